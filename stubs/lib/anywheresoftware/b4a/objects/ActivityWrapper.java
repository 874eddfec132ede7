// Stand-in for the runtime's ActivityWrapper: loads a res layout into the activity's root panel and
// binds each tagged view to the module's field named after its tag.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends AbsObjectWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		// The name is looked up as a res layout, unlike B4A, whose LoadLayout reads a designer
		// file from the assets and returns its layout values.
		int id = ba.context.getResources().getIdentifier(name, "layout", ba.context.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, ba.vg, false);
		ba.vg.addView(root, new ViewGroup.LayoutParams(-1, -1));
		bind(root, ba);
	}

	/** A wrapper field gets the view and its click; a custom view gets its event name and the view as base. */
	@SuppressWarnings("unchecked")
	private void bind(View v, BA ba) throws Exception {
		if (v.getTag() instanceof String) {
			String name = ((String) v.getTag()).toLowerCase(BA.cul);
			Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
			if (field instanceof ViewWrapper) {
				((ViewWrapper<View>) field).setObject(v);
				if (ba.subExists(name + "_click"))
					((ViewWrapper<View>) field).raiseClick(ba, name);
			} else {
				field.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(field, ba, ba.activity, name);
				field.getClass().getMethod("_designercreateview", Object.class).invoke(field, v);
			}
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
