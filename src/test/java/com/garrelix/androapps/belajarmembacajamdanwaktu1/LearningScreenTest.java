/*
 * Opens each of the three learning screens from its home button and walks through all of its
 * clocks, checking the hand pictures, the clip each tap plays, how the previous and next buttons
 * dim at the ends, that each replaced player is released, the store link, the banner, three launch
 * counters and the Back question. A media info provider installed before each test appends every
 * data source a MediaPlayer is given to played, so a check clears that list, taps, and reads what
 * was prepared. The screen's current player is read by reflection from its mediaPlayer field, and
 * a released player is one whose shadow state is END.
 */
package com.garrelix.androapps.belajarmembacajamdanwaktu1;

import static com.garrelix.androapps.belajarmembacajamdanwaktu1.TestApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LearningScreenTest {

	/**
	 * Expected resource ids in clock order: entry i of each table belongs to the screen's clock i.
	 */
	private final ClockImageIds ids = new ClockImageIds();
	/**
	 * Data sources in the order players were given them; each check clears it first so it holds
	 * only what one action prepared.
	 */
	private final List<DataSource> played = new ArrayList<>();

	/** Stands for a device's decoder: every clip that a player is given can be prepared. */
	@Before
	public void decodeEveryClip() {
		// Returning a MediaInfo of 500 ms duration and no preparation delay lets every source be
		// prepared.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(500, 0);
		});
	}

	@Test
	public void jamStepsThroughItsClocks() {
		// jam has 13 clocks and menit 12; both expect the launch counters at 2, home plus the
		// screen.
		stepThrough(R.id.jamButton, 13, ids.hourHandIds, ids.minuteHandIds, ids.hourWordIds, ids.minuteWordIds, 2);
	}

	@Test
	public void menitStepsThroughItsClocks() {
		stepThrough(R.id.menitButton, 12, ids.hourHandIdsAlt, ids.minuteHandIdsAlt, ids.secondWordIds,
				ids.minuteWordIdsAlt, 2);
	}

	@Test
	public void jamDanMenitStepsThroughItsClocks() {
		// Expects the counters at 1, so here opening this screen must not add to them beyond
		// home's count.
		stepThrough(R.id.jamDanMenitButton, 12, ids.secondHandIds, ids.secondHandIdsAlt, ids.quizWordIds,
				ids.quizWordIdsB, 1);
	}

	/** A device's MediaPlayer opens each clip id as a raw file. */
	@Test
	public void everySoundTableHoldsRawFiles() throws IOException {
		for (Integer[] table : new Integer[][] {ids.hourWordIds, ids.minuteWordIds, ids.secondWordIds,
				ids.minuteWordIdsAlt, ids.quizWordIds, ids.quizWordIdsB}) {
			for (int id : table) {
				// try-with-resources closes each descriptor; a length above zero rules out an
				// empty clip.
				try (AssetFileDescriptor clip = app().getResources().openRawResourceFd(id)) {
					assertTrue(clip.getLength() > 0);
				}
			}
		}
	}

	/**
	 * launches is the count that Rate Us, More apps and Connect dots hold once home and the screen
	 * have opened.
	 */
	private void stepThrough(int homeButton, int clocks, Integer[] hours, Integer[] minutes, Integer[] hourClips,
			Integer[] minuteClips, long launches) {
		// Cleared so the list holds only what opening home and this screen prepared.
		played.clear();
		Activity screen = open(homeButton);
		View previous = screen.findViewById(R.id.previousButton);
		View next = screen.findViewById(R.id.nextButton);
		View hourHand = screen.findViewById(R.id.hourHandView);
		View minuteHand = screen.findViewById(R.id.minuteHandView);
		View sound = screen.findViewById(R.id.hourSoundButton);
		// The screen must play the first clock's hour clip on opening, as the last source
		// prepared.
		assertEquals(clip(hourClips[0]), played.get(played.size() - 1));
		assertDimmed(true, previous);
		for (int i = 0; i < clocks; i++) {
			if (i > 0) {
				played.clear();
				MediaPlayer before = player(screen);
				// The button reads alpha 0.5 while the finger is down, then exactly one new clip,
				// the next hour clip, is prepared and the old player released.
				assertEquals("dims while held", 0.5f, tap(next), 0f);
				assertEquals(List.of(clip(hourClips[i])), played);
				assertReleased(before);
			}
			assertShows(hours[i], hourHand);
			assertShows(minutes[i], minuteHand);
			// The hour hand and the sound button both replay the hour clip; the minute hand plays
			// the minute clip.
			assertEquals(clip(hourClips[i]), clipOf(hourHand));
			assertEquals(clip(minuteClips[i]), clipOf(minuteHand));
			assertEquals(clip(hourClips[i]), clipOf(sound));
			// Next is dimmed only on the last clock and previous only on the first; with 13 clocks
			// that is i == 12 and i == 0.
			assertDimmed(i == clocks - 1, next);
			assertDimmed(i == 0, previous);
		}
		// Next is not clickable on the last clock, so this tap leaves the last hour picture shown.
		tap(next);
		assertShows(hours[clocks - 1], hourHand);
		MediaPlayer before = player(screen);
		// Previous steps back to clock clocks - 2, releases the current player and makes next
		// clickable again.
		tap(previous);
		assertShows(hours[clocks - 2], hourHand);
		assertReleased(before);
		assertDimmed(false, next);

		tap(screen.findViewById(R.id.moreAppsButton));
		Intent store = started(screen);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// More apps opens the store page of this app's own package, unlike the home button's page.
		assertEquals("https://play.google.com/store/apps/details?id=com.garrelix.androapps.belajarmembacajamdanwaktu1",
				store.getDataString());
		// The banner is added as the first child of the ad container.
		assertTrue(((ViewGroup) screen.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);

		// Rate Us and the more-apps and dev3 files count both openings, while dev2 holds 1
		// whichever screen is opened.
		assertEquals(launches, prefs("belajarjamdanwaktu1").getLong("totalLaunchCount", 0));
		assertEquals(launches, prefs("keyforbelajarmembacajamdanwaktu1moreapps").getLong("launch_count", 0));
		assertEquals(launches, prefs("keyforbelajarmembacajamdanwaktu1moreappsdev3").getLong("launch_count", 0));
		assertEquals(1, prefs("keyforbelajarmembacajamdanwaktu1moreappsdev2").getLong("launch_count", 0));

		AlertDialog ask = back(screen);
		assertEquals("Anda yakin mau kembali ke menu utama sekarang?", shadowOf(ask).getMessage().toString());
		// The question alone must not finish the screen; only the positive answer does.
		assertFalse(screen.isFinishing());
		click(ask, DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
		before = player(screen);
		// Destroy is driven by hand here; the player current at that point must end up released.
		ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(screen);
		assertReleased(before);
	}

	/** Also checks that the clip playing before the tap is released. */
	private DataSource clipOf(View view) {
		played.clear();
		MediaPlayer before = player((Activity) view.getContext());
		tap(view);
		// Exactly one source must be prepared per tap, and the one from before the tap must be
		// released.
		assertEquals(1, played.size());
		assertReleased(before);
		return played.get(0);
	}

	private static MediaPlayer player(Activity screen) {
		try {
			// getDeclaredField looks only at the screen's own class; a missing field fails the
			// test through AssertionError.
			Field player = screen.getClass().getDeclaredField("mediaPlayer");
			player.setAccessible(true);
			return (MediaPlayer) player.get(screen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static void assertReleased(MediaPlayer player) {
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	private static DataSource clip(int id) {
		// The form the screen's source is compared in: an android.resource URI with the package
		// name and the numeric id.
		return DataSource.toDataSource("android.resource://" + app().getPackageName() + "/" + id);
	}

	private static void assertShows(int picture, View view) {
		// The id that the drawable on the ImageView was created from, as recorded by Robolectric's
		// shadow.
		assertEquals(picture, shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
	}

	private static void assertDimmed(boolean dimmed, View button) {
		// Dimmed means alpha exactly 0.5 and not clickable; bright means alpha 1 and clickable.
		assertEquals(dimmed ? 0.5f : 1f, button.getAlpha(), 0f);
		assertEquals(!dimmed, button.isClickable());
	}
}
