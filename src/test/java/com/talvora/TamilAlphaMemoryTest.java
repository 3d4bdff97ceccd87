/*
 * Plays the memory game by tapping grid items, reading each tile's letter from the game's position
 * maps and the round state from its shared preferences. A tap reveals a tile. After two different
 * tiles, the next tap judges them, ticking a match or turning a mismatch face down, and opens the
 * next round. The helpers deal games with eight distinct letters, find pairs among the visible
 * tiles and map positions to grid children.
 */
package com.talvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TamilAlphaMemoryTest {
	private TamilAlphaMemory game;
	private GridView grid;
	private SharedPreferences prefs;

	@Before
	public void startGame() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		game = Robolectric.buildActivity(TamilAlphaMemory.class).setup().get();
		grid = (GridView) game.findViewById(R.id.gridview);
		// The game keeps firstClick, secondClick, itemsSolved and numberOfBlocks in this file, so
		// the tests read the round state here.
		prefs = game.getSharedPreferences(TamilAlphaMemory.PREFS_NAME, 0);
	}

	@Test
	public void roundJudgesThePairOnTheNextTap() {
		dealDistinctLetters();
		List<int[]> pairs = pairs();
		int[] match = pairs.get(0), other = pairs.get(1), third = pairs.get(2);

		tap(match[0]);
		// A second tap on the same tile is not taken as the second click.
		tap(match[0]);
		assertEquals(-1, prefs.getInt("secondClick", -1));
		tap(match[1]);
		// Both letters of the pair now show, but the pair is judged only on the next tap.
		assertEquals(letter(match[0]), shown(match[0]));
		assertEquals(letter(match[1]), shown(match[1]));
		assertEquals(ShadowMediaPlayer.State.STARTED, stateOfSound(match[0]));

		// This tap judges the match: both tiles turn to ticks and the match sound starts, then
		// other[0] opens the next round.
		tap(other[0]);
		assertEquals(R.drawable.tick_button, shown(match[0]));
		assertEquals(R.drawable.tick_button, shown(match[1]));
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(game.matchFound).getState());
		assertEquals(letter(other[0]), shown(other[0]));
		assertEquals(ShadowMediaPlayer.State.STARTED, stateOfSound(other[0]));
		// A ticked tile ignores taps and does not become the second click.
		tap(match[0]);
		assertEquals(R.drawable.tick_button, shown(match[0]));
		assertEquals(-1, prefs.getInt("secondClick", -1));

		tap(third[0]);
		// third[0] and other[0] hold different letters, so this tap turns both face down and makes
		// other[1] the first click of a new round.
		tap(other[1]);
		assertEquals(R.drawable.q_button, shown(other[0]));
		assertEquals(R.drawable.q_button, shown(third[0]));
		assertEquals(letter(other[1]), shown(other[1]));
		assertEquals(other[1], prefs.getInt("firstClick", -1));
	}

	@Test
	public void lastPairIsRevealedAndSuccessOffersStartOverOrCancel() {
		AlertDialog success = finishGame();
		assertEquals("Success", shadowOf(success).getTitle().toString());
		assertEquals("Good memory! You have matched them all.", shadowOf(success).getMessage().toString());
		success.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(success.isShowing());

		// The positive button deals a new game: all tiles face down, the round reset and
		// itemsSolved back to 0.
		finishGame().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertAllFaceDown();
		assertEquals(0, prefs.getInt("itemsSolved", -1));
	}

	@Test
	public void menuDealsANewGameAndOpensEachScreen() {
		// One tile is left face up so the new game has something to turn down.
		tap(0);
		menu(R.id.menu_newGame);
		assertAllFaceDown();

		Class<?>[] screens = { Settings.class, HowToPlay.class, TamilAlphaGallery.class };
		int[] items = { R.id.menu_settings, R.id.menu_howToPlay, R.id.menu_gallery };
		for (int i = 0; i < items.length; i++) {
			menu(items[i]);
			Intent opened = shadowOf(game).getNextStartedActivity();
			assertEquals(screens[i].getName(), opened.getComponent().getClassName());
			// Resolving the intent checks that the manifest declares each screen.
			assertEquals(screens[i].getName(), game.getPackageManager().resolveActivity(opened, 0).activityInfo.name);
		}
	}

	@Test
	@Config(qualifiers = "land")
	public void scrolledGridJudgesTheTappedTiles() {
		prefs.edit().putInt("numberOfBlocks", 30).commit();
		List<int[]> pairs;
		// Deals again until the visible tiles hold at least two pairs.
		do {
			game.startGame();
			shadowOf(Looper.getMainLooper()).idle();
			grid.scrollListBy(100);
			pairs = pairs();
		} while (pairs.size() < 2);
		assertEquals(5, grid.getFirstVisiblePosition());
		tap(pairs.get(0)[0]);
		tap(pairs.get(0)[1]);
		tap(pairs.get(1)[0]);
		assertEquals(R.drawable.tick_button, shown(pairs.get(0)[0]));
		assertEquals(R.drawable.tick_button, shown(pairs.get(0)[1]));
	}

	@Test
	public void closingReleasesEverySound() {
		// Destroying the activity leaves the match sound and every letter sound in END, that is,
		// released.
		game = Robolectric.buildActivity(TamilAlphaMemory.class).setup().destroy().get();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.matchFound).getState());
		game.audioMap.values().forEach(player -> assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState()));
	}

	// Plays all but the last pair, then taps a tile of the last pair, which judges the seventh.
	private AlertDialog finishGame() {
		dealDistinctLetters();
		List<int[]> pairs = pairs();
		// With eight distinct letters the helper below finds eight pairs, and the first seven are
		// played here.
		for (int[] pair : pairs.subList(0, 7)) {
			tap(pair[0]);
			tap(pair[1]);
		}
		tap(pairs.get(7)[0]);
		assertEquals(R.drawable.tick_button, shown(pairs.get(6)[0]));
		assertEquals(letter(pairs.get(7)[0]), shown(pairs.get(7)[0]));
		assertEquals(letter(pairs.get(7)[1]), shown(pairs.get(7)[1]));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	// Two pairs may share a letter; the tests deal a new game until they don't, so every tap is judged.
	private void dealDistinctLetters() {
		do {
			game.startGame();
		} while (IntStream.range(0, 16).map(this::letter).distinct().count() < 8);
		// Runs the work the deal posted to the main looper before any tile is tapped.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Pairs among the shown tiles, one for each letter.
	private List<int[]> pairs() {
		List<int[]> pairs = new ArrayList<int[]>();
		List<Integer> letters = new ArrayList<Integer>();
		int first = grid.getFirstVisiblePosition(), last = grid.getLastVisiblePosition();
		for (int i = first; i <= last; i++) {
			for (int j = i + 1; j <= last; j++) {
				// The letters list keeps one pair per letter: if a letter sat at 0, 3, 5 and 9,
				// only {0, 3} is taken.
				if (letter(i) == letter(j) && !letters.contains(letter(i))) {
					letters.add(letter(i));
					pairs.add(new int[] { i, j });
				}
			}
		}
		return pairs;
	}

	private void assertAllFaceDown() {
		for (int i = 0; i < 16; i++) {
			assertEquals(R.drawable.q_button, shown(i));
		}
		// The defaults are 0, so a -1 here was stored by the game and is not a missing value.
		assertEquals(-1, prefs.getInt("firstClick", 0));
		assertEquals(-1, prefs.getInt("secondClick", 0));
	}

	private void menu(int item) {
		// Dispatches the item as if chosen from the options menu, then idles so anything it posted
		// runs.
		game.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tap(int position) {
		// Sends the click to the grid's item click listener with the tile's view and its position.
		grid.performItemClick(tile(position), position, 0);
	}

	// Children are counted from the first visible tile.
	private ImageView tile(int position) {
		return (ImageView) grid.getChildAt(position - grid.getFirstVisiblePosition());
	}

	private int letter(int position) {
		// Letter ids are drawable resources, since shown() compares them with the resource a
		// tile's drawable came from.
		return game.positionAlphaMap.get(position);
	}

	private int shown(int position) {
		return shadowOf(tile(position).getDrawable()).getCreatedFromResId();
	}

	private ShadowMediaPlayer.State stateOfSound(int position) {
		return shadowOf(game.positionAudioMap.get(position)).getState();
	}
}
