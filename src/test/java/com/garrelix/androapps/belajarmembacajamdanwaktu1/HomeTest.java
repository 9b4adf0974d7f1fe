/*
 * Starts MainActivity from the launcher intent through the TestApp helpers and checks it as a user
 * sees it: its four image buttons, the licence dialog shown at start, what each button starts, the
 * question asked on Back, and a click counter kept in static fields. Dialogs and started intents
 * are read back through Robolectric shadows, and a stored licence answer through the application's
 * default SharedPreferences, so each test launches home first and then inspects what that launch
 * left behind.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import static com.garrelix.androapps.belajarmembacajamdanwaktu1.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ImageButton;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherOpensHomeWithItsButtonsAndTheEula() {
		MainActivity home = home();
		for (int id : new int[] {R.id.jamButton, R.id.menitButton, R.id.jamDanMenitButton, R.id.playStoreButton}) {
			assertTrue(home.findViewById(id) instanceof ImageButton);
			assertTrue(home.findViewById(id).isShown());
		}
		// getLatestAlertDialog returns only the last alert shown, so this holds only while the
		// licence dialog is the last alert opened during launch.
		AlertDialog eula = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(eula.isShowing());
		// The title is compared exactly; the message must be the two string resources joined by
		// one blank line.
		assertEquals("Belajar Membaca Jam & Waktu (Bahasa Indonesia) v1.0", shadowOf(eula).getTitle().toString());
		assertEquals(home.getString(R.string.eula_message) + "\n\n" + home.getString(R.string.info_message),
				shadowOf(eula).getMessage().toString());
	}

	@Test
	public void acceptedEulaIsStoredAndDoesNotComeBack() {
		home();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(defaultPrefs().getBoolean("eula_1", false));
		// Counts every dialog shown so far, of any kind; an equal count after the second launch
		// means that launch showed no dialog at all.
		int shown = ShadowDialog.getShownDialogs().size();
		home();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void declinedEulaClosesHomeAndStoresNothing() {
		MainActivity home = home();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(home.isFinishing());
		// Declining must leave the default preferences file with no entries, not even eula_1 set
		// to false.
		assertTrue(defaultPrefs().getAll().isEmpty());
	}

	@Test
	public void homeButtonsOpenTheirScreensAndTheStorePage() {
		MainActivity home = home();
		// Each assertOpens takes the next recorded started intent off Robolectric's queue, so
		// these calls must run in this order and before the store click below.
		assertOpens(home, R.id.jamButton, BelajarJamActivity.class);
		assertOpens(home, R.id.menitButton, BelajarMenitActivity.class);
		assertOpens(home, R.id.jamDanMenitButton, BelajarJamDanMenitActivity.class);
		home.findViewById(R.id.playStoreButton).performClick();
		// The three screen intents were already taken above, so this is the intent from the store
		// button.
		Intent store = started(home);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.garrelix.androapps.kidslearntheclock",
				store.getDataString());
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity home = home();
		AlertDialog ask = back(home);
		assertEquals("Anda yakin mau keluar dari aplikasi ini?", shadowOf(ask).getMessage().toString());
		// Answering no keeps home running; the second Back below opens a new question dialog,
		// which is then accepted.
		click(ask, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(home.isFinishing());
		click(back(home), DialogInterface.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}

	@Test
	public void adPendingIsClearedOnlyOnTheSixthClick() throws Exception {
		// Both are static: they outlive the activities of earlier tests.
		Field clickCount = MainActivity.class.getDeclaredField("clickCount");
		// Only clickCount is reset below; adPending keeps whatever an earlier test left, so the
		// first click must set it to true itself.
		Field adPending = MainActivity.class.getDeclaredField("adPending");
		clickCount.setAccessible(true);
		adPending.setAccessible(true);
		clickCount.setInt(null, 0);
		MainActivity home = home();
		for (int click = 1; click <= 7; click++) {
			home.findViewById(R.id.menitButton).performClick();
			assertEquals(click, clickCount.getInt(null));
			// Click counts 1 to 5 expect adPending true, count 6 expects false, count 7 expects
			// true again.
			assertEquals(click != 6, adPending.getBoolean(null));
		}
	}

	/**
	 * Robolectric only records the start, so the check is on the class name in the intent's
	 * component, not on a running activity.
	 */
	private static void assertOpens(MainActivity home, int button, Class<?> screen) {
		home.findViewById(button).performClick();
		assertEquals(screen.getName(), started(home).getComponent().getClassName());
	}

	/**
	 * The file that holds eula_1, distinct from the named files that TestApp.prefs opens.
	 */
	private static SharedPreferences defaultPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(app());
	}
}
