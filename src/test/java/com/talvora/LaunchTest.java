/*
 * Builds whichever activity the manifest names as launcher, draws its window to a PNG, then checks
 * the memory grid it opens with. It expects sixteen face-down tiles in four columns and a block
 * count stored in preferences.
 */
package com.talvora;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

// The start: opens the app from the manifest's launcher entry, as a device's launcher does, and
// saves what the screen shows in target/launch.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

	@Test
	public void launcherOpensSixteenFaceDownTilesInFourColumns() throws Exception {
		// The package manager builds this intent from the launcher entry, so the test starts the
		// activity without naming its class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.talvora");
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		View screen = activity.getWindow().getDecorView();
		// The decor view covers the whole window, so the bitmap takes its size and holds
		// everything the screen shows. Native graphics mode makes the drawing produce real pixels.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		assertEquals(TamilAlphaMemory.class, activity.getClass());
		assertEquals(16, grid.getChildCount());
		assertEquals(4, grid.getNumColumns());
		for (int i = 0; i < 16; i++) {
			ImageView tile = (ImageView) grid.getChildAt(i);
			// Every tile shows q_button, the face-down picture, and is 70 pixels wide at four
			// columns.
			assertEquals(R.drawable.q_button, shadowOf(tile.getDrawable()).getCreatedFromResId());
			assertEquals(70, tile.getWidth());
		}
		// The default of -1 tells a missing value apart from a stored 16.
		assertEquals(16, activity.getSharedPreferences(TamilAlphaMemory.PREFS_NAME, 0).getInt("numberOfBlocks", -1));
	}
}
