/*
 * Steps through a sequence of clock faces, showing an hour-hand and minute-hand image pair and
 * playing a matching spoken clip for each step. ClockImageIds supplies parallel arrays read at
 * currentIndex: hourHandIdsAlt and minuteHandIdsAlt for the images, and secondWordIds and
 * minuteWordIdsAlt for the sounds. onCreate wires the views, shows index 0 and plays its clip.
 * next and previous then move the index, refresh both arrows and swap in the new pair and clip.
 * One MediaPlayer field is shared: each change releases the old player before creating the next,
 * and onDestroy releases the last one.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Lint's NewApi check is suppressed for the class, which covers the View.setAlpha calls used to
 * dim the buttons.
 */
@SuppressLint("NewApi")
public class BelajarMenitActivity extends Activity implements View.OnClickListener, View.OnTouchListener {

	private AdView adView;
	private LinearLayout adContainer;
	
	ImageView nextButton = null;
	ImageView hourSoundButton = null;
	ImageView previousButton = null;
	ImageView moreAppsButton = null;
	ImageView hourHandView = null;
	ImageView minuteHandView = null;

	/**
	 * Current position in the ClockImageIds arrays; it starts at 0 and changes by one per next or
	 * previous call.
	 */
	private int currentIndex = 0;
	/**
	 * Taken from hourHandIdsAlt.length in onCreate; the last valid index is count - 1, which
	 * updateNextButton checks.
	 */
	private int count = 0;
	/**
	 * The player for the current clip; it is released before each replacement so only one player
	 * holds resources.
	 */
	private MediaPlayer mediaPlayer = null;

	ClockImageIds clockImages = new ClockImageIds();

	@Override
	public void onClick(View v) {
		// Dispatch by view id: the arrows move through the steps, the hand images and
		// hourSoundButton replay a clip for the current index, and moreAppsButton opens a web
		// address.
		switch(v.getId()) {
			case R.id.nextButton:
				this.next();
				break;
			case R.id.previousButton:
				this.previous();
				break;
			case R.id.hourHandView:
				// Release precedes reassignment so the old player's resources are freed; the hour
				// hand and the sound button play secondWordIds, while the minute hand plays
				// minuteWordIdsAlt.
				this.mediaPlayer.release();
				this.mediaPlayer = MediaPlayer.create(this, clockImages.secondWordIds[currentIndex]);
				this.mediaPlayer.start();
				break;
			case R.id.minuteHandView:
				this.mediaPlayer.release();
				this.mediaPlayer = MediaPlayer.create(this, clockImages.minuteWordIdsAlt[currentIndex]);
				this.mediaPlayer.start();
				break;
			case R.id.hourSoundButton:
				this.mediaPlayer.release();
				this.mediaPlayer = MediaPlayer.create(this, clockImages.secondWordIds[currentIndex]);
				this.mediaPlayer.start();
				break;
			case R.id.moreAppsButton:
				// ACTION_VIEW passes the web address to whichever app handles it, with this
				// activity left on the back stack.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garrelix.androapps.belajarmembacajamdanwaktu1")));
				break;
			default:
				break;
		}
	}


	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features can only be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.menit);

        nextButton = (ImageView) this.findViewById(R.id.nextButton);
        hourSoundButton = (ImageView) this.findViewById(R.id.hourSoundButton);
        previousButton = (ImageView) this.findViewById(R.id.previousButton);

        // These listeners only dim the image while it is pressed; onClick does the work, and the
        // hand images get no touch listener.
        nextButton.setOnTouchListener(this);
        hourSoundButton.setOnTouchListener(this);
        previousButton.setOnTouchListener(this);

        moreAppsButton = (ImageView) this.findViewById(R.id.moreAppsButton);
        moreAppsButton.setOnTouchListener(this);
        moreAppsButton.setOnClickListener(this);
        
        // Additional click listener on hour and min hand
        hourHandView = (ImageView)this.findViewById(R.id.hourHandView);
        minuteHandView = (ImageView)this.findViewById(R.id.minuteHandView);

        nextButton.setOnClickListener(this);
        hourSoundButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);
        hourHandView.setOnClickListener(this);
        minuteHandView.setOnClickListener(this);

        // The other three arrays are read with the same index, so each is expected to be at least
        // this long.
        count = clockImages.hourHandIdsAlt.length;

        hourHandView.setImageResource(clockImages.hourHandIdsAlt[currentIndex]);
        minuteHandView.setImageResource(clockImages.minuteHandIdsAlt[currentIndex]);
        // Index 0 dims and disables the back arrow; the forward arrow is not updated until the
        // first move.
        this.updatePreviousButton();

        // The first step's clip plays on entry; the first tap or step releases this player.
        mediaPlayer = MediaPlayer.create(this, clockImages.secondWordIds[currentIndex]);
        mediaPlayer.start();

        // Create the adView
        adContainer = (LinearLayout)findViewById(R.id.ad_container);
        // The banner ad view is built in code, attached to the layout's container, then given a
        // default load request.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("<Copy paste the AdMob Banner Id Here>");

        // Add the adView to it
        adContainer.addView(adView);

        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
		
	
		// Rate Us prompt
		RateUsDialog.countLaunch(this);
		MoreAppsPrompt.countLaunch(this);
		// These three calls run on every onCreate, each receiving this activity.
		ConnectDotsAppPrompt.countLaunch(this);
    }
    
    /**
     * The index moves and both arrows are refreshed before the bounds check guards the array
     * reads; with count = 12, going from 10 to 11 disables the forward arrow and shows the pair at
     * 11.
     */
    private void next() {
    	currentIndex++;
		this.updateNextButton();
		this.updatePreviousButton();

		if (currentIndex >= 0 && currentIndex < count) {
			hourHandView.setImageResource(clockImages.hourHandIdsAlt[currentIndex]);
			minuteHandView.setImageResource(clockImages.minuteHandIdsAlt[currentIndex]);
		
			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(this, clockImages.secondWordIds[currentIndex]);
			mediaPlayer.start();
		}
		
    }

	/**
	 * Moving from index 1 to 0 disables the back arrow and re-enables the forward one, then loads
	 * the first step's images and clip.
	 */
	private void previous() {
		currentIndex--;
		this.updateNextButton();
		this.updatePreviousButton();

		if (currentIndex >= 0 && currentIndex < count) {
			hourHandView.setImageResource(clockImages.hourHandIdsAlt[currentIndex]);
			minuteHandView.setImageResource(clockImages.minuteHandIdsAlt[currentIndex]);

			mediaPlayer.release();
			mediaPlayer = MediaPlayer.create(this, clockImages.secondWordIds[currentIndex]);
			mediaPlayer.start();
		}
    }
    
	@SuppressLint("NewApi")
	private void updateNextButton() {
		// Half alpha plus setClickable(false) marks the last step, so the forward arrow no longer
		// delivers clicks to onClick.
		if (currentIndex == (count - 1)) {
			nextButton.setAlpha(0.5f);
			nextButton.setClickable(false);
		} else {
			nextButton.setAlpha(1.0f);
			nextButton.setClickable(true);
		}
	}
	
	@SuppressLint("NewApi")
	private void updatePreviousButton() {
		// Only at index 0 is the back arrow dimmed and disabled; every other index restores full
		// alpha and clicks.
		if (currentIndex == 0) {
			previousButton.setAlpha(0.5f);
			previousButton.setClickable(false);
		}
		else {
			previousButton.setAlpha(1.0f);
			previousButton.setClickable(true);
		}
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_belajar_jam, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is taken over: a confirmation dialog is shown and true is returned so the
		// default back action does not run; only the positive button finishes the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Belajar Membaca Jam & Waktu (Bahasa Indonesia)");
			builder.setMessage("Anda yakin mau kembali ke menu utama sekarang?");

			builder.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Finish the current activity
					BelajarMenitActivity.this.finish();
				}
			});

			// The negative button only dismisses the dialog, leaving the current step in place.
			builder.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Do nothing
				}
			});

			builder.show();
			return true;
		}
		else {
			// Every other key keeps the default handling.
			return super.onKeyDown(keyCode, event);
		}
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// A press sets alpha to 0.5 and a release sets it back to 1.0; other actions leave the
		// alpha as it is.
		switch(event.getAction())
		{
			case MotionEvent.ACTION_UP:
				v.setAlpha((float)1.0);
				break;
			case MotionEvent.ACTION_DOWN:
				v.setAlpha((float)0.5);
				break;
		}
		// Returning false leaves the event unconsumed, so the view's own handling still runs and
		// the click is still delivered.
		return false;
	}
	
	/** Releases the last clip's player, which every tap and step replaces. */
	@Override
	protected void onDestroy() {
		mediaPlayer.release();
		super.onDestroy();
	}
}
