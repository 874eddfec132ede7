/*
 * Runs the app's main screen on the B4A runtime, where Android lifecycle callbacks are forwarded
 * to a process-wide BA object that raises named events such as activity_create, activity_resume
 * and activity_keypress, and these land on the static underscore methods further down. Once the
 * first layout is measured, the activity builds its per-instance BA and runs the global
 * initializers. It then raises create, which loads the layout, starts two frame animations, begins
 * downloading a settings JSON and checks storage permission. When that download finishes,
 * ResumableSub_JobDone fills the shared AppSettings, sets _settingsloaded and passes ad unit IDs
 * to _setadids, which loads a native ad and an interstitial. Static fields carry state across
 * activity instances, and the static handlers reach views only through mostCurrent, which is null
 * while paused.
 */
package smart.mega.nz.downloader;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.rootsoft.rspopupmenu.RSPopupMenu;

import de.donmanfred.AlertDialogBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import smm.smmpromptdialogwrapper.promptdialogwrapper;

import tastytoastwrapper.tastytoastWrapper;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem before the
 * options menu is built.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so static handlers that touch views
	 * through it expect a resumed instance to exist.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate; WaitForLayout checks it so the creation sequence in
	 * afterFirstLayout runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised, then false for every
	 * later instance; it is passed on as the FirstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the modules' process globals only once per process,
     * however many times the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built by the first onCreate in the process and kept after that; loadHtSubs lets raised event
	 * names find the static methods of this class.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs, which is how onResume tells that creation is still waiting
	 * for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; while it is null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Points at an instance that paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
public static String _downloadfoldername="";
public static RuntimePermissions _permissions = null;
public static String _banneradunitid="";
public static String _interstitialadunitid="";
public static String _nativeadunitid="";
public static String _fontfilename="";
public static String _settingskeytokena="";
public static String _settingskeytokenb="";
public static String _settingskeytokenc="";
/**
 * Filled field by field by ResumableSub_JobDone; _settingsloaded turns true only after every field
 * has been read from the JSON.
 */
public static AppSettings _appsettings = null;
public static boolean _settingsloaded=false;

    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first because WaitForLayout and afterFirstLayout both read mostCurrent to find the
        // instance they work on.
        mostCurrent = this;
        // Only the first creation in a process builds processBA and the device scale; later
        // creations skip this and instead finish a stale earlier instance.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "smart.mega.nz.downloader", "smart.mega.nz.downloader.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check stops the activity from finishing itself when the weak reference
			// still points at the current instance.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Keeps the runtime marked as paused until afterFirstLayout raises resume, so events
        // raised in between see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the shared reference to the old activity BA; afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The polling is scheduled here only when the helper returns true; wl is also handed to
        // the helper itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then pins the layout to its measured
	 * size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null if the activity paused before its first layout, in which case
            // polling stops for good.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so a layout measured at 1080
			// by 1794 keeps exactly those numbers from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper come first, then the globals, then
	 * activity_create, then resume. The this != mostCurrent checks stop the work if a newer
	 * instance has taken over before or during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "smart.mega.nz.downloader", "smart.mega.nz.downloader.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "smart.mega.nz.downloader.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity_create, because it uses _appsettings,
        // _permissions and _downloadfoldername.
        initializeProcessGlobals();		
        // Raises "globals", which lands on _globals and creates fresh view wrappers for the layout
        // loader to bind to.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may run long enough for another instance to become current; in that case
		// the resume event is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the class still runs on API levels that lack
        // invalidateOptionsMenu; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists,
            // so the icon is not clickable without one.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A hook that returns true has built the menu itself, and the items below are skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the runtime culture so it matches the lowercase
			// handler names; a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is routed to activity_actionbarhomeclick and consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises "<eventName>_click" from the UI thread, with the item title as the sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Used wherever the runtime needs this module as a target, such as StartActivity and
     * httpjob._initialize in _downloadsettings.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached results of subExists; they stay null until the first key event and are looked up only
     * once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before the activity_keypress handler is even
        // looked for.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is posted and reported as handled at once; the handler then
			// decides later whether the activity finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Keys other than Back run the handler inline; when it returns false, the key
				// falls back to the default Android handling.
				if (!new HandleKeyDelayed().runDirectly(keyCode))
					return super.onKeyDown(keyCode, event);
			}
		}
		else
			return super.onKeyDown(keyCode, event);
		return true;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true counts as consumed. False on Back finishes the
		 * activity. False on any other key returns false so the caller passes it to super; for
		 * example, a false for Volume Up reaches super.onKeyDown.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Mirrors onKeyDown: the handler lookup is cached, and a null or true result consumes the
		// key-up.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pausing when creation has not reached afterFirstLayout yet, or when a newer
        // instance is already current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes static view access unavailable until the next onResume or
        // onCreate.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// No earlier instance remains to finish once this one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterFirstLayout)
    		// Resume is posted rather than raised inline, so the handler runs after Android has
    		// finished onResume.
    		ResumeMessage rm = new ResumeMessage(mostCurrent);
    		BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and does nothing if that instance is gone or is no longer
     * mostCurrent by the time the post runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // Checks a second time just before raising the event, in case mostCurrent changed in
            // between.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first; the hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Creates the per-instance view wrappers through the "globals" event, which is handled by
		// _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each name is paired with its grant flag at the same index; an empty array, as after a
        // cancelled request, raises no event.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] res = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, res);
            
        }
    }
	/**
	 * True when any of the three activities has a non-null mostCurrent, meaning one of them is
	 * resumed and not paused.
	 */
	public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (AboutActivity.mostCurrent != null);
        vis = vis | (SettingsActivity.mostCurrent != null);
		return vis;}

public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	        // The flag is set before the calls, so an exception in one module's globals does not
	        // make a later call run them all again.
	        main.processGlobalsRun = true;
		try {
_process_globals();
AboutActivity._process_globals();
SettingsActivity._process_globals();
HelperModule._process_globals();
UtilsModule._process_globals();
starter._process_globals();
httputils2service._process_globals();
        } catch (Exception e) {
			// Checked exceptions from the module initializers are rethrown unchecked, which stops
			// the activity's creation.
			throw new RuntimeException(e);
        }
       }
}
/**
 * The instance fields below are replaced for each new activity by _globals and bound to views when
 * the layout loads.
 */
public Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public animetadpng _firstanimation = null;
public animetadpng _secondanimation = null;
public PanelWrapper _mainpanel = null;
public PanelWrapper _moreappspanel = null;
public PanelWrapper _adpanel = null;
public PanelWrapper _aboutpanel = null;
public PanelWrapper _settingspanel = null;
public ButtonWrapper _menubutton = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public RSPopupMenu _popupmenu = null;
public LabelWrapper _appnamelabel = null;
public LabelWrapper _getlinklabel = null;
public AboutActivity _aboutactivity = null;
public SettingsActivity _settingsactivity = null;
public HelperModule _helpermodule = null;
public UtilsModule _utilsmodule = null;
public starter _starter = null;
public httputils2service _httputils2service = null;
/**
 * Runs once per activity instance after the globals exist. The layout must load before the labels
 * and animations below are used, and the settings download starts before the permission check.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
_appsettings._initialize(processBA);
// Loading the layout binds views by name to the wrapper fields created in _globals, so _globals
// has to run first.
mostCurrent._activity.LoadLayout("lwkzbhl834",mostCurrent.activityBA);
mostCurrent._appnamelabel.setText(BA.ObjectToCharSequence(B4AApplication.getLabelName()));
mostCurrent._firstanimation._listanh.Initialize();
// Seven frames for the first animation and five for the second, handed over before each one's
// _napanh is called.
mostCurrent._firstanimation._listanh.AddAll(Common.ArrayToList(new String[]{"cdwnxjh924.png","awuztfz317.png","brlbopj912.png","eiredmg597.png","svtqjyb489.png","ypivdov344.png","jxiwqmm682.png"}));
mostCurrent._firstanimation._napanh();
mostCurrent._secondanimation._listanh.Initialize();
mostCurrent._secondanimation._listanh.AddAll(Common.ArrayToList(new String[]{"nyxdofu112.png","oohctor376.png","gumkzjn538.png","lfjoedv581.png","wlbklzq500.png"}));
mostCurrent._secondanimation._napanh();
mostCurrent._getlinklabel.setText(BA.ObjectToCharSequence("Get Link"));
// Starts an asynchronous job; its result arrives later in _jobdone, so the rest of create does not
// wait for it.
_downloadsettings();
// Without the write permission an explanation dialog is shown; with it, the download folder is
// made under the external storage root.
if (!_permissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_requeststoragepermission();
 }else {
File.MakeDir(File.getDirRootExternal(),_downloadfoldername);
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only the storage permission is handled. Each denial leads back to the explanation dialog, and a
 * grant creates the download folder.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
if (!_result) { 
_requeststoragepermission();
 }else {
File.MakeDir(File.getDirRootExternal(),_downloadfoldername);
 };
 };
return "";
}
/**
 * Runs again on every resume, so a permission granted from the system settings gets its folder
 * created on return to the app.
 */
public static String  _activity_resume() throws Exception{
if (!_permissions.Check("android.permission.WRITE_EXTERNAL_STORAGE")) { 
_requeststoragepermission();
 }else {
File.MakeDir(File.getDirRootExternal(),_downloadfoldername);
 };
return "";
}
/**
 * Handles the rating dialog buttons: positive opens this package's store page, negative starts a
 * suggestion email, and CANCEL tries to show an interstitial. The thank-you toast follows any
 * button, since it sits outside the checks.
 */
public static String  _alertdialogxinsao_onclick(int _action,int _button) throws Exception{
if (_button==DialogResponse.POSITIVE) { 
IntentWrapper _nts = new IntentWrapper();
_nts.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
Common.StartActivity(processBA,_nts.getObject());
 }
if (_button==DialogResponse.NEGATIVE) { 
_sendfeedbackemail("Suggest for app "+B4AApplication.getLabelName(),"Suggest:");
 }
if (_button==DialogResponse.CANCEL) { 
_showinterstitialad();
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("Thank you !!"),true);
return "";
}
/**
 * Opens a store search for the publisher name. If building or starting the intent throws, the
 * exception is recorded and an error toast is shown.
 */
public static String  _opendeveloperstore(String _publisher) throws Exception{
try {
IntentWrapper _nts = new IntentWrapper();
_nts.Initialize("android.intent.action.VIEW","market://search?q=pub:"+_publisher);
Common.StartActivity(processBA,_nts.getObject());
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error to open!"),false);
 };
return "";
}
public static String  _menubutton_click() throws Exception{
// The popup is built again on every click, anchored to the menu button, and its events use the
// prefix dvpval488.
mostCurrent._popupmenu.Initialize(mostCurrent.activityBA,"dvpval488",AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), mostCurrent._menubutton.getObject()));
// Menu items carry a FontAwesome glyph followed by the caption
_addpopupitem(mostCurrent._popupmenu,2,3,BA.ObjectToString(Common.Chr(61920))+"  Share App",Colors.Black);
_addpopupitem(mostCurrent._popupmenu,3,4,BA.ObjectToString(Common.Chr(61445))+"  Rate app",Colors.Black);
_addpopupitem(mostCurrent._popupmenu,4,5,BA.ObjectToString(Common.Chr(62074))+"  Feedback",Colors.Black);
_addpopupitem(mostCurrent._popupmenu,5,6,BA.ObjectToString(Common.Chr(61550))+"  Privacy Policy",Colors.Black);
// The item IDs match the checks in _dvpval488_menuitemclick. Order is ID plus one for the first
// four, and 7 for More Apps, so it stays last.
_addpopupitem(mostCurrent._popupmenu,7,7,BA.ObjectToString(Common.Chr(61449))+"  More Apps",Colors.Black);
mostCurrent._popupmenu.Show();
return "";
}
/**
 * Builds the share intent through the instance method intnt, so the text goes out as plain text,
 * either through a chooser or to a named target.
 */
public static String  _sharetext(String _content,String _appname) throws Exception{
IntentWrapper _in = new IntentWrapper();
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
String _target;
// switchObjectToInt returns 0 when the lowercased name equals "choose" and -1 otherwise; for
// example, "Choose" becomes the chooser target and "mail" becomes an empty target.
switch (BA.switchObjectToInt(_appname.toLowerCase(), "choose")) {
    case 0:
        _target = "choose";
        break;
    default:
        _target = "";
        break;
}
// Builds the share intent through the instance method intnt
_in.setObject((Intent) _context.RunMethod("intnt",new String[]{_content,_target}));
Common.StartActivity(processBA,_in.getObject());
return "";
}
/**
 * Item 3 opens the rating dialog; every other ID takes the else branch, where 4, 5 and 7 are
 * checked. For example, ID 2 shares the app text, then passes through the else branch without a
 * match.
 */
public static boolean  _dvpval488_menuitemclick(int _itemid) throws Exception{
if (_itemid==2) { 
_sharetext(B4AApplication.getLabelName()+" is a very good app! You can download here : https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName(),"choose");
 };
if (_itemid==3) { 
_showratedialog();
 }else {
if (_itemid==4) { 
_sendfeedbackemail("About app : "+B4AApplication.getLabelName(),"Some things need improve: ");
 };
if (_itemid==5) { 
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://developer.example/privacy-policy/"));
 };
if (_itemid==7) { 
_showmoreappsdialog();
 };
 };
return false;
}
public static String  _showratedialog() throws Exception{
// The dialog cannot be dismissed without a button, and its button events go to
// _alertdialogxinsao_onclick.
AlertDialogBuilder _bld = new AlertDialogBuilder();
_bld.Initialize(mostCurrent.activityBA,"alertdialogxinsao");
// The icon is a glyph drawn by _createicondrawable at size 30 in RGB(9,119,210).
_bld.setCancelable(false).setNeutralButton(BA.ObjectToCharSequence("Cancel")).setNegativeButton(BA.ObjectToCharSequence("1-4 Stars")).setPositiveButton(BA.ObjectToCharSequence("5 Stars")).setIcon2(_createicondrawable(BA.ObjectToString(Common.Chr(61575)),30.0F,Colors.RGB(9,119,210)).getObject()).setTitle(BA.ObjectToCharSequence("Rate app")).setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!")).show();
return "";
}
/**
 * Colors the whole string and sets the FontAwesome typeface over the range 0 to length; a relative
 * size of 1.0 keeps the text size unchanged.
 */
public static RichStringBuilder.RichString  _createicontext(String _iconfont,int _iconcolor) throws Exception{
RichStringBuilder.RichString _newtext = new RichStringBuilder.RichString();
_newtext.Initialize(BA.ObjectToCharSequence(_iconfont));
RichStringBuilder.RichString _icontext = _newtext.Color(_iconcolor,0,_newtext.getLength());
_icontext.TypefaceCustom(TypefaceWrapper.getFONTAWESOME(),0,_newtext.getLength()).RelativeSize(1.0F,0,_newtext.getLength());
return _newtext;
}
/**
 * Raised before activity_create for every new instance, so each one starts with new, uninitialized
 * wrappers for the layout to fill.
 */
public static String  _globals() throws Exception{
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._firstanimation = new animetadpng();
mostCurrent._secondanimation = new animetadpng();
mostCurrent._mainpanel = new PanelWrapper();
mostCurrent._moreappspanel = new PanelWrapper();
mostCurrent._adpanel = new PanelWrapper();
mostCurrent._aboutpanel = new PanelWrapper();
mostCurrent._settingspanel = new PanelWrapper();
mostCurrent._menubutton = new ButtonWrapper();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._popupmenu = new RSPopupMenu();
mostCurrent._appnamelabel = new LabelWrapper();
mostCurrent._getlinklabel = new LabelWrapper();
return "";
}
public static String  _iaadeventes_adclosed() throws Exception{
// Loads the next interstitial as soon as one closes, so one is usually ready the next time
// _showinterstitialad runs.
mostCurrent._interstitialad.LoadAd();
return "";
}
// Fetches the remote settings JSON; the result arrives in _jobdone
public static String  _downloadsettings() throws Exception{
try {
httpjob _hj = new httpjob();
// The job reports back to main through the event name given here, which ends up in _jobdone.
_hj._initialize(processBA,"iyrhglj274",main.getObject());
// 5 * 60 * 1000 gives a timeout of 300000 ms, which is five minutes.
_hj._getrequest().setTimeout(5*60*1000);
_hj._download("https://onedrive.live.com/download?cid=YOUR_CID&resid=YOUR_RESID&authkey=YOUR_AUTHKEY");
 } 
       catch (Exception e9) {
			// Only errors in setting up the job reach this catch; a failed download comes back
			// through _jobdone with _success false.
			processBA.setLastException(e9);
Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),false);
 };
return "";
}
/**
 * Entry point for the job started in _downloadsettings. The resumable sub keeps its place in state
 * across message-box waits.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks, and the loop runs the switch again. A return inside
 * the loop leaves the sub to wait for an event, and state -1 ends it. For example, success with
 * hasNewVersion "false", hasNewApptoAds "true" and OK pressed runs 0, 1, 3, 4, 6, 7, 10, 12,
 * waits, then 24, 13, 15, 16, 17, 20, 23 and finally -1.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(main parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
main parent;
httpjob _job;
JSONParser _parser = null;
Map _root = null;
IntentWrapper _market = null;
String _uri = "";
/**
 * Holds the button code of the new-app dialog, read after the msgbox_result wait.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 23;
if (_job._success) { 
this.state = 3;
}else {
// When the job fails, the flow goes to state 22, which shows the error toast. Nothing is parsed and
// _settingsloaded stays false.
this.state = 22;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 20;
// Exceptions in states 6 to 17 go to state 19, which shows the error toast and ends the sub after
// recording the exception. If parsing fails before the flag below is set, _settingsloaded stays
// false and the settings panel keeps refusing to open.
this.catchState = 19;
this.state = 6;
if (true) break;

case 6:
this.state = 7;
this.catchState = 19;
_parser = new JSONParser();
_parser.Initialize(_job._getstring());
_root = new Map();
_root = _parser.NextObject();
// Adds a new random query suffix on each load; for example, a draw of 4821 gives "?rand=0.4821" at
// the end of the stored URI.
main._appsettings._urinewversion = BA.ObjectToString(_root.Get("uriNewVersion"))+"?rand=0."+BA.NumberToString(Common.Rnd(0,858318741));
main._appsettings._urlgetlink = BA.ObjectToString(_root.Get("urlGetLink"));
main._appsettings._methodextract = BA.ObjectToString(_root.Get("methodExtract"));
main._appsettings._noticenewversion = BA.ObjectToString(_root.Get("noticeNewVersion"));
main._appsettings._hasnewapptoads = BA.ObjectToString(_root.Get("hasNewApptoAds"));
main._appsettings._valuepostgetlink = BA.ObjectToString(_root.Get("valuePostGetLink"));
main._appsettings._unitbannerads = BA.ObjectToString(_root.Get("unitBannerAds"));
main._appsettings._unitinterads = BA.ObjectToString(_root.Get("unitInterAds"));
main._appsettings._noticenewapptoads = BA.ObjectToString(_root.Get("noticeNewApptoAds"));
main._appsettings._linkdeveloper = BA.ObjectToString(_root.Get("linkDeveloper"));
main._appsettings._urinewapptoads = BA.ObjectToString(_root.Get("uriNewApptoAds"));
main._appsettings._valuepostextractlink = BA.ObjectToString(_root.Get("valuePostExtractLink"));
main._appsettings._unitnativeads = BA.ObjectToString(_root.Get("unitNativeAds"));
main._appsettings._hasnewversion = BA.ObjectToString(_root.Get("hasNewVersion"));
main._appsettings._urlextractlink = BA.ObjectToString(_root.Get("urlExtractLink"));
main._appsettings._headerorigingetlink = BA.ObjectToString(_root.Get("headerOriginGetLink"));
main._appsettings._headerrefextract = BA.ObjectToString(_root.Get("headerRefExtract"));
main._appsettings._headerrefgetlink = BA.ObjectToString(_root.Get("headerRefGetLink"));
main._appsettings._headeroriginextract = BA.ObjectToString(_root.Get("headerOriginExtract"));
main._appsettings._methodgetlink = BA.ObjectToString(_root.Get("methodGetLink"));
main._appsettings._useextractlink = BA.ObjectToString(_root.Get("useExtractlink"));
// The flag is set only after every field is assigned, and before _setadids. If _setadids throws,
// the error toast still appears, but the flag stays true.
main._settingsloaded = true;
main._setadids(main._appsettings._unitbannerads,main._appsettings._unitinterads,main._appsettings._unitnativeads);
if (true) break;

case 7:
this.state = 10;
// The comparison is case-sensitive; a JSON boolean true and the string "true" both turn into
// "true", while "True" does not match.
if ((main._appsettings._hasnewversion).equals("true")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The notice is not waited on: the store intent starts and the activity finishes right away, and
// the flow then goes on to check hasNewApptoAds at state 10.
Common.MsgboxAsync(BA.ObjectToCharSequence(main._appsettings._noticenewversion),BA.ObjectToCharSequence("Update new version"),main.processBA);
_market = new IntentWrapper();
_uri = "";
_uri = main._appsettings._urinewversion;
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(main.processBA,_market.getObject());
main.mostCurrent._activity.Finish();
 if (true) break;

case 10:
this.state = 17;
if ((main._appsettings._hasnewapptoads).equals("true")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.Msgbox2Async(BA.ObjectToCharSequence(main._appsettings._noticenewapptoads),BA.ObjectToCharSequence("New My App"),"OK","Cancel","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), Common.Null),main.processBA,false);
// The sub returns here and resumes at state 24 when msgbox_result arrives, with the pressed button
// in result[0].
Common.WaitFor("msgbox_result", main.processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 16;
// Only OK opens the advertised app; Cancel goes on through state 16 without doing anything.
if (_result==DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_market = new IntentWrapper();
_uri = "";
_uri = main._appsettings._urinewapptoads;
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(main.processBA,_market.getObject());
main.mostCurrent._activity.Finish();
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
 if (true) break;

// Reached only through the catch below; catchState is reset so that an exception thrown by the
// toast itself propagates.
case 19:
this.state = 20;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),false);
 if (true) break;

case 20:
this.state = 23;
// Leaving the Try block clears catchState, so errors after this point are rethrown instead of
// showing the toast.
this.catchState = 0;
 if (true) break;

case 22:
this.state = 23;
Common.ToastMessageShow(BA.ObjectToCharSequence("An error occurred, please try again"),false);
 if (true) break;

case 23:
this.state = -1;
if (true) break;

            default:
if (true) break;
        }
      } catch (Exception e) {
        // Errors inside the Try block continue at its Catch state
        if (this.catchState == 0)
            throw e;
        // The next pass of the loop runs the catch state, after the exception has been recorded as
        // the last exception.
        this.state = this.catchState;
        main.processBA.setLastException(e);
      }
    }
}
}
/**
 * Empty body; the button results go to the resumable subs that wait on "msgbox_result" through
 * WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Shows an OK-only explanation, waits for it to close, then asks the system for the permission;
 * the answer comes back through _activity_permissionresult.
 */
public static void  _requeststoragepermission() throws Exception{
ResumableSub_requestStoragePermission rsub = new ResumableSub_requestStoragePermission(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_requestStoragePermission extends BA.ResumableSub {
public ResumableSub_requestStoragePermission(main parent) {
this.parent = parent;
}
main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.Msgbox2Async(BA.ObjectToCharSequence("Please allow app to save files on your phone to continue!"),BA.ObjectToCharSequence("Allow Permissions"),"OK","","",B4AApplication.getIcon(),main.processBA,false);
Common.WaitFor("msgbox_result", main.processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
if (true) break;

case 1:
this.state = 4;
// Any result other than positive ends the sub without requesting the permission.
if (_result==DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
main._permissions.CheckAndRequest(main.processBA,"android.permission.WRITE_EXTERNAL_STORAGE");
 if (true) break;

case 4:
this.state = -1;
if (true) break;

            default:
if (true) break;
            }
        }
    }
}
/**
 * Shows the interstitial when it is ready and starts loading the next one; otherwise it only
 * starts loading. Before _setadids has initialized the ad, the call throws and the exception is
 * recorded without any message.
 */
public static String  _showinterstitialad() throws Exception{
try {
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show();
mostCurrent._interstitialad.LoadAd();
 }else {
mostCurrent._interstitialad.LoadAd();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
 };
return "";
}
public static String  _firstanimation_click() throws Exception{
_showinterstitialad();
return "";
}
/**
 * The argument is ignored and nothing happens.
 */
public static String  _firstanimation_exampleevent(int _kqks) throws Exception{
return "";
}
public static String  _aboutpanel_click() throws Exception{
// Opens the about screen directly; it needs no settings data.
Common.StartActivity(processBA,AboutActivity.getObject());
return "";
}
public static String  _nativead_adopened() throws Exception{
return "";
}
public static String  _nativead_failedtoreceivead(String _errorid) throws Exception{
return "";
}
public static String  _nativead_receivead() throws Exception{
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, and starts with the settings flag false
 * until a settings job succeeds.
 */
public static String  _process_globals() throws Exception{
_downloadfoldername = "MegaDownloader";
_permissions = new RuntimePermissions();
_banneradunitid = "ca-app-pub-0000000000000000/0000000000";
_interstitialadunitid = "ca-app-pub-0000000000000000/0000000000";
_nativeadunitid = "ca-app-pub-0000000000000000/0000000000";
_fontfilename = "fivhpwu723.ttf";
_settingskeytokena = "tnylgfy286";
_settingskeytokenb = "irdaslf391";
_settingskeytokenc = "zotuxix798";
// Creates an empty settings holder here; activity_create initializes it and the JSON job fills it
// later.
_appsettings = new AppSettings();
_settingsloaded = false;
return "";
}
public static String  _promptmoremygoodapps_promptclick() throws Exception{
// Uses linkDeveloper from the downloaded settings as the publisher search term.
_opendeveloperstore(_appsettings._linkdeveloper);
return "";
}
// Adds an item with icon text to the popup's underlying android.view.Menu (groupId, itemId, order, title)
public static String  _addpopupitem(RSPopupMenu _pmenu,int _id,int _order,String _contenttext,int _contentcolor) throws Exception{
JavaObject _menu = new JavaObject();
_menu.setObject(_pmenu.getObject());
// Going through the raw Menu with reflection lets the title be the styled CharSequence from
// _createicontext; group 0 is used for every item.
_menu.RunMethodJO("getMenu",(Object[]) Common.Null).RunMethod("add",new Object[]{0,_id,_order,_createicontext(_contenttext,_contentcolor).getObject()});
return "";
}
/**
 * Composes a mail with the given subject and body; if starting it throws, the error is recorded
 * and a toast is shown.
 */
public static String  _sendfeedbackemail(String _ts,String _tb) throws Exception{
try {
Phone.Email _s = new Phone.Email();
_s.To.Add("feedback@developer.example");
_s.Subject = _ts;
_s.Body = _tb;
Common.StartActivity(processBA,_s.GetIntent());
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error when send email!"),false);
 };
return "";
}
/**
 * Builds and loads a native ad entirely through reflection, then lays out its views over
 * _mainpanel once the loaded callback arrives.
 */
public static void  _loadnativead() throws Exception{
ResumableSub_loadNativeAd rsub = new ResumableSub_loadNativeAd(null);
rsub.resume(processBA, null);
}
/**
 * Uses the same state machine as the other resumable subs; state 15 is where it resumes after the
 * ad-loaded wait, and states 1 to 14 choose which optional views to add.
 */
public static class ResumableSub_loadNativeAd extends BA.ResumableSub {
public ResumableSub_loadNativeAd(main parent) {
this.parent = parent;
}
main parent;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeunifiedad = null;
JavaObject _nativeunifiedadview = null;
PanelWrapper _pnativeadview = null;
int _toplbltitle = 0;
PanelWrapper _content = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
JavaObject _vid = null;
int _chieucaocuamediavideo = 0;
int _chieurongcuamediaview = 0;
int _bentraileft = 0;
JavaObject _mediaview = null;
List _images = null;
ImageViewWrapper _imgads = null;
ImageViewWrapper _imgadschoiceicon = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_adunitid = main._nativeadunitid;
_ctxt = new JavaObject();
_ctxt.InitializeContext(main.processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_adunitid});
// Creates a listener proxy whose callback is raised as UnifiedAdLoaded, with the builder as its
// sender.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(main.processBA,"com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener","UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forUnifiedNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is looked up by name, built from the package name and "$MyAdListener", and
// its events use the prefix UnifiedNativeAd.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{"UnifiedNativeAd"});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader.setObject(_builder.RunMethod("build",(Object[])(Common.Null)));
_adrequestbuilder = new JavaObject();
// The class name is written with slashes and converted to dots before the object is created.
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(Common.Null))});
// Suspends until the listener fires; result[0] is the callback method name and result[1] its
// arguments, where args[0] is the loaded ad.
Common.WaitFor("unifiedadloaded_event", main.processBA, this, _builder.getObject());
this.state = 15;
return;
case 15:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeunifiedad = new JavaObject();
_nativeunifiedad.setObject(_args[0]);
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/formats/UnifiedNativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview.setObject((ViewGroup)(_nativeunifiedadview.getObject()));
_toplbltitle = 0;
// The title row sits 50dip above the panel's bottom; for example, a 600 px panel at density 2
// gives 600 - 100 = 500.
_toplbltitle = main.mostCurrent._mainpanel.getHeight()-Common.DipToCurrent(50);
_content = new PanelWrapper();
_content.Initialize(main.mostCurrent.activityBA,"");
// The content panel covers the full size of _mainpanel, and every asset view below is placed
// inside it.
_pnativeadview.AddView(_content.getObject(),0,0,main.mostCurrent._mainpanel.getWidth(),main.mostCurrent._mainpanel.getHeight());
_lbl = new LabelWrapper();
_lbl.Initialize(main.mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[])(Common.Null))));
_lbl.setTextColor(Colors.Black);
_lbl.setTypeface(TypefaceWrapper.LoadFromAssets(main._fontfilename));
// For example, a 1080 px wide panel at density 3 gives a label 1080 - 210 = 870 px wide, placed at
// x 180 and 60 px below the title row.
_content.AddView(_lbl.getObject(),Common.DipToCurrent(60),_toplbltitle+Common.DipToCurrent(20),main.mostCurrent._mainpanel.getWidth()-Common.DipToCurrent(70),Common.DipToCurrent(60));
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new LabelWrapper();
_lbl2.Initialize(main.mostCurrent.activityBA,"");
_lbl2.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[])(Common.Null))));
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_logo = new JavaObject();
_logo.setObject(_nativeunifiedad.RunMethod("getIcon",(Object[])(Common.Null)));
if (true) break;

case 1:
this.state = 4;
// The icon is optional; the wrapper is uninitialized when getIcon returned null, and then no icon
// view is added.
if (_logo.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_logoview = new PanelWrapper();
_logoview.Initialize(main.mostCurrent.activityBA,"");
// The icon drawable becomes the background of a 40dip square at 10dip from the left, on the title
// row.
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[])(Common.Null))));
_content.AddView(_logoview.getObject(),Common.DipToCurrent(10),_toplbltitle,Common.DipToCurrent(40),Common.DipToCurrent(40));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
 if (true) break;

case 4:
this.state = 5;
_vid = new JavaObject();
_vid.setObject(_nativeunifiedad.RunMethod("getVideoController",(Object[])(Common.Null)));
_chieucaocuamediavideo = 0;
_chieurongcuamediaview = 0;
_bentraileft = 0;
// The media area is the full panel width at x 0, y 0, with a height of panel height minus 60dip.
_chieucaocuamediavideo = main.mostCurrent._mainpanel.getHeight()-Common.DipToCurrent(60);
_chieurongcuamediaview = main.mostCurrent._mainpanel.getWidth();
_bentraileft = Common.DipToCurrent(0);
 if (true) break;

case 5:
this.state = 14;
// A video controller leads to a MediaView registered as the media view. Without one, a non-empty
// image list leads to a MediaView registered as the image view, and otherwise neither is added.
if (_vid.IsInitialized()) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 14;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_content.AddView((View)(_mediaview.getObject()),_bentraileft,Common.DipToCurrent(0),_chieurongcuamediaview,_chieucaocuamediavideo);
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 9:
this.state = 10;
_images = new List();
_images.setObject((java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[])(Common.Null))));
 if (true) break;

case 10:
this.state = 13;
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_content.AddView((View)(_mediaview.getObject()),_bentraileft,Common.DipToCurrent(0),_chieurongcuamediaview,_chieucaocuamediavideo);
_nativeunifiedadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 13:
this.state = 14;
 if (true) break;

case 14:
this.state = -1;
// Reached by every path: it adds the two asset badges and the call-to-action button, then attaches
// the finished ad view.
_imgads = new ImageViewWrapper();
_imgads.Initialize(main.mostCurrent.activityBA,"");
_imgads.setGravity(Gravity.FILL);
_content.AddView(_imgads.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(10),Common.DipToCurrent(30),Common.DipToCurrent(20));
_imgads.setBitmap(Common.LoadBitmap(File.getDirAssets(),"ylkwrhq387.png").getObject());
_imgadschoiceicon = new ImageViewWrapper();
_imgadschoiceicon.Initialize(main.mostCurrent.activityBA,"");
_imgadschoiceicon.setGravity(Gravity.FILL);
_content.AddView(_imgadschoiceicon.getObject(),main.mostCurrent._mainpanel.getWidth()-Common.DipToCurrent(15),Common.DipToCurrent(5),Common.DipToCurrent(10),Common.DipToCurrent(10));
_imgadschoiceicon.setBitmap(Common.LoadBitmap(File.getDirAssets(),"xjdmpfh877.png").getObject());
_btaction = new ButtonWrapper();
_btaction.Initialize(main.mostCurrent.activityBA,"");
_cd = new ColorDrawable();
_cd.Initialize(Colors.RGB(65,105,225),Common.DipToCurrent(3));
_btaction.setBackground(_cd.getObject());
_btaction.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",(Object[])(Common.Null))));
// The button is centered: for a 1080 px panel at density 3, x = 540 - 180 = 360 and y = panel
// height - 240.
_content.AddView(_btaction.getObject(),(int) (main.mostCurrent._mainpanel.getWidth()/2.0-Common.DipToCurrent(120)/2.0),main.mostCurrent._mainpanel.getHeight()-Common.DipToCurrent(80),Common.DipToCurrent(120),Common.DipToCurrent(40));
_nativeunifiedadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// The ad is attached only after all the asset views are registered, so each one shows its value
// from the ad.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
// The ad view is placed at the top left of _mainpanel, as wide as the screen and 500dip tall,
// above the panel's existing children.
main.mostCurrent._mainpanel.AddView(_pnativeadview.getObject(),0,0,Common.PerXToCurrent(100.0F,main.mostCurrent.activityBA),Common.DipToCurrent(500));
 if (true) break;

            default:
if (true) break;
            }
        }
    }
}
/**
 * Empty body; the loaded ad reaches ResumableSub_loadNativeAd, which waits on this event name.
 */
public static void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
public static String  _unifiednativead_adopened() throws Exception{
return "";
}
public static String  _unifiednativead_failedtoreceivead(String _errorid) throws Exception{
return "";
}
public static String  _unifiednativead_receivead() throws Exception{
return "";
}
public static String  _settingspanel_click() throws Exception{
// Until a settings job has succeeded, or after one fails, the settings screen stays closed and an
// error toast is shown.
if (!_settingsloaded) { 
tastytoastWrapper _toast = new tastytoastWrapper();
_toast.Initialize(processBA);
_toast.showErrorToast("Please wait for app to load settings....");
 }else {
Common.StartActivity(processBA,SettingsActivity.getObject());
 };
return "";
}
/**
 * Runs after a successful settings parse. It stores the three IDs, starts the native ad, then sets
 * up the interstitial under the prefix iaadeventes, so a closed ad reaches _iaadeventes_adclosed.
 */
public static String  _setadids(String _bannerad,String _interad,String _nativead) throws Exception{
_banneradunitid = _bannerad;
_interstitialadunitid = _interad;
_nativeadunitid = _nativead;
_loadnativead();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iaadeventes",_interad);
mostCurrent._interstitialad.LoadAd();
return "";
}
// Renders a FontAwesome glyph into a 32dip bitmap drawable
public static BitmapDrawable  _createicondrawable(String _icontext,float _iconsize,int _iconcolor) throws Exception{
PanelWrapper _p = new PanelWrapper();
// A 32dip square panel serves as the drawing target for the canvas.
_p.setObject((ViewGroup) B4XViewWrapper.XUI.CreatePanel(processBA,"").getObject());
_p.SetLayoutAnimated(0,0,0,Common.DipToCurrent(32),Common.DipToCurrent(32));
B4XCanvas _cvs = new B4XCanvas();
_cvs.Initialize(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _p.getObject()));
B4XViewWrapper.B4XFont _font = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.getFONTAWESOME(),_iconsize);
B4XCanvas.B4XRect _rect = _cvs.MeasureText(_icontext,_font);
// The panel is square, so its horizontal center also works as the vertical center. For example, at
// 64 px, with text 40 high and a top of -34, yy = 32 - 20 + 34 = 46 as the baseline.
int _yy = (int) (_cvs.getTargetRect().getCenterX()-_rect.getHeight()/2.0-_rect.getTop());
_cvs.DrawText(processBA,_icontext,_cvs.getTargetRect().getCenterX(),_yy,_font,_iconcolor,BA.getEnumFromString(Paint.Align.class,"CENTER"));
B4XViewWrapper.B4XBitmapWrapper _bmp = _cvs.CreateBitmap();
BitmapDrawable _b = new BitmapDrawable();
_b.Initialize(_bmp.getObject());
// The canvas is released only after its bitmap has been taken into the drawable.
_cvs.Release();
return _b;
}
public static String  _adpanel_click() throws Exception{
_showinterstitialad();
return "";
}
public static String  _moreappspanel_click() throws Exception{
_showmoreappsdialog();
return "";
}
public static String  _showmoreappsdialog() throws Exception{
promptdialogwrapper _pmok = new promptdialogwrapper();
// The prompt's click raises promptmoremygoodapps_promptclick, which opens the store search.
_pmok.Initialize(mostCurrent.activityBA,"promptmoremygoodapps");
_pmok.setDialogType(_pmok.getDIALOG_TYPE_HELP());
_pmok.setTitle("More apps");
_pmok.setAnimationEnable(true);
_pmok.setContentText("Views more our interesting apps from Store");
_pmok.Show("OK","");
return "";
}
// Called by name from _sharetext; "choose" wraps the intent in a chooser, anything else is a target package
public Intent intnt(String _content,String _target) {
Intent _returnintent = new Intent("android.intent.action.SEND");
_returnintent.setType("text/plain");
_returnintent.putExtra("android.intent.extra.TEXT",_content);
if ("choose".equals(_target)) { 
// The chooser wraps the plain-text send intent, so the user picks the app each time.
_returnintent = Intent.createChooser(_returnintent,"Share using");
 }else {
_returnintent.setPackage(_target);
 };
return _returnintent;
}
// Instantiated by name for native ads; forwards AdMob callbacks as events
public static class MyAdListener extends AdListener {
    String eventName;

    public MyAdListener(String eventName) {
        // The prefix is lowercased to match handler names; for example, "UnifiedNativeAd" gives
        // "unifiednativead_receivead" on load.
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    @Override
    public void onAdClosed() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric error code is passed as a string, which matches the String parameter of
        // _unifiednativead_failedtoreceivead.
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                new Object[]{String.valueOf(errorCode)});
    }

    @Override
    public void onAdLeftApplication() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }

    @Override
    public void onAdOpened() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }

    @Override
    public void onAdLoaded() {
        main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}
}
