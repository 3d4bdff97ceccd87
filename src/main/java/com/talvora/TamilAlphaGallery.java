/*
 * Shows a horizontal Gallery of thumbnail images and, for the selected one, a full-size image in
 * an ImageSwitcher that fades between pictures. When the "playSound" preference is on, it also
 * plays a matching sound clip. The adapter, the switcher and the sound player share one index: a
 * gallery position selects the entry at that same index in the thumbnail, full-image and audio
 * arrays. Because the adapter's item count comes only from the thumbnail array, the other two
 * arrays must stay at least as long and in the same order.
 */
package com.talvora;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher.ViewFactory;

public class TamilAlphaGallery extends Activity implements OnItemSelectedListener, ViewFactory{

	/**
	 * Built through makeView, which setFactory in onCreate registers; setImageResource then shows
	 * each full-size image in it.
	 */
	private ImageSwitcher mSwitcher;
	
	/**
	 * Gallery thumbnails; the length of this array is the adapter's item count.
	 */
	private Integer[] mImageIds = {
            R.drawable.uyir_small,
            R.drawable.a_buttonn,
            R.drawable.aa_buttonn,
            R.drawable.e_buttonn,
            R.drawable.ee_buttonn,
            R.drawable.u_buttonn,
            R.drawable.uu_buttonn,
            R.drawable.eh_buttonn,
            R.drawable.eheh_buttonn,
            R.drawable.i_buttonn,
            R.drawable.oh_buttonn,
            R.drawable.ohoh_buttonn,
            R.drawable.ow_buttonn,
            R.drawable.ak_buttonn,
            R.drawable.mei_small,
            R.drawable.ka_buttonn,
            R.drawable.nga_buttonn,
            R.drawable.cha_buttonn,
            R.drawable.nja_buttonn,
            R.drawable.ta_buttonn,
            R.drawable.nnna_buttonn,
            R.drawable.tha_buttonn,
            R.drawable.na_buttonn,
            R.drawable.pa_buttonn,
            R.drawable.ma_buttonn,
            R.drawable.ya_buttonn, 
            R.drawable.ra_buttonn,
            R.drawable.la_buttonn,
            R.drawable.va_buttonn,
            R.drawable.zha_buttonn,
            R.drawable.lla_buttonn,
            R.drawable.rra_buttonn, 
            R.drawable.nna_buttonn 
	};
	
	/**
	 * Full-size images in the same order as the thumbnails, indexed by the selected gallery
	 * position.
	 */
	private Integer[] mOrigImageIds = {
            R.drawable.uyir,
            R.drawable.a_button,
            R.drawable.aa_button,
            R.drawable.e_button,
            R.drawable.ee_button,
            R.drawable.u_button,
            R.drawable.uu_button,
            R.drawable.eh_button,
            R.drawable.eheh_button,
            R.drawable.i_button,
            R.drawable.oh_button,
            R.drawable.ohoh_button,
            R.drawable.ow_button,
            R.drawable.ak_button,
            R.drawable.mei,
            R.drawable.ka_button,
            R.drawable.nga_button,
            R.drawable.cha_button,
            R.drawable.nja_button,
            R.drawable.ta_button,
            R.drawable.nnna_button,
            R.drawable.tha_button,
            R.drawable.na_button,
            R.drawable.pa_button,
            R.drawable.ma_button,
            R.drawable.ya_button, 
            R.drawable.ra_button,
            R.drawable.la_button,
            R.drawable.va_button,
            R.drawable.zha_button,
            R.drawable.lla_button,
            R.drawable.rra_button, 
            R.drawable.nna_button 
	};
	
	/**
	 * Sound clips in the same order as the images, so position 15 pairs ka_buttonn, ka_button and
	 * raw.ka.
	 */
	private Integer[] audioIds = {
			R.raw.uyir,
			R.raw.a,
			R.raw.aa,
			R.raw.e,
			R.raw.ee,
			R.raw.u,
			R.raw.uu,
			R.raw.eh,
			R.raw.eheh,
			R.raw.i,
			R.raw.oh,
			R.raw.ohoh,
			R.raw.ow,
			R.raw.ak,
	        R.raw.uyirmei,
	        R.raw.ka,
	        R.raw.nga,
	        R.raw.cha,
	        R.raw.njya,
	        R.raw.ta,
	        R.raw.nnna,
	        R.raw.tha,
	        R.raw.na,
	        R.raw.pa,
	        R.raw.ma,
	        R.raw.ya,
	        R.raw.ra,
	        R.raw.la,
	        R.raw.va,
	        R.raw.zha,
	        R.raw.lla,
	        R.raw.rra,
	        R.raw.nna
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Hide the title bar
   		requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature must run before this call, since the platform rejects window
        // features requested after the content is set.
        setContentView(R.layout.gallery);

        mSwitcher = (ImageSwitcher) findViewById(R.id.switcher);
        // The factory must be set before any setImageResource call, because the switcher builds
        // its child views through it.
        mSwitcher.setFactory(this);
        mSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in));
        mSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out));

        Gallery g = (Gallery) findViewById(R.id.gallery);
        g.setAdapter(new ImageAdapter(this));
        g.setOnItemSelectedListener(this);
    }

	
	@Override
	public void onItemSelected(AdapterView parent, View v, int position, long id) {
		
		mSwitcher.setImageResource(mOrigImageIds[position]);
		
		// Read on every selection, so a change to the setting applies to the next pick; a missing
		// key counts as true.
		SharedPreferences mySharedPreferences = this.getSharedPreferences(Settings.PREFS_NAME, MODE_PRIVATE);
		boolean playSound = mySharedPreferences.getBoolean("playSound", true);
		if(playSound){
			// create returns a player that is already prepared, so start can follow without a
			// prepare call.
			MediaPlayer mp = MediaPlayer.create(this.getApplicationContext(), audioIds[position]);
			// Each selection gets its own player, released once its sound has played.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();
		}
	}

	/**
	 * Left empty; the switcher keeps showing the last image.
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {
		
	}

    @Override
    public View makeView() {
        // With FIT_CENTER the whole image is shown at its own aspect ratio, inside a white area
        // padded 30 pixels on each side.
        ImageView i = new ImageView(this);
        i.setBackgroundColor(Color.WHITE);
        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
        i.setLayoutParams(new ImageSwitcher.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        i.setPadding(30, 30, 30, 30);
        return i;
    }
    
	/**
	 * A non-static inner class, so it can read the activity's mImageIds array.
	 */
	public class ImageAdapter extends BaseAdapter {
		
	    public ImageAdapter(Context c) {
	        mContext = c;
	    }

	    @Override
	    public int getCount() {
	        return mImageIds.length;
	    }

	    @Override
	    public Object getItem(int position) {
	        // Items carry no data of their own; the position serves as both item and id.
	        return position;
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        // convertView is not reused, so every call builds a fresh view; adjustViewBounds keeps
	        // each thumbnail at its drawable's proportions.
	        ImageView i = new ImageView(mContext);

	        i.setImageResource(mImageIds[position]);
	        i.setAdjustViewBounds(true);
	        i.setBackgroundColor(Color.WHITE);
	        i.setLayoutParams(new Gallery.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	        
	        return i;
	    }

	    private Context mContext;
	}
}
