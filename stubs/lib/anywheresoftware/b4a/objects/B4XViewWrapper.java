// Stand-in for the runtime's cross-platform view wrapper: panels, fonts and bitmaps of the XUI library.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public static class XUI {
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper p = new PanelWrapper();
			p.Initialize(ba, eventName);
			return ConvertToWrapper(new B4XViewWrapper(), p.getObject());
		}

		public static B4XFont CreateFont(Typeface typeface, float size) {
			B4XFont f = new B4XFont();
			f.typeface = typeface;
			f.size = size;
			return f;
		}
	}

	public static class B4XFont {
		public Typeface typeface;
		public float size;
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
