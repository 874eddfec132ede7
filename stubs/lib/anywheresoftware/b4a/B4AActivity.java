// Stand-in for the runtime's B4AActivity: what a generated activity offers the runtime.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
