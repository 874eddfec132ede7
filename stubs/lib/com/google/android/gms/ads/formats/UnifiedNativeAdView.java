// Stand-in for the ad service's native ad view: a plain view group that keeps no track of the ad's
// parts, as no impressions or clicks are counted; ad services are not rebuilt here.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
	public UnifiedNativeAdView(Context context) {
		super(context);
	}

	public void setHeadlineView(View view) {
	}

	public void setBodyView(View view) {
	}

	public void setCallToActionView(View view) {
	}

	public void setNativeAd(UnifiedNativeAd ad) {
	}
}
