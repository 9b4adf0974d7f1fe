/*
 * Checks the four prompts that home shows after enough launches: Rate Us as an alert dialog, and
 * three custom dialogs whose content is a text followed by buttons. Each prompt keeps a launch
 * counter and a stop flag in its own SharedPreferences file; a test seeds the counter, relaunches
 * home through launchHome, and picks its prompt out of the dialogs that launch showed. Every
 * launch adds one until the flag is set, so seeding two below the threshold makes the first
 * relaunch fall short and the second reach it. Custom prompt buttons are found by child index: 1
 * opens the store, 2 reminds later, 3 declines.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import static com.garrelix.androapps.belajarmembacajamdanwaktu1.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromptTest {

	/**
	 * Names of the SharedPreferences files; dev2 and dev3 append to MORE_APPS.
	 */
	private static final String RATE_US = "belajarjamdanwaktu1";
	private static final String MORE_APPS = "keyforbelajarmembacajamdanwaktu1moreapps";

	/**
	 * Set by every launchHome, so started(home) reads intents of the latest launch only.
	 */
	private MainActivity home;

	@Test
	public void rateUsFromTheTenthLaunchUntilYes() {
		// Trace: launches take the counter 8 to 9 with no dialog, to 10 (no), to 11 (yes), then
		// stop at 11 once the flag is set.
		prefs(RATE_US).edit().putLong("totalLaunchCount", 8).commit();
		assertNull(rateUs());
		click(rateUs(), DialogInterface.BUTTON_NEGATIVE);
		assertNull(started(home));
		click(rateUs(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(prefs(RATE_US).getBoolean("donotshowagain", false));
		assertEquals("market://details?id=com.garrelix.androapps.belajarmembacajamdanwaktu1", started(home).getDataString());
		assertNull(rateUs());
		assertEquals(11, prefs(RATE_US).getLong("totalLaunchCount", 0));
	}

	@Test
	public void moreAppsFromTheEighthLaunch() {
		promptFrom(MORE_APPS, 8, "Cek aplikasi lainnya", "market://search?q=pub:GARRELIX.COM");
	}

	@Test
	public void readingAppFromTheThirteenthLaunch() {
		promptFrom(MORE_APPS + "dev2", 13, "Membaca Cepat Tanpa Mengeja",
				"market://details?id=com.garrelix.androapps.membacacepattanpamengeja");
	}

	@Test
	public void connectDotsAppFromTheTwentyThirdLaunch() {
		promptFrom(MORE_APPS + "dev3", 23, "menghubungkan titik",
				"market://details?id=com.garrelix.androapps.asahotakanakhubungkan2dot");
	}

	@Test
	public void noThanksStopsThePromptWithoutOpeningTheStore() {
		// Seeded at 7, one launch reaches 8 and shows the prompt; declining sets the flag, so the
		// next launch neither shows it nor counts.
		prefs(MORE_APPS).edit().putLong("launch_count", 7).commit();
		prompt("Cek aplikasi lainnya").getChildAt(3).performClick();
		assertNull(started(home));
		assertTrue(prefs(MORE_APPS).getBoolean("dontshowagain", false));
		assertNull(prompt("Cek aplikasi lainnya"));
		assertEquals(8, prefs(MORE_APPS).getLong("launch_count", 0));
	}

	/** On a device with no app for the store links, each store button still stops its prompt. */
	@Test
	public void storeButtonsWithoutAStoreStillStopThePrompts() {
		String[] files = {RATE_US, MORE_APPS, MORE_APPS + "dev2", MORE_APPS + "dev3"};
		// Each counter sits one below its threshold of 10, 8, 13 and 23, so a single launch shows
		// all four prompts together.
		prefs(RATE_US).edit().putLong("totalLaunchCount", 9).commit();
		prefs(files[1]).edit().putLong("launch_count", 7).commit();
		prefs(files[2]).edit().putLong("launch_count", 12).commit();
		prefs(files[3]).edit().putLong("launch_count", 22).commit();
		// With this on, Robolectric fails a start for which no installed activity matches, as on a
		// device without a store app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		for (Dialog dialog : launchHome()) {
			if ("Rate Us".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
				click((AlertDialog) dialog, DialogInterface.BUTTON_POSITIVE);
			} else if (!(dialog instanceof AlertDialog)) {
				((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
				assertFalse(dialog.isShowing());
			}
		}
		assertTrue(prefs(RATE_US).getBoolean("donotshowagain", false));
		for (int i = 1; i < files.length; i++) {
			assertTrue(prefs(files[i]).getBoolean("dontshowagain", false));
		}
	}

	/** Shown from launch from on; "Ingatkan saya lagi." lets it come back, its store button stops it. */
	private void promptFrom(String file, int from, String text, String link) {
		// Two below the threshold: the next launch gives from - 1 and no prompt, the one after
		// gives from and shows it.
		prefs(file).edit().putLong("launch_count", from - 2).commit();
		assertNull(prompt(text));
		prompt(text).getChildAt(2).performClick();
		assertNull(started(home));
		prompt(text).getChildAt(1).performClick();
		Intent store = started(home);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(link, store.getDataString());
		assertTrue(prefs(file).getBoolean("dontshowagain", false));
		assertNull(prompt(text));
		// Counted through from + 1 by the third launch; the fourth, after the flag is set, adds
		// nothing.
		assertEquals(from + 1, prefs(file).getLong("launch_count", 0));
	}

	/** Launches home; returns the Rate Us dialog that it shows, or null. */
	private AlertDialog rateUs() {
		for (Dialog dialog : launchHome()) {
			// String.valueOf turns a missing title into "null" instead of failing on it.
			if ("Rate Us".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
				return (AlertDialog) dialog;
			}
		}
		return null;
	}

	/** Launches home; returns the content of the prompt that it shows with this text, or null. */
	private ViewGroup prompt(String text) {
		for (Dialog dialog : launchHome()) {
			ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
			// Dialogs of other layouts, whose content's first child is not a group starting with a
			// TextView, are skipped.
			if (content.getChildAt(0) instanceof ViewGroup) {
				ViewGroup prompt = (ViewGroup) content.getChildAt(0);
				if (prompt.getChildAt(0) instanceof TextView
						&& ((TextView) prompt.getChildAt(0)).getText().toString().contains(text)) {
					return prompt;
				}
			}
		}
		return null;
	}

	private List<Dialog> launchHome() {
		// Robolectric keeps every dialog shown in the test, so slicing from the earlier size
		// leaves only this launch's dialogs.
		int before = ShadowDialog.getShownDialogs().size();
		home = home();
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		return shown.subList(before, shown.size());
	}
}
