package com.talvora;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Main activity of the memory game. Starts the game, supplies the tiles
// through ImageAdapter and handles the clicks on the tiles.
public class TamilAlphaMemory extends Activity implements AdapterView.OnItemClickListener {
	// Constants
	public static final String PREFS_NAME = "MyPrefsFile";

	boolean firstClick = true;

	// To Store the position and corresponding Alphabet Image
	Map<Integer, Integer> positionAlphaMap = new HashMap<Integer, Integer>();
	// To Store the position and corresponding Alphabet Sound
	Map<Integer, MediaPlayer> positionAudioMap = new HashMap<Integer, MediaPlayer>();
	// Map of Alphabet Images and their references.
	Map<Integer, Integer> imageMap = new HashMap<Integer, Integer>();
	// Map of AlphabetSound and their references.
	Map<Integer, MediaPlayer> audioMap = new HashMap<Integer, MediaPlayer>();

	// Member variables to hold references temporarily.
	ImageView firstImg = null;
	ImageView secondImg = null;
	GridView gridview = null;

	int numberOfBlocks = -1; // 16 by default, 30 gives five columns
	MediaPlayer matchFound = null;

	/**
	 * Positions of matched tiles, so the final reveal can skip them. Cleared on each new game.
	 */
	List<Integer> matchedBlocks = new ArrayList<Integer>();
	boolean playSound = true;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);

		matchFound = MediaPlayer.create(getApplicationContext(),
				R.raw.matchfound2);
		// Both maps must be filled before startGame, which looks up images and sounds by the drawn
		// index.
		populateImageMap();
		populateAudioMap();
		startGame();

	}

	// Method to start Game
	protected void startGame() {
		// Restore preferences
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		// Get Sound status
		playSound = settings.getBoolean("playSound", true);

		// Check number of Blocks intended for this game.
		// Save the size of first set of numberOfBlocks in Prefs
		numberOfBlocks = settings.getInt("numberOfBlocks", -1);

		// This put is only visible after the commit at the end. Meanwhile the default 16 on the
		// next line gives the same value.
		if (numberOfBlocks == -1) {
			editor.putInt("numberOfBlocks", 16);
		}
		numberOfBlocks = settings.getInt("numberOfBlocks", 16);

		// Forget the pairs matched in a previous game
		matchedBlocks.clear();

		// Randomize and populate the Map with random Alphabet Images
		int MIN = 0;
		// MAX is inclusive, so (MAX - MIN) + 1 gives 31 values, 0 to 30, which are exactly the
		// keys of imageMap and audioMap. Draws are independent, so two pairs can share a letter
		// and four tiles then match each other.
		int MAX = 30;
		List<Integer> positions = new ArrayList<Integer>();

		// populate the positions with random images
		for (int i = 0; i < numberOfBlocks / 2; i++) {
			// Get the Random number. Note its multiplied by max +1 since its
			// exclusive
			int randNum = MIN + (int) (Math.random() * ((MAX - MIN) + 1));
			// Populate for Matching
			positions.add(randNum);
			positions.add(randNum);
		}
		// shuffle the collection.
		Collections.shuffle(positions);

		// Populate the map for the shuffled blocks
		for (int j = 0; j < positions.size(); j++) {
			// Keys 0 to numberOfBlocks - 1 are overwritten. Entries past that, left from a larger
			// earlier game, stay but are never reached because getCount limits positions.
			positionAlphaMap.put(j, imageMap.get(positions.get(j)));
			positionAudioMap.put(j, audioMap.get(positions.get(j)));

		}

		// This local hides the gridview field. The field is assigned only in onItemClick.
		GridView gridview = (GridView) findViewById(R.id.gridview);
		// A fresh adapter rebinds every tile, which turns all tiles back to the question image.
		gridview.setAdapter(new ImageAdapter(this));
		gridview.setOnItemClickListener(this);
		// 30 tiles lay out as 5 by 6 and 16 tiles as 4 by 4.
		if (numberOfBlocks == 30) {
			gridview.setNumColumns(5);
		} else {
			gridview.setNumColumns(4);
		}

		// Set all the variables to default
		editor.putInt("firstClick", -1);
		editor.putInt("secondClick", -1);
		editor.putInt("itemsSolved", 0);

		// Commit the edits!
		editor.commit();

	}

	// Adapter Implementation
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context context) {
			mContext = context;
		}

		public int getCount() {
			return numberOfBlocks;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		// create a new ImageView for each item referenced by the Adapter
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			if (convertView == null) { // if it's not recycled, initialize some
				// attributes
				imageView = new ImageView(mContext);
				if (numberOfBlocks == 30) {
					// AbsListView.LayoutParams sizes are in pixels. Smaller tiles let five columns
					// fit.
					imageView.setLayoutParams(new AbsListView.LayoutParams(58, 58));
				} else {
					imageView.setLayoutParams(new AbsListView.LayoutParams(70, 70));
				}
				imageView.setScaleType(ImageView.ScaleType.FIT_END);
				imageView.setAdjustViewBounds(true);
			} else {
				imageView = (ImageView) convertView;
			}
			// Setting first the question image for all items and then OnClick
			// display the corresponding text.
			imageView.setImageResource(R.drawable.q_button);
			return imageView;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Retrieve the Shared Preferences
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Get Sound status
		playSound = settings.getBoolean("playSound", true);
		// Any exception ends the click silently. Edits committed before it stay in the
		// preferences.
		try {
			/*
			 * Algo to handle the OnClick. 1. Get the Image Alphabet from
			 * Position of Image clicked. 2.Get the Preferences(PREFS). 3.If
			 * first click not pressed then save this PREFS and exit or else
			 * check the 2nd click. 4.If 2nd click invoked then get the
			 * corresponding alphabets of 1st and second clicks and compare them
			 * 5.If the alphabets match set a tick mark else set a Question mark
			 */
			// Matched tiles keep their tick; a tap on one is ignored.
			if (matchedBlocks.contains(position)) {
				return;
			}

			// Get the Image and its Id
			int selectedImgId = positionAlphaMap.get(position);

			SharedPreferences.Editor editor = settings.edit();

			// Pairs are judged lazily: the second click only records and reveals. Both keys being
			// set means two tiles are face up and waiting, and they are compared here on the
			// following click, so the player sees the pair until then.
			if (settings.getInt("firstClick", -1) != -1
					&& settings.getInt("secondClick", -1) != -1) {

				int firstImgId = positionAlphaMap.get(settings.getInt(
						"firstClick", -1));
				int secondImgId = positionAlphaMap.get(settings.getInt(
						"secondClick", -1));

				// When the waiting pair and this tile all show the same image, the click is
				// ignored and the pair stays waiting. This can happen because a letter may be
				// drawn for more than one pair.
				if (selectedImgId == firstImgId && selectedImgId == secondImgId) {

					// Do nothing
					return;
				}

				// Children are counted from the first visible tile, so the stored positions are
				// offset by it when the grid is scrolled.
				gridview = (GridView) findViewById(R.id.gridview);
				firstImg = (ImageView) gridview
						.getChildAt(settings.getInt("firstClick", -1) - gridview.getFirstVisiblePosition());
				secondImg = (ImageView) gridview
						.getChildAt(settings.getInt("secondClick", -1) - gridview.getFirstVisiblePosition());

				if (firstImgId == secondImgId) {
					matchedBlocks.add(settings.getInt("firstClick", -1));
					matchedBlocks.add(settings.getInt("secondClick", -1));
					secondImg.setImageResource(R.drawable.tick_button);
					secondImg.setAnimation(AnimationUtils.loadAnimation(this,
							R.anim.fade));
					// Remove the clicker because clicking will lead to android
					// default sound with a flash
					secondImg.setOnClickListener(null);

					// Set the tick on first one as well
					firstImg.setImageResource(R.drawable.tick_button);
					firstImg.setAnimation(AnimationUtils.loadAnimation(this,
							R.anim.fade));

					// Remove the clicker because clicking will lead to android
					// default sound with a flash
					firstImg.setOnClickListener(null);

					// Enable the sound effects.
					view.setSoundEffectsEnabled(true);

					if (playSound) { // Play the sound
						matchFound.start();
					}

					// Increment the number of elements solved by 1.
					editor.putInt("itemsSolved",
							settings.getInt("itemsSolved", 0) + 1);

					// The edit above is not committed yet, so settings still holds the old count
					// and one is added by hand. With 16 blocks the 7th match gives 7 == 16 / 2 -
					// 1, so the eighth pair is revealed for free and the game ends. With 30 blocks
					// this happens at the 14th match.
					int totalItemsSolved = settings.getInt("itemsSolved", 0) + 1;

					// Only one pair left: reveal all remaining images.
					if (totalItemsSolved == (numberOfBlocks / 2) - 1) {
						if (playSound) { // Play the sound
							matchFound.start();
						}

						editor.putInt("itemsSolved", 0);
						editor.putInt("firstClick", -1);
						editor.putInt("secondClick", -1);

						// Committed here because the return below skips the commit at the end of
						// the pair block.
						editor.commit();

						// all solved so start the process.
						for (int i = 0; i < numberOfBlocks; i++) {
							if (!matchedBlocks.contains(i)) {

								// Retrieve the Image alphabet and show
								int tempimgId = positionAlphaMap.get(i);
								// getChildAt counts visible children from the first visible tile. A
								// tile scrolled out of view has none, and the adapter shows it face
								// down.
								ImageView tempView = (ImageView) gridview
										.getChildAt(i - gridview.getFirstVisiblePosition());
								if (tempView == null) {
									continue;
								}
								// Set the image corresponding to Alphabet
								tempView.setImageResource(tempimgId);
								// Spice up with animation
								tempView.setAnimation(AnimationUtils
										.loadAnimation(this,
												R.anim.hyperspace_out));

							}

						}

						finishGame();

						// We have ended the game.
						return;

					}

					// Code to fix the memory problem
					BitmapDrawable draw = (BitmapDrawable) firstImg
							.getDrawable();

					// Assumes the tile's drawable is a BitmapDrawable. Any other type throws, and
					// the catch below swallows it.
					draw.setCallback(null);

					BitmapDrawable draw2 = (BitmapDrawable) secondImg
							.getDrawable();

					draw2.setCallback(null);

				} else {
					// Handle the non matching state

					secondImg.setImageResource(R.drawable.q_button);
					secondImg.setAnimation(AnimationUtils.loadAnimation(this,
							R.anim.zoom_exit));

					firstImg.setImageResource(R.drawable.q_button);
					firstImg.setAnimation(AnimationUtils.loadAnimation(this,
							R.anim.zoom_exit));

					// Code to fix the memory problem
					BitmapDrawable draw = (BitmapDrawable) firstImg
							.getDrawable();

					draw.setCallback(null);

					BitmapDrawable draw2 = (BitmapDrawable) secondImg
							.getDrawable();

					draw2.setCallback(null);

				}

				// Reset the clicks to avoid 3rd comparison.
				editor.putInt("firstClick", -1);
				editor.putInt("secondClick", -1);

				// Commit the edits!
				editor.commit();

			}

			// After a comparison the commit above has reset firstClick to -1, so this click starts
			// the next pair. Clicking the first tile again stores nothing but still reveals it and
			// plays its sound.
			if (settings.getInt("firstClick", -1) == -1) {
				editor.putInt("firstClick", position);

				// Commit the edits!
				editor.commit();

			} else if (settings.getInt("firstClick", -1) != position) {
				editor.putInt("secondClick", position);
				// Commit the edits!
				editor.commit();
			}

			// Click and Set the Image and Animation
			((ImageView) view).setImageResource(selectedImgId);
			view.setAnimation(AnimationUtils.loadAnimation(this,
					R.anim.hyperspace_out));

			// Once everything is done then start the sound
			if (playSound) {
				// Both tiles of a pair share one MediaPlayer from audioMap.
				positionAudioMap.get(position).start();
			}

		} catch (Exception e) {
			// Ignore the failed click.
		} finally {
			// Reset the navigation variables
			firstImg = null;
			secondImg = null;
			// Invoke Garbage Collector
			System.gc();
		}

	}

	// Release the sounds when the activity goes away, as on rotation or close.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		matchFound.release();
		for (MediaPlayer player : audioMap.values()) {
			player.release();
		}
	}

	// Finish game if all tasks solved.
	private void finishGame() {
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Success");
		alertDialog.setMessage("Good memory! You have matched them all.");
		alertDialog.setButton("Start Over", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Start the Game
				startGame();
			}
		});
		alertDialog.setButton2("Cancel", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				// Just close the dialog
			}
		});
		alertDialog.show();
	}


	// Populate the ImageMap with image references.
	private void populateImageMap() {

		imageMap.put(0, R.drawable.a_buttonn);
		imageMap.put(1, R.drawable.aa_buttonn);
		imageMap.put(2, R.drawable.e_buttonn);
		imageMap.put(3, R.drawable.ee_buttonn);
		imageMap.put(4, R.drawable.u_buttonn);
		imageMap.put(5, R.drawable.uu_buttonn);
		imageMap.put(6, R.drawable.eh_buttonn);
		imageMap.put(7, R.drawable.eheh_buttonn);
		imageMap.put(8, R.drawable.i_buttonn);
		imageMap.put(9, R.drawable.oh_buttonn);
		imageMap.put(10, R.drawable.ohoh_buttonn);
		imageMap.put(11, R.drawable.ow_buttonn);
		imageMap.put(12, R.drawable.ak_buttonn);
		imageMap.put(13, R.drawable.ka_buttonn);
		imageMap.put(14, R.drawable.nga_buttonn);
		imageMap.put(15, R.drawable.cha_buttonn);
		imageMap.put(16, R.drawable.nja_buttonn);
		imageMap.put(17, R.drawable.ta_buttonn);
		imageMap.put(18, R.drawable.nnna_buttonn);
		imageMap.put(19, R.drawable.tha_buttonn);
		imageMap.put(20, R.drawable.na_buttonn);
		imageMap.put(21, R.drawable.pa_buttonn);
		imageMap.put(22, R.drawable.ma_buttonn);
		imageMap.put(23, R.drawable.ya_buttonn);
		imageMap.put(24, R.drawable.ra_buttonn);
		imageMap.put(25, R.drawable.la_buttonn);
		imageMap.put(26, R.drawable.va_buttonn);
		imageMap.put(27, R.drawable.zha_buttonn);
		imageMap.put(28, R.drawable.lla_buttonn);
		imageMap.put(29, R.drawable.rra_buttonn);
		imageMap.put(30, R.drawable.nna_buttonn);

	}

	// Populate the audioMap with audio references.
	private void populateAudioMap() {
		audioMap.put(0, MediaPlayer.create(getApplicationContext(), R.raw.a));
		audioMap.put(1, MediaPlayer.create(getApplicationContext(), R.raw.aa));
		audioMap.put(2, MediaPlayer.create(getApplicationContext(), R.raw.e));
		audioMap.put(3, MediaPlayer.create(getApplicationContext(), R.raw.ee));
		audioMap.put(4, MediaPlayer.create(getApplicationContext(), R.raw.u));
		audioMap.put(5, MediaPlayer.create(getApplicationContext(), R.raw.uu));
		audioMap.put(6, MediaPlayer.create(getApplicationContext(), R.raw.eh));
		audioMap.put(7, MediaPlayer.create(getApplicationContext(), R.raw.eheh));
		audioMap.put(8, MediaPlayer.create(getApplicationContext(), R.raw.i));
		audioMap.put(9, MediaPlayer.create(getApplicationContext(), R.raw.oh));
		audioMap.put(10, MediaPlayer.create(getApplicationContext(), R.raw.ohoh));
		audioMap.put(11, MediaPlayer.create(getApplicationContext(), R.raw.ow));
		audioMap.put(12, MediaPlayer.create(getApplicationContext(), R.raw.ak));
		audioMap.put(13, MediaPlayer.create(getApplicationContext(), R.raw.ka));
		audioMap.put(14, MediaPlayer.create(getApplicationContext(), R.raw.nga));
		audioMap.put(15, MediaPlayer.create(getApplicationContext(), R.raw.cha));
		audioMap.put(16, MediaPlayer.create(getApplicationContext(), R.raw.njya));
		audioMap.put(17, MediaPlayer.create(getApplicationContext(), R.raw.ta));
		audioMap.put(18, MediaPlayer.create(getApplicationContext(), R.raw.nnna));
		audioMap.put(19, MediaPlayer.create(getApplicationContext(), R.raw.tha));
		audioMap.put(20, MediaPlayer.create(getApplicationContext(), R.raw.na));
		audioMap.put(21, MediaPlayer.create(getApplicationContext(), R.raw.pa));
		audioMap.put(22, MediaPlayer.create(getApplicationContext(), R.raw.ma));
		audioMap.put(23, MediaPlayer.create(getApplicationContext(), R.raw.ya));
		audioMap.put(24, MediaPlayer.create(getApplicationContext(), R.raw.ra));
		audioMap.put(25, MediaPlayer.create(getApplicationContext(), R.raw.la));
		audioMap.put(26, MediaPlayer.create(getApplicationContext(), R.raw.va));
		audioMap.put(27, MediaPlayer.create(getApplicationContext(), R.raw.zha));
		audioMap.put(28, MediaPlayer.create(getApplicationContext(), R.raw.lla));
		audioMap.put(29, MediaPlayer.create(getApplicationContext(), R.raw.rra));
		audioMap.put(30, MediaPlayer.create(getApplicationContext(), R.raw.nna));

	}

	// Code for menu and sub options
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getMenuInflater();
		// Get the menu from the XML resource
		menuInflater.inflate(R.menu.game_menu, menu);

		return true;
	}

	// Handle the User preference selection event.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_newGame:
			startGame();
			return true;
		case R.id.menu_settings:
			startActivity(new Intent(this,Settings.class));
			return true;
		case R.id.menu_howToPlay:
			startActivity(new Intent(this,HowToPlay.class));
			return true;
		case R.id.menu_gallery:
			startActivity(new Intent(this,TamilAlphaGallery.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


}
