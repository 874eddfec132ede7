// Stand-in for the runtime's ServiceHelper: here the starter module is no service, so an activity
// never waits for one to start.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the caller starts its layout poll itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable afterStarter, boolean fromShell) {
			return true;
		}
	}
}
