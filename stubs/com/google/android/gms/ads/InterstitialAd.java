// Stand-in for the ad service, which is not rebuilt here: a load makes an ad ready at once, with
// no network and no ad content; showing it shows nothing and uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	/** Whether an ad has loaded and not yet been shown. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad. */
	public void show() {
		loaded = false;
	}
}
