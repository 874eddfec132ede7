/*
 * Drives main's popup menu from the menu button. The tests check the five items and their ids, the
 * share chooser, the feedback mail and the privacy link. They also check the rate dialog's three
 * buttons and the more-apps prompt, which the more-apps panel opens too.
 */
package smart.mega.nz.downloader;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends Screen {
	/**
	 * Only valid once main is up, since it reads the most recent popup menu that Robolectric
	 * recorded.
	 */
	Menu openMenu() throws Exception {
		click(activity._menubutton.getObject());
		return ShadowPopupMenu.getLatestPopupMenu().getMenu();
	}

	/**
	 * Fires the item as if it were tapped, then idles 20 ms so posted events can run. It returns
	 * the next started intent, or null when the item opens a dialog instead, as Rate does.
	 */
	Intent choose(int id) throws Exception {
		openMenu().performIdentifierAction(id, 0);
		idle(20);
		return nextStarted();
	}

	@Test
	public void popupHoldsFiveItemsWithGlyphs() throws Exception {
		started();
		Menu menu = openMenu();
		String[] captions = {"Share App", "Rate app", "Feedback", "Privacy Policy", "More Apps"};
		// There is no item 6; menu positions 0 to 4 map to these ids in order.
		int[] ids = {2, 3, 4, 5, 7};
		assertEquals(5, menu.size());
		for (int i = 0; i < 5; i++) {
			assertEquals(ids[i], menu.getItem(i).getItemId());
			String title = menu.getItem(i).getTitle().toString();
			// Each title must be one character from 0xF000 upward, then two spaces, then the
			// caption; for position 0 that means the title ends with two spaces and Share App.
			assertTrue(title, title.charAt(0) >= 0xF000 && title.endsWith("  " + captions[i]));
		}
	}

	@Test
	public void shareFeedbackAndPrivacyStartTheirIntents() throws Exception {
		started();
		Intent share = choose(2);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals("Share using", share.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real send intent as its EXTRA_INTENT.
		Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Smart Downloader is a very good app!"));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=smart.mega.nz.downloader"));
		// nextStarted removes each intent as it reads it, so each choose sees only the intent its
		// own item started.
		Intent mail = choose(4);
		assertArrayEquals(new String[] {"feedback@developer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("About app : Smart Downloader", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		Intent privacy = choose(5);
		assertEquals(Intent.ACTION_VIEW, privacy.getAction());
		assertEquals("https://developer.example/privacy-policy/", privacy.getDataString());
	}

	@Test
	public void rateDialogButtonsEachThank() throws Exception {
		started();
		// Rate starts no activity at once; it opens a dialog.
		assertNull(choose(3));
		AlertDialog rate = dialog();
		assertEquals("Rate app", title(rate));
		assertEquals("5 Stars", rate.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertNotNull(((ImageView) rate.findViewById(android.R.id.icon)).getDrawable());
		press(AlertDialog.BUTTON_POSITIVE);
		// The positive button opens the store page of this package and also shows the thanks
		// toast.
		assertEquals("market://details?id=smart.mega.nz.downloader", nextStarted().getDataString());
		assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
		choose(3);
		assertEquals("1-4 Stars", dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("Suggest for app Smart Downloader", nextStarted().getStringExtra(Intent.EXTRA_SUBJECT));
		choose(3);
		// Reset so that the toast checked below cannot be the one left by the earlier presses.
		ShadowToast.reset();
		assertEquals("Cancel", dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		press(AlertDialog.BUTTON_NEUTRAL);
		// Cancel closes the box; this assertion also passes when there is no dialog at all.
		assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
		assertEquals("Thank you !!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsPromptOpensDeveloperStore() throws Exception {
		started();
		choose(7);
		assertEquals("More apps", title(dialog()));
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://search?q=pub:Example Developer", nextStarted().getDataString());
		// The more-apps panel must open the same prompt that menu item 7 opens.
		click(activity._moreappspanel.getObject());
		assertEquals("More apps", title(dialog()));
	}
}
