// Stand-in for the prompt dialog library: a plain dialog with a title, a text and a button that raises
// <event>_promptclick. The dialog type and its animation give the plain dialog no other look.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.BA;

/**
 * Builds an AlertDialog on the current activity whose first button raises the event set by
 * Initialize, so Initialize must run before Show.
 */
public class promptdialogwrapper {
	private BA ba;
	private String event;
	private String title = "";
	private String content = "";

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.event = eventName.toLowerCase(BA.cul) + "_promptclick";
	}

	public int getDIALOG_TYPE_HELP() {
		return 2;
	}

	public void setDialogType(int type) {
	}

	public void setAnimationEnable(boolean enable) {
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContentText(String content) {
		this.content = content;
	}

	/** An empty second text means no second button; that button only closes the dialog. */
	public void Show(String buttonText, String secondButtonText) {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(content)
				.setPositiveButton(buttonText, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						ba.raiseEventFromUI(promptdialogwrapper.this, event);
					}
				});
		if (secondButtonText.length() > 0)
			b.setNegativeButton(secondButtonText, null);
		b.show();
	}
}
