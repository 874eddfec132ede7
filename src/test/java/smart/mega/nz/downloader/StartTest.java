/*
 * Covers main's start when the settings request fails with status 500. The tests check the labels
 * and the two animations, and the storage permission prompt that repeats until permission is
 * granted. They also check the panel clicks before settings load, the pause rule for clicks and
 * visibility, and the back key.
 */
package smart.mega.nz.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends Screen {
	static Bitmap frame(animetadpng a) {
		// Reads the bitmap that the animation's image view is showing now.
		return ((BitmapDrawable) a._img.getObject().getDrawable()).getBitmap();
	}

	@Test
	public void opensLayoutWithLabelsAndAnimations() throws Exception {
		start(500, "", true);
		assertEquals("Smart Downloader", activity._appnamelabel.getObject().getText().toString());
		assertEquals("Get Link", activity._getlinklabel.getObject().getText().toString());
		Bitmap first = frame(activity._firstanimation), second = frame(activity._secondanimation);
		// 160 ms is more than one 150 ms animation step, so each animation must show a different
		// bitmap object.
		idle(160);
		assertNotSame(first, frame(activity._firstanimation));
		assertNotSame(second, frame(activity._secondanimation));
	}

	@Test
	public void storagePermissionIsAskedUntilGranted() throws Exception {
		start(500, "", false);
		assertEquals("Allow Permissions", title(dialog()));
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(WRITE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		AlertDialog asked = dialog();
		// Request code 1 with result -1, PERMISSION_DENIED, must bring up a new Allow Permissions
		// box.
		activity.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {-1});
		idle(20);
		assertNotSame(asked, dialog());
		assertEquals("Allow Permissions", title(dialog()));
		java.io.File folder = new java.io.File(Environment.getExternalStorageDirectory(), "MegaDownloader");
		// The folder must not exist while permission is refused.
		assertFalse(folder.exists());
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
		// Result 0 is PERMISSION_GRANTED, and the folder must then be created.
		activity.onRequestPermissionsResult(1, new String[] {WRITE}, new int[] {0});
		idle(20);
		assertTrue(folder.isDirectory());
	}

	@Test
	public void panelsOpenAboutAndRefuseSettingsUntilLoaded() throws Exception {
		start(500, "", true);
		idle(300);
		click(activity._settingspanel.getObject());
		// Settings never load after a 500 answer, so the settings panel only toasts.
		assertEquals("Please wait for app to load settings....", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());
		click(activity._aboutpanel.getObject());
		assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
		controller.pause();
		// While main is paused, the click must start nothing.
		click(activity._aboutpanel.getObject());
		assertNull("no event while paused", nextStarted());
		ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
		// Main is paused, so only the resumed AboutActivity can make this true; pausing it makes
		// it false.
		assertTrue(main.isAnyActivityVisible());
		about.pause();
		assertFalse(main.isAnyActivityVisible());
	}

	@Test
	public void backKeyFinishesWithoutKeypressSub() throws Exception {
		start(500, "", true);
		// Sends a full press, both down and up, which must finish main.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
