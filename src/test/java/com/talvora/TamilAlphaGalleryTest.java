/*
 * Moves the gallery of 33 letters and checks the large image shown for each selection. It also
 * checks that the letter's own sound starts, ends after its length, and is not played once sound
 * is off.
 */
package com.talvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TamilAlphaGalleryTest {
	/**
	 * Every MediaPlayer the app creates, in order of creation, so the last element is the newest.
	 */
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private TamilAlphaGallery gallery;

	@Test
	public void selectedLetterShowsLargeAndPlaysItsOwnSound() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		gallery = Robolectric.buildActivity(TamilAlphaGallery.class).setup().get();
		assertEquals(33, ((Gallery) gallery.findViewById(R.id.gallery)).getCount());

		select(20, R.drawable.nnna_button);
		assertEquals(R.raw.nnna, startedSound());
		// Moving the clock on by the 100 ms length from the provider lets the sound finish, and
		// its player then reaches END.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(players.size() - 1)).getState());
		select(1, R.drawable.a_button);
		assertEquals(R.raw.a, startedSound());

		// commit writes synchronously, and clearing the list afterwards means any player made by
		// the next selection would show up.
		gallery.getSharedPreferences(Settings.PREFS_NAME, 0).edit().putBoolean("playSound", false).commit();
		players.clear();
		select(22, R.drawable.na_button);
		assertTrue(players.isEmpty());
	}

	private void select(int position, int largeImage) {
		((Gallery) gallery.findViewById(R.id.gallery)).setSelection(position);
		// Idling lets the gallery deliver the selection before the switcher's current view is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView shown = (ImageView) ((ImageSwitcher) gallery.findViewById(R.id.switcher)).getCurrentView();
		assertEquals(largeImage, shadowOf(shown.getDrawable()).getCreatedFromResId());
	}

	private int startedSound() {
		ShadowMediaPlayer last = shadowOf(players.get(players.size() - 1));
		assertEquals(ShadowMediaPlayer.State.STARTED, last.getState());
		return last.getSourceResId();
	}
}
