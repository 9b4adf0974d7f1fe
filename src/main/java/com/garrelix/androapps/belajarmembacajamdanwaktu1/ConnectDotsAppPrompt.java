/*
 * Counts launches in its own private preferences file and, from the 23rd counted launch on, shows
 * a dialog recommending another app on the Play Store. The dialog keeps appearing until the user
 * opens the store link or declines for good. countLaunch stores the new count in an editor and
 * passes that still-uncommitted editor to showConnectDotsAppDialog, whose button handlers later
 * write the opt-out flag through it. Once the flag is true, countLaunch returns at once and the
 * count stops growing.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConnectDotsAppPrompt {
    /**
     * These key names match the ones in MoreAppsPrompt and ReadingAppPrompt; they stay apart only
     * because each class opens a different preferences file.
     */
    private static final String totalCount = "launch_count";
    private static final String dontShowAgain = "dontshowagain";


    public static void countLaunch(final Context context) {

        final SharedPreferences prefs = context.getSharedPreferences("keyforbelajarmembacajamdanwaktu1moreappsdev3", Context.MODE_PRIVATE);

        if (prefs.getBoolean(dontShowAgain, false)) { return ; }

        final SharedPreferences.Editor prefsEditor = prefs.edit();

        // count launch times
        long launch_count = prefs.getLong(totalCount, 0) + 1;
        // A fresh install reads the default 0, so the first call stores 1. The 23rd call stores 23
        // and shows the dialog, and so does every later call until the user opts out.
        prefsEditor.putLong(totalCount, launch_count);

        // show prompt dialog once total usage reaches 23 times
        if (launch_count >= 23) {
            showConnectDotsAppDialog(context, prefsEditor);
        }

        // dialog.show() does not wait for a click, so this commit stores the count before any
        // button runs. A button's later commit adds the opt-out flag through the same editor.
        prefsEditor.commit();
    }

    public static void showConnectDotsAppDialog(final Context context, final SharedPreferences.Editor prefsEditor) {

        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Aplikasi ini bermanfaat untuk anda?");

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        //Connect Dots Apps Recommendation
        TextView tv = new TextView(context);
        tv.setText("Suka dengan Belajar Membaca Jam & Waktu (Bahasa Indonesia)? Coba aplikasi berguna kami lainnya untuk asah otak anak lewat ketrampilan menghubungkan titik dan gambar di Google Play Store?");
        // setWidth and setPadding take pixels, so the on-screen size of the text varies with
        // screen density.
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);
                
        //Connect Dots Apps Button
        Button b0 = new Button(context);
        b0.setText("Unduh Gratis di Play Store");
        b0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	try {
            		context.startActivity(new Intent(Intent.ACTION_VIEW, 
							Uri.parse("market://details?id=com.garrelix.androapps.asahotakanakhubungkan2dot")));
            	} catch (ActivityNotFoundException e) {
            		// No app opens the link; the prompt still closes and stops.
            	}
                dialog.dismiss();
                //never show again
                prefsEditor.putBoolean(dontShowAgain, true);
                prefsEditor.commit();
            }
        });
        ll.addView(b0);
        
       
        //remind me later
        Button b1 = new Button(context);
        b1.setText("Ingatkan saya lagi.");
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only dismisses, leaving the flag false, so the next launch raises the count and
                // shows the dialog again.
                dialog.dismiss();
            }
        });
        ll.addView(b1);

        //cancel forever
        Button b2 = new Button(context);
        b2.setText("Tidak, terima kasih.");
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With a null editor this button still closes the dialog, but nothing is stored.
                if (prefsEditor != null) {
                    prefsEditor.putBoolean(dontShowAgain, true);
                    prefsEditor.commit();
                }
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        dialog.setContentView(ll);
        dialog.show();
    }

}
