/*
 * Lets the player choose the board size and whether sounds play, storing both in the private
 * MyPrefsFile preferences under the keys numberOfBlocks and playSound. onCreate fills the spinner
 * from the numberOfBlocks_array resource and selects the stored size. It then installs listeners
 * that write each later change straight back with commit. TamilAlphaGallery reads the same
 * playSound key through PREFS_NAME.
 */
package com.talvora;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Spinner;

public class Settings extends Activity {
   /**
    * Preferences file name shared with other activities, so that they all read and write the same
    * keys.
    */
   public static final String PREFS_NAME = "MyPrefsFile";

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       
       // Hide the title bar
   	   requestWindowFeature(Window.FEATURE_NO_TITLE);
       setContentView(R.layout.settings);
       
       Spinner s = (Spinner) findViewById(R.id.numberOfBlocks);
       ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.numberOfBlocks_array, android.R.layout.simple_spinner_item);
       adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
       s.setAdapter(adapter);
       
       SharedPreferences mySharedPreferences = this.getSharedPreferences(Settings.PREFS_NAME, MODE_PRIVATE);
       // Position 0 is the default; only a stored value of 30 moves the spinner to position 1. Any
       // other stored number, including the default 16, leaves position 0 selected.
       s.setSelection(0);
       int numOfBlocks = mySharedPreferences.getInt("numberOfBlocks", 16);
       if(numOfBlocks == 30){
    	   s.setSelection(1);
       }
       
       s.setOnItemSelectedListener(new OnItemSelectedListener() {
    	   	// firstHit is 0 only for the first onItemSelected call, which is skipped so that
    	   	// opening the screen does not rewrite the stored size.
    	   	int firstHit = 0;
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				if(firstHit != 0){
					SharedPreferences mySharedPreferences = getSharedPreferences(Settings.PREFS_NAME, MODE_PRIVATE);
		            
		    		Editor myEditor = mySharedPreferences.edit();
		    		// The stored size is the chosen item's text parsed as an int, so every entry
		    		// in numberOfBlocks_array must be an integer string or parseInt throws
		    		// NumberFormatException.
		    		myEditor.putInt("numberOfBlocks", Integer.parseInt(parent.getItemAtPosition(pos).toString()));
		    		myEditor.commit();
				}//Hacky fix for reseting onItemSelect when activity is loaded.
				firstHit = 1;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
       });
       
       CheckBox playSoundChkbox = (CheckBox)findViewById(R.id.playSoundChkBox);
       // Sound counts as on when no value has been stored yet, which matches the default the
       // gallery uses.
       playSoundChkbox.setChecked(mySharedPreferences.getBoolean("playSound", true));
       playSoundChkbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				SharedPreferences mySharedPreferences = getSharedPreferences(Settings.PREFS_NAME, MODE_PRIVATE);
	            
	    		Editor myEditor = mySharedPreferences.edit();
	    		myEditor.putBoolean("playSound", isChecked);
	    		myEditor.commit();
			}
       });
   }
   
}
