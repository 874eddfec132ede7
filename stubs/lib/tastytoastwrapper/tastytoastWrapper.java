// Stand-in for the styled toast library: an error toast is a plain long toast.
package tastytoastwrapper;

import android.widget.Toast;

import anywheresoftware.b4a.BA;

/**
 * Initialize must precede showErrorToast, which uses its context.
 */
public class tastytoastWrapper {
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
	}

	public void showErrorToast(String message) {
		Toast.makeText(ba.context, message, Toast.LENGTH_LONG).show();
	}
}
