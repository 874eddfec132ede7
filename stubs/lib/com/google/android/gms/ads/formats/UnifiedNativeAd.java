// Stand-in for the ad service's native ad; ad services are not rebuilt here. A plain ad: headline,
// body and call to action, no icon, video or images.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAd {
	public interface OnUnifiedNativeAdLoadedListener {
		void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
	}

	public String getHeadline() {
		return "Ad";
	}

	public String getBody() {
		return "An advertisement";
	}

	public String getCallToAction() {
		return "Open";
	}

	public Object getIcon() {
		return null;
	}

	public Object getVideoController() {
		return null;
	}

	public List<Object> getImages() {
		return new ArrayList<Object>();
	}
}
