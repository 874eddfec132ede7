// Stand-in for the runtime's TypefaceWrapper: typefaces from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	/** The icon font is not shipped here: its glyphs stand in the private-use area and draw with the default face. */
	public static Typeface getFONTAWESOME() {
		return Typeface.DEFAULT;
	}

	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}
}
