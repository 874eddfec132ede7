// Stand-in for the runtime's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	protected Button create(Context context) {
		return new Button(context);
	}
}
