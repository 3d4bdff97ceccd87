/*
 * Changes both settings on the settings screen and checks that they are stored and read back by a
 * new settings screen. It then starts a game that follows them.
 */
package com.talvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void thirtyTilesAndSilenceApplyToTheNextGame() {
		// Each media source gets a 100 ms length and no preparation delay, which the shadow player
		// needs before it can prepare.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		Spinner blocks = (Spinner) settings.findViewById(R.id.numberOfBlocks);
		assertEquals(2, blocks.getCount());
		assertEquals("16", blocks.getItemAtPosition(0).toString());
		assertEquals("30", blocks.getItemAtPosition(1).toString());
		assertEquals(0, blocks.getSelectedItemPosition());
		// Position 1 picks 30 tiles. The sound box starts checked, so one click turns sound off.
		blocks.setSelection(1);
		CheckBox sound = (CheckBox) settings.findViewById(R.id.playSoundChkBox);
		assertTrue(sound.isChecked());
		sound.performClick();
		// Runs the work posted to the main looper, such as the spinner's selection callback,
		// before preferences are read.
		shadowOf(Looper.getMainLooper()).idle();

		SharedPreferences prefs = settings.getSharedPreferences(Settings.PREFS_NAME, 0);
		assertEquals(30, prefs.getInt("numberOfBlocks", -1));
		assertFalse(prefs.getBoolean("playSound", true));
		Spinner reopened = (Spinner) Robolectric.buildActivity(Settings.class).setup().get()
				.findViewById(R.id.numberOfBlocks);
		assertEquals(1, reopened.getSelectedItemPosition());

		TamilAlphaMemory game = Robolectric.buildActivity(TamilAlphaMemory.class).setup().get();
		GridView grid = (GridView) game.findViewById(R.id.gridview);
		assertEquals(30, grid.getChildCount());
		// Thirty tiles lay out in five columns, each 58 pixels wide.
		assertEquals(5, grid.getNumColumns());
		assertEquals(58, grid.getChildAt(29).getWidth());
		grid.performItemClick(grid.getChildAt(29), 29, 0);
		assertEquals(game.positionAlphaMap.get(29).intValue(),
				shadowOf(((ImageView) grid.getChildAt(29)).getDrawable()).getCreatedFromResId());
		// The tapped tile shows its letter, but with sound off its player is only prepared and
		// never started.
		assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(game.positionAudioMap.get(29)).getState());
	}
}
