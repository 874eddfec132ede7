// Stand-in for the runtime's ViewWrapper: a view made for, or bound to, a module; its click raises
// <event>_click; sizes and places set as left and top margins in the parent.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	protected abstract T create(Context context);

	public void Initialize(BA ba, String eventName) {
		setObject(create(ba.context));
		if (eventName.length() > 0)
			raiseClick(ba, eventName.toLowerCase(BA.cul));
	}

	public void raiseClick(final BA ba, final String eventName) {
		getObject().setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ba.raiseEventFromUI(ViewWrapper.this, eventName + "_click");
			}
		});
	}

	public static FrameLayout.LayoutParams place(int left, int top, int width, int height) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		return lp;
	}

	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration is ignored and the view jumps at once, unlike B4A, which animates the
		// change over that many milliseconds.
		getObject().setLayoutParams(place(left, top, width, height));
	}

	public int getWidth() {
		return getObject().getWidth();
	}

	public int getHeight() {
		return getObject().getHeight();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}
}
