// Stand-in for the runtime's B4AApplication keywords: the app's label, package and icon.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4AApplication {
	public static String getLabelName() {
		return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
	}

	public static String getPackageName() {
		return BA.applicationContext.getPackageName();
	}

	public static CanvasWrapper.BitmapWrapper getIcon() {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(BitmapFactory.decodeResource(BA.applicationContext.getResources(),
				BA.applicationContext.getApplicationInfo().icon));
		return b;
	}
}
