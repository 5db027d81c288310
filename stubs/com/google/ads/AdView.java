// Stand-in for the legacy AdMob SDK.
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		Log.i("AdView", size + " " + adUnitId);
	}

	/**
	 * Only logs, while the real view requests an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd");
	}
}
