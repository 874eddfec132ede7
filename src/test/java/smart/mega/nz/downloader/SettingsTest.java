/*
 * Loads main against the local settings host and checks the outcomes. Every sample key must reach
 * AppSettings, and a failed or invalid answer must leave settings unloaded. The new-version flag
 * must open the store and finish main, and the new-app flag must prompt before doing the same.
 */
package smart.mega.nz.downloader;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;

import settingshost.SettingsHost;

public class SettingsTest extends Screen {
	@Test
	public void loadsEveryKeyAndOpensSettings() throws Exception {
		started();
		JSONObject sample = new JSONObject(SettingsHost.sample());
		for (java.util.Iterator<String> keys = sample.keys(); keys.hasNext();) {
			String key = keys.next();
			// Finds the field by an underscore plus the lowercased key, for example hasNewVersion
			// becomes _hasnewversion, and reads it from main._appsettings.
			Object field = AppSettings.class.getField("_" + key.toLowerCase()).get(main._appsettings);
			if (key.equals("uriNewVersion"))
				assertTrue((String) field, ((String) field).matches("\\Q" + sample.get(key) + "?rand=0.\\E\\d+"));
			else
				assertEquals(key, sample.get(key), field);
		}
		// The three ad unit ids must come from the sample's values, in this order.
		assertEquals("banner-unit interstitial-unit native-unit",
				main._banneradunitid + " " + main._interstitialadunitid + " " + main._nativeadunitid);
		click(activity._settingspanel.getObject());
		assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void failedRequestOrBadJsonLeavesSettingsUnloaded() throws Exception {
		// Two failures: status 500 with a valid body, and status 200 with a body that is not JSON.
		for (String[] answer : new String[][] {{"500", SettingsHost.sample()}, {"200", "not json"}}) {
			start(Integer.parseInt(answer[0]), answer[1], true);
			idle(500);
			assertFalse(main._settingsloaded);
			// Neither failure may finish the activity.
			assertFalse(activity.isFinishing());
		}
	}

	@Test
	public void newVersionOpensStoreAndFinishes() throws Exception {
		// The replace relies on the exact spacing in settings.json; if the text does not match,
		// the flag stays false and the dialog check fails.
		start(200, SettingsHost.sample().replace("\"hasNewVersion\": \"false\"", "\"hasNewVersion\": \"true\""), true);
		idleUntil(() -> main._settingsloaded);
		assertEquals("Update new version", title(dialog()));
		Intent view = nextStarted();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(main._appsettings._urinewversion, view.getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void newAppBoxOpensItOnOkAndStaysOnCancel() throws Exception {
		String settings = SettingsHost.sample().replace("\"hasNewApptoAds\": \"false\"", "\"hasNewApptoAds\": \"true\"");
		start(200, settings, true);
		idleUntil(() -> main._settingsloaded);
		assertEquals("New My App", title(dialog()));
		assertEquals("Cancel", dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		press(AlertDialog.BUTTON_NEUTRAL);
		assertNull(nextStarted());
		assertFalse(activity.isFinishing());
		// Starts main again so the OK button is tested on a fresh dialog.
		start(200, settings, true);
		idleUntil(() -> main._settingsloaded);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=example.newapp", nextStarted().getDataString());
		assertTrue(activity.isFinishing());
	}
}
