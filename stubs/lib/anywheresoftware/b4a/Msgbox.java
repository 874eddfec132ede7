// Stand-in for the runtime's Msgbox: the message boxes still open, closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void opened(final Dialog d) {
		open.add(d);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				open.remove(d);
			}
		});
	}

	public static void dismiss(boolean onlyAsync) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(open))
			d.dismiss();
	}
}
