/*
 * Robolectric tests that start the KiraWorld activity and check its view layout, ad calls and
 * analytics session. Each check reads the Android log, because the stub SDK classes only log their
 * calls under their own class names. The tests depend on the activity's static interstitial field,
 * which outlives any single activity.
 */
package net.elmelin.codek;

import static org.junit.Assert.*;

import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KiraWorldTest {
	/**
	 * Keeps only the message text for one tag, in logging order, so a whole call sequence can be
	 * compared in one assert.
	 */
	private static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void gameScreenHasBannerOnTop() {
		// setup() runs the activity through create, start and resume before the content root is
		// read.
		ViewGroup content = Robolectric.buildActivity(KiraWorld.class).setup().get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		// The second content child is a wrapper whose first child must be the banner strip.
		ViewGroup strip = (ViewGroup) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
		assertEquals(0, strip.getTop());
		assertEquals(content.getWidth(), strip.getWidth());
		assertEquals(100, strip.getHeight());
		// The AdView stub logs its size and unit id from the constructor, and then logs loadAd.
		assertEquals(List.of("BANNER ca-app-pub-0000000000000000/0000000000", "loadAd"), log("AdView"));
		assertEquals(List.of("ca-app-pub-0000000000000000/1111111111", "loadAd"), log("InterstitialAd"));
	}

	@Test
	public void showAdShowsInterstitialOnlyAfterInit() throws Exception {
		Field interstitial = KiraWorld.class.getDeclaredField("interstitial");
		interstitial.setAccessible(true);
		// The static field is cleared so that an activity from an earlier test cannot make the
		// first showAd call show anything.
		interstitial.set(null, null);
		KiraWorld.showAd();
		Robolectric.buildActivity(KiraWorld.class).setup();
		KiraWorld.showAd();
		// A single "show" proves that the call made before setup logged nothing.
		assertEquals(List.of("ca-app-pub-0000000000000000/1111111111", "loadAd", "show"), log("InterstitialAd"));
	}

	@Test
	public void analyticsSessionRunsFromStartToStop() {
		var controller = Robolectric.buildActivity(KiraWorld.class).setup();
		assertEquals(List.of("onStartSession YOUR_FLURRY_API_KEY"), log("FlurryAgent"));
		// The session must end on pause or stop, and onEndSession must be logged after the start.
		controller.pause().stop();
		assertEquals(List.of("onStartSession YOUR_FLURRY_API_KEY", "onEndSession"), log("FlurryAgent"));
	}
}
