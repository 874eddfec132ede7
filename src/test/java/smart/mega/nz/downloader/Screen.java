/*
 * Base for the screen tests. start sets the settings answer, optionally grants storage, resets
 * main's process statics and builds main through Robolectric. The idle helpers advance the main
 * looper in 10 ms steps while also sleeping in real time, so worker threads such as the settings
 * request can finish and post back.
 */
package smart.mega.nz.downloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.Msgbox;
import settingshost.SettingsHost;

/** Starts main as Android does, in a fresh process, against the settings host. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screen {
	static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
	main activity;
	org.robolectric.android.controller.ActivityController<main> controller;

	main start(int status, String settings, boolean storageGranted) throws Exception {
		// Set before main is built, so any request main makes at startup gets this status and
		// body.
		SettingsHost.serve(status, settings);
		if (storageGranted)
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
		// Together with the reflection below, these resets make each start begin as in a fresh
		// process; SettingsTest calls start twice within one test.
		main.processBA = null;
		main.isFirst = true;
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		// setup takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		// Returns only once the layout has set up the app name label.
		idleUntil(() -> activity._appnamelabel != null && activity._appnamelabel.IsInitialized());
		return activity;
	}

	main started() throws Exception {
		start(200, SettingsHost.sample(), true);
		// Also waits for the settings to load and for the main panel to get its first child, the
		// native ad.
		idleUntil(() -> main._settingsloaded && activity._mainpanel.getObject().getChildCount() > 0);
		return activity;
	}

	/**
	 * Rounds up to steps of 10 ms: ms 25 gives steps at 0, 10 and 20, so 30 ms of looper time and
	 * about 15 ms of real sleep.
	 */
	static void idle(long ms) throws InterruptedException {
		for (long i = 0; i < ms; i += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(5);
		}
	}

	/**
	 * Polls up to 1000 times at 10 ms of looper time each, about 10 s in all, then fails with the
	 * message timed out.
	 */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
			idle(10);
		assertTrue("timed out", done.getAsBoolean());
	}

	void click(View v) throws InterruptedException {
		// performClick returns false when the view has no click listener, so this also checks that
		// the view is wired.
		assertTrue(v.performClick());
		idle(20);
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void press(int button) throws InterruptedException {
		dialog().getButton(button).performClick();
		idle(20);
	}

	static String title(AlertDialog d) {
		return String.valueOf(shadowOf(d).getTitle());
	}

	Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@After
	public void closeBoxes() {
		Msgbox.dismiss(true);
	}
}
