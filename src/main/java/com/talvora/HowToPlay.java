/*
 * Shows the memory game's rules as one block of text. onCreate drops the title bar, inflates the
 * howtoplay layout, builds the rule bullets in a StringBuffer and puts the result into the
 * gameInfo text view.
 */
package com.talvora;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

public class HowToPlay extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Hide the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
        // The layout is set only after the title bar request, because Android requires window
        // features to be requested before content is added.
        setContentView(R.layout.howtoplay);
        
        TextView gameInfo = (TextView) findViewById(R.id.gameInfo);
        
        // The first bullet starts with one line break and each later one with two, so the rules
        // show as separated paragraphs.
        StringBuffer howtoPlayStr = new StringBuffer();
        howtoPlayStr.append("\n * Tamil alphabets are shuffled and being laid on the screen face down.");
        howtoPlayStr.append("\n\n * Click on two cards to flip them over. (one at a time)");
        howtoPlayStr.append("\n\n * If the flipped cards match, then on the flip of the third card, you will see the matched cards turn to a tick mark.");
        howtoPlayStr.append("\n\n * Otherwise, on the flip of the third card, the cards will be flipped back down.");
        howtoPlayStr.append("\n\n * When cards are turned over, it is important to remember where they are for when the matching card is turned up later in the game");
        howtoPlayStr.append("\n\n * The game ends when all the matching pairs have been found.");
        howtoPlayStr.append("\n\n * Good luck!");
	       
        gameInfo.setText(howtoPlayStr.toString());
	}
	
}
