/*
 * Checks that the how-to-play screen's info text holds seven bullet lines and has the expected
 * first and last lines.
 */
package com.talvora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HowToPlayTest {

	@Test
	public void showsTheSevenBulletLines() {
		HowToPlay screen = Robolectric.buildActivity(HowToPlay.class).setup().get();
		String info = ((TextView) screen.findViewById(R.id.gameInfo)).getText().toString();
		// Split keeps the empty piece before the leading bullet, so there is one more piece than
		// bullets: seven bullets give eight pieces.
		assertEquals(7, info.split("\n \\* ").length - 1);
		assertTrue(info.startsWith("\n * Tamil alphabets are shuffled"));
		assertTrue(info.endsWith("\n\n * Good luck!"));
	}
}
