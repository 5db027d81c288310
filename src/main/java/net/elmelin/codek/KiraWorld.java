/*
 * Runs a Cocos2d-x game activity on the native cocos2dcpp library and layers ads over its GL view.
 * Flurry analytics sessions open in onStart and close in onStop. After the base init, a banner is
 * stacked on top of the game and an interstitial is preloaded, which the static showAd can then
 * display.
 */
package net.elmelin.codek;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class KiraWorld extends Cocos2dxActivity 
{
	private AdView adView;
	private static final String MY_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String MY_INTERSTITIAL_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private LinearLayout adlantisView;
	/**
	 * Static so showAd can reach it without an activity reference; it stays null until
	 * setAdlantisView runs.
	 */
	private static InterstitialAd interstitial;

	static {
		 // Runs once when the class loads, so the native game code is available before the
		 // activity starts.
		 System.loadLibrary("cocos2dcpp");
	}
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {    	
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }
    
    @Override
    protected void onStop()
    {
       super.onStop();
       FlurryAgent.onEndSession(this);
    }
    
    @Override
    public void init() 
	 {
		 super.init();
		 // Called after super.init so the ad layout is added after the content the base class
		 // creates.
		 setAdlantisView();
	 }
	 
	 // Adds a top-aligned banner strip over the GL view and preloads the interstitial.
	 private void setAdlantisView() 
	 {		 
		 adView = new AdView(this, AdSize.BANNER, MY_AD_UNIT_ID);
		 interstitial = new InterstitialAd(this, MY_INTERSTITIAL_UNIT_ID);
		 interstitial.loadAd(new AdRequest());
		 
		 RelativeLayout mainView = new RelativeLayout(this);
		 adlantisView = new LinearLayout(this);
		 // Converts 50 dp to pixels to match the banner's height; for example, a density of 2.0
		 // gives 100 px.
		 int height = (int)(50*this.getResources().getDisplayMetrics().density);
		 RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height); 
		 relParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		 adlantisView.setGravity(Gravity.CENTER_HORIZONTAL);
		 adlantisView.setLayoutParams(relParams);
		 adlantisView.addView(adView);
		 mainView.addView(adlantisView );
		 
		 // addContentView keeps the existing content and adds this full-screen layout alongside
		 // it, so the banner overlays the game rather than replacing it.
		 addContentView(mainView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

	     AdRequest request = new AdRequest();
	     adView.loadAd(request);
	 }

	  public static void showAd()
	  {
	      // Returns without showing anything if called before init has created the interstitial.
	      if (interstitial == null) {
	         return;
	      }
	      interstitial.show();
	  }
	 
	 @Override
	     public Cocos2dxGLSurfaceView onCreateView() {
	     Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);     
	     // RGB565 colour, no alpha, 16-bit depth, 8-bit stencil
	     glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	     return glSurfaceView;
	     }
}
