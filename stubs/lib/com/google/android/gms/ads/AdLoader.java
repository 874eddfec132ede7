// Stand-in for the ad service's AdLoader; ad services are not rebuilt here. loadAd delivers one plain
// native ad on the main thread, then reports it loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
	private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
	private final AdListener adListener;

	AdLoader(Builder b) {
		nativeListener = b.nativeListener;
		adListener = b.adListener;
	}

	public static class Builder {
		UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
		AdListener adListener;

		/**
		 * The context and ad unit id are ignored, while the real builder uses the id to fetch ads.
		 */
		public Builder(Context context, String adUnitId) {
		}

		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
			nativeListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			adListener = listener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
				adListener.onAdLoaded();
			}
		});
	}
}
