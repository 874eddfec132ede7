/*
 * Keeps the resumed instance in mostCurrent: onResume sets it and onPause clears it, so it is null
 * whenever this activity is paused or gone. _process_globals does nothing.
 */
package smart.mega.nz.downloader;

import android.app.Activity;

public class AboutActivity extends Activity{
	public static AboutActivity mostCurrent;
    public static Class<?> getObject() {
		return AboutActivity.class;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
	}
    @Override 
	public void onPause() {
		super.onPause();
        mostCurrent = null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
