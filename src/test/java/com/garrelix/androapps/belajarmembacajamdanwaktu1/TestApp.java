package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as its host does, and taps, clicks and presses Back as a user does. */
final class TestApp {

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The activity that the manifest names as launcher, started from the launcher intent. */
	static MainActivity home() {
		return (MainActivity) launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
	}

	static Activity launch(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks a home button and starts the screen that it opens. */
	static Activity open(int homeButton) {
		MainActivity home = home();
		home.findViewById(homeButton).performClick();
		return launch(started(home));
	}

	static Intent started(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** A finger down, then up; returns the view's alpha while held. */
	static float tap(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		float held = view.getAlpha();
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
		return held;
	}

	static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		idle();
	}

	static AlertDialog back(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static SharedPreferences prefs(String file) {
		return app().getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
