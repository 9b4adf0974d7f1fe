/*
 * Runs the home screen. It advances the launch counters of four promotion dialogs, runs the
 * license check, preloads an interstitial ad, and sends taps on four image buttons to three lesson
 * activities or a store page. The shared click handler may show an ad when one is loaded and a
 * static gate allows it, then starts the chosen screen. The back key is caught so the user
 * confirms before the activity finishes.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {

	ImageButton jamButton = null;
	ImageButton menitButton = null;
	ImageButton jamDanMenitButton = null;
	ImageButton playStoreButton = null;
	
	@Override
	public void onClick(View v) {
		// The ad block runs only when the ad exists, adPending is false and isLoaded()
		// returns true. After show(), it sets adPending and requests the next ad at once.
		if (interstitialAd != null && !adPending && interstitialAd.isLoaded()) {
            interstitialAd.show();
            adPending = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
		
		clickCount++;
		
		// clickCount and adPending are static, so they last for the whole process across activity
		// instances. From a fresh process: click 1 can show an ad and leaves adPending true,
		// clicks 2 to 6 are blocked, and click 6 resets adPending to false. Click 7 can show an ad
		// again, then clickCount only grows past 6, so no further click passes the gate.
		if (clickCount == 6){
			adPending = false;
		}else{
			adPending = true;
		}
		
	     Intent i = null;
	     
	      switch (v.getId()) {
	      case R.id.jamDanMenitButton:
	        i = new Intent(this, BelajarJamDanMenitActivity.class);
	        break;
	      case R.id.jamButton:
		        i = new Intent(this, BelajarJamActivity.class);
		        break;
	      case R.id.menitButton:
		        i = new Intent(this, BelajarMenitActivity.class);
		        break;
	      case R.id.playStoreButton:
	    	  i = new Intent(Intent.ACTION_VIEW, 
	    			Uri.parse("https://play.google.com/store/apps/details?id=com.garrelix.androapps.kidslearntheclock"));
	        break;
	      default:
	        // Views without a matching ID return here, but the ad gate and clickCount above have
	        // already run for them.
	        return;
	    }
	     startActivity(i);
	}

	private InterstitialAd interstitialAd;
	 private static int clickCount = 0;
	 private static boolean adPending = false;
	 
	@Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.activity_main);

	    //start dialog
	    RateUsDialog.countLaunch(MainActivity.this);
	    // Each prompt keeps its own counter, and every onCreate counts as a launch. From a fresh
	    // install the first dialogs come on launch 8 (more apps), 10 (rating), 13 (reading app)
	    // and 23 (connect-dots app), so launch 23 can raise all four if none was turned off.
	    MoreAppsPrompt.countLaunch(MainActivity.this);
	    ReadingAppPrompt.countLaunch(MainActivity.this);
        ConnectDotsAppPrompt.countLaunch(MainActivity.this);
		
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // Loading starts here so an ad may already be loaded by the first click.
	    interstitialAd.loadAd(adRequest);
	    
	    //EULA
	      new EulaDialog(this).showEulaIfNeeded();
	    
	    // findViewById needs the layout set above, and these IDs must exist in activity_main for
	    // the listener calls below to work.
	    jamButton = (ImageButton) findViewById(R.id.jamButton);
	    menitButton = (ImageButton) findViewById(R.id.menitButton);
	    jamDanMenitButton = (ImageButton) findViewById(R.id.jamDanMenitButton);
	    
	    playStoreButton = (ImageButton) findViewById(R.id.playStoreButton);
	    
	    jamButton.setOnClickListener(this);
	    menitButton.setOnClickListener(this);
	    jamDanMenitButton.setOnClickListener(this);
	    
	    playStoreButton.setOnClickListener(this);
	  }

	@Override
	  public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.menu_main, menu);
	    return true;
	  }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	          AlertDialog.Builder adb = new AlertDialog.Builder(this);
	          adb.setMessage("Anda yakin mau keluar dari aplikasi ini?");
	          adb.setPositiveButton("Ya", new DialogInterface.OnClickListener() {
	         public void onClick(DialogInterface dialog, int which) {
	              finish();
	              }       
	          });
	          adb.setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
	        public void onClick(DialogInterface dialog, int which) {
	              }       
	          });
	          adb.show();
	          // Returning true consumes the back key, so the activity closes only through the Ya
	          // button. Other keys go to the default handling.
	          return true;
	     }

	     return super.onKeyDown(keyCode, event);
	 }

	}
