/*
 * Counts launches and, from the 10th on, shows a rating request. Its Yes button turns the prompt
 * off and opens this app's store page. countLaunch passes its editor to showRateDialog before
 * committing the new count, and the dialog listener later commits the opt-out through that editor.
 * The preferences file and key names differ from those of the other prompt classes.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

public class RateUsDialog {

	public static void countLaunch(Context context) {

		SharedPreferences prefs = context.getSharedPreferences(
				"belajarjamdanwaktu1", Context.MODE_PRIVATE);

		// Once the user has opted out, the count is no longer read or written.
		if (prefs.getBoolean("donotshowagain", false)) {
			return;
		}

		SharedPreferences.Editor prefsEditor = prefs.edit();
		
		//count launch times
		long launchCount = prefs.getLong("totalLaunchCount", 0) + 1;
		prefsEditor.putLong("totalLaunchCount", launchCount);

		//show dialog once total usage reaches 10 times
		if (launchCount >= 10) {
			showRateDialog(context, prefsEditor);
		}

		prefsEditor.commit();
	}

	public static void showRateDialog(final Context context,
			final SharedPreferences.Editor prefsEditor) {

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// One listener serves both buttons and branches on which. Closing the dialog
				// without a button reaches neither case.
				switch (which) {
				
				case DialogInterface.BUTTON_POSITIVE:
					// Yes button clicked
					
					//set check to "do not show again"
					if (prefsEditor != null) {
						// The flag is stored before the store is opened, so it stays set even when
						// no app handles the market link.
						prefsEditor.putBoolean("donotshowagain", true);
						prefsEditor.commit();
					}
					
					//open Google Play Store here
					try {
						context.startActivity(new Intent(Intent.ACTION_VIEW, 
								Uri.parse("market://details?id=com.garrelix.androapps.belajarmembacajamdanwaktu1")));
					} catch (ActivityNotFoundException e) {
						// No app opens the link; the opt-out above is already stored.
					}
					
					break;

				// Nothing is stored, so launch 11 and later ask again.
				case DialogInterface.BUTTON_NEGATIVE:
					// No button clicked
					break;
				}
			}

		};

		AlertDialog.Builder dialogBuilder;
		// From Lollipop (API 21) on, the Material alert theme is applied; older versions use the
		// context's default dialog theme.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		    dialogBuilder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
		} else {
		    dialogBuilder = new AlertDialog.Builder(context);
		}
		dialogBuilder.setTitle("Rate Us")
				.setMessage("Aplikasi ini bermanfaat untuk anda? Belajar Membaca Jam & Waktu (Bahasa Indonesia)? Mohon dukungan moral anda dengan memberikan rating. Terima kasih.")
				.setPositiveButton(android.R.string.yes, dialogClickListener)
				.setNegativeButton(android.R.string.no, dialogClickListener)
				.setIcon(android.R.drawable.ic_dialog_info).show();
	}
}
