/*
 * Shows a license dialog once per app version code and records acceptance in the default shared
 * preferences under a key built from that code. showEulaIfNeeded reads the package info, builds
 * the key and shows the dialog only while that key is not true. Accepting stores the key;
 * declining finishes the host activity and stores nothing.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.karumi.dexter.R;

public class EulaDialog {
	
	private Activity activity;
	/**
	 * With versionCode 5 the key is eula_5, so raising the version code makes every user see the
	 * dialog again.
	 */
	private String eulaKeyPrefix = "eula_";
	
	
	public EulaDialog(Activity context) {
		this.activity = context;
	}

	private PackageInfo fetchPackageInfo(){
		PackageInfo packageInfo = null;
		
		try{
			packageInfo = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo;
	}
	
	public void showEulaIfNeeded(){
		
		//getPackage
		final PackageInfo packageInfo = fetchPackageInfo();
		
		//get Eula Key
		final String eulaKey = eulaKeyPrefix + packageInfo.versionCode;
		
		//check SharedPreferences
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		
		//get value
		boolean accepted = prefs.getBoolean(eulaKey, false);
		
		if (accepted == false){
			String title = activity.getString(R.string.app_name) + " v" + packageInfo.versionName; 

			String message = activity.getString(com.garrelix.androapps.belajarmembacajamdanwaktu1.R.string.eula_message) + "\n\n" + activity.getString(com.garrelix.androapps.belajarmembacajamdanwaktu1.R.string.info_message);
			
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(title)
					.setMessage(message)
					.setPositiveButton(activity.getString(com.garrelix.androapps.belajarmembacajamdanwaktu1.R.string.eula_msg_accept), new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int whichButton) {
							
							//mark Eula as Accepted
							SharedPreferences.Editor editor = prefs.edit();
							
							editor.putBoolean(eulaKey, true);
							// commit writes synchronously, so the acceptance is saved before the
							// dialog closes.
							editor.commit();
							
							//close Dialog
							dialog.dismiss();
						}
					})
					.setNegativeButton(activity.getString(com.garrelix.androapps.belajarmembacajamdanwaktu1.R.string.eula_msg_decline), new DialogInterface.OnClickListener() {
						
						// Nothing is written here, so the next start of the activity shows the
						// dialog again.
						public void onClick(DialogInterface dialog, int whichButton) {
							//close current activity
							
							activity.finish();
							
						}
					});
			
			builder.create().show();
		}
	}
	
}
