// Stand-in for the runtime's RuntimePermissions: checks a permission, or asks Android for it; the
// answer reaches the activity's onRequestPermissionsResult.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	public boolean Check(String permission) {
		return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public void CheckAndRequest(BA ba, String permission) {
		if (Check(permission))
			ba.raiseEventFromUI(null, "activity_permissionresult", permission, true);
		else
			ba.currentActivity().requestPermissions(new String[] {permission}, 1);
	}
}
