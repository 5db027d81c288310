// Stand-in for the legacy AdMob SDK.
package com.google.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
	public InterstitialAd(Activity activity, String adUnitId) {
		Log.i("InterstitialAd", adUnitId);
	}

	public void loadAd(AdRequest request) {
		Log.i("InterstitialAd", "loadAd");
	}

	/**
	 * Only logs, while the real ad opens full screen.
	 */
	public void show() {
		Log.i("InterstitialAd", "show");
	}
}
