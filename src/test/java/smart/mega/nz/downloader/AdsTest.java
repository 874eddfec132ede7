/*
 * Checks main's ads. The native ad must be the first child of the main panel, holding a title, two
 * images and an Open button. The interstitial must only be shown once it is ready, and a new one
 * must be loaded after each show.
 */
package smart.mega.nz.downloader;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdsTest extends Screen {
	@Test
	public void nativeAdFillsMainPanel() throws Exception {
		started();
		UnifiedNativeAdView ad = (UnifiedNativeAdView) activity._mainpanel.getObject().getChildAt(0);
		ViewGroup content = (ViewGroup) ad.getChildAt(0);
		assertEquals("Ad", ((TextView) content.getChildAt(0)).getText().toString());
		assertNotNull(((ImageView) content.getChildAt(1)).getDrawable());
		assertNotNull(((ImageView) content.getChildAt(2)).getDrawable());
		assertEquals("Open", ((Button) content.getChildAt(3)).getText().toString());
	}

	@Test
	public void clicksShowTheReadyInterstitialAndReload() throws Exception {
		// A 500 answer leaves settings unloaded, so the interstitial is still not ready.
		start(500, "", true);
		idle(300);
		assertFalse(activity._interstitialad.getReady());
		Dialog before = ShadowDialog.getLatestDialog();
		// With no ad ready, the click shows no dialog but loads one, as the next assertion proves.
		click(activity._adpanel.getObject());
		assertSame("nothing shown", before, ShadowDialog.getLatestDialog());
		assertTrue(activity._interstitialad.getReady());
		// Starts main again with the sample settings; after that both the ad panel and the first
		// animation show the interstitial.
		started();
		for (View v : new View[] {activity._adpanel.getObject(), activity._firstanimation._mbase.getObject()}) {
			click(v);
			Dialog shown = ShadowDialog.getLatestDialog();
			assertTrue(shown.isShowing());
			// A new ad must already be loaded by the time the box shows.
			assertTrue(activity._interstitialad.getReady());
			shown.dismiss();
			// Closing the box raises _adclosed through a posted event, so the looper is idled to
			// let it run.
			idle(20);
		}
	}
}
