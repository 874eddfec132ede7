/*
 * Starts main with the sample settings but without storage permission, then prints the screen. It
 * prints the title, then every view with a tag or text, indented by depth, then any open dialog
 * with its message.
 */
package smart.mega.nz.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The start: mvn -B -ntp test -Dtest=Start. Starts main, serves stubs/host/settings.json, prints the screen. */
public class Start extends Screen {
	static void print(View v, String indent) {
		// Views with neither a tag nor text are skipped, and their children keep the parent's
		// indent; text inside an untagged layout prints at the layout's own level.
		boolean shown = v.getTag() != null || v instanceof TextView;
		if (shown)
			System.out.println(indent + (v.getTag() != null ? v.getTag() : v.getClass().getSimpleName())
					+ (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), shown ? indent + "  " : indent);
	}

	@Test
	public void start() throws Exception {
		// Storage is not granted, so the permission box is open and gets printed.
		start(200, settingshost.SettingsHost.sample(), false);
		idleUntil(() -> main._settingsloaded);
		// Extra looper time lets the prompts that follow loading appear before printing.
		idle(100);
		System.out.println("== " + main.mostCurrent.getTitle() + " ==");
		print(main.mostCurrent.getWindow().getDecorView(), "");
		AlertDialog box = dialog();
		if (box != null && box.isShowing())
			System.out.println("[dialog] " + title(box) + ": " + shadowOf(box).getMessage());
	}
}
