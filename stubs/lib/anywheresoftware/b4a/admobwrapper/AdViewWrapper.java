// Stand-in for the ad library's wrapper; ad services are not rebuilt here. The interstitial loads at
// once, shows as a plain full-screen box, and raises <event>_adclosed when that box closes.
package anywheresoftware.b4a.admobwrapper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		/**
		 * adUnitId is ignored in this stub, unlike the ad library, which requests ads for that
		 * unit.
		 */
		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			Dialog d = new Dialog(ba.currentActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			TextView t = new TextView(d.getContext());
			t.setText("Ad");
			d.setContentView(t);
			d.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface dialog) {
					ba.raiseEventFromUI(InterstitialAdWrapper.this, eventName + "_adclosed");
				}
			});
			d.show();
		}
	}
}
