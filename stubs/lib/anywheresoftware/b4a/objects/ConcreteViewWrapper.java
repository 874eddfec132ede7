// Stand-in for the runtime's ConcreteViewWrapper: a wrapper for any view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
	protected View create(Context context) {
		return new View(context);
	}
}
