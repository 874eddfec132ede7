// Stand-in for the alert dialog builder library over AlertDialog.Builder; each button raises
// <event>_onclick with the DialogInterface button constant as its second argument.
package de.donmanfred;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class AlertDialogBuilder {
	private AlertDialog.Builder builder;
	private DialogInterface.OnClickListener click;

	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_onclick";
		builder = new AlertDialog.Builder(ba.currentActivity());
		click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// No action code is given: 0.
				ba.raiseEventFromUI(AlertDialogBuilder.this, event, 0, which);
			}
		};
	}

	public AlertDialogBuilder setCancelable(boolean cancelable) {
		builder.setCancelable(cancelable);
		return this;
	}

	public AlertDialogBuilder setPositiveButton(CharSequence text) {
		builder.setPositiveButton(text, click);
		return this;
	}

	public AlertDialogBuilder setNegativeButton(CharSequence text) {
		builder.setNegativeButton(text, click);
		return this;
	}

	public AlertDialogBuilder setNeutralButton(CharSequence text) {
		builder.setNeutralButton(text, click);
		return this;
	}

	public AlertDialogBuilder setIcon2(Drawable icon) {
		builder.setIcon(icon);
		return this;
	}

	public AlertDialogBuilder setTitle(CharSequence title) {
		builder.setTitle(title);
		return this;
	}

	public AlertDialogBuilder setMessage(CharSequence message) {
		builder.setMessage(message);
		return this;
	}

	public void show() {
		builder.show();
	}
}
