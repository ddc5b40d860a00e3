/*
 * Checks Reklama, the screen that asks the ad network for one interstitial. The request waits for
 * five seconds of resumed time and happens only once, even across a pause or a recreation;
 * afterwards the screen closes, and destroy clears the started flag. The ad network answers with
 * no ad and runs its callback at once, so the screen finishes right after asking.
 */
package com.prirorel.ramadanlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReklamaTest {

	private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Reklama.class)
			.putExtra("odakle", "INTERSTITIAL_ON_ENGINE_START");

	private ActivityController<Reklama> open() {
		return Robolectric.buildActivity(Reklama.class, intent).setup();
	}

	/** How often the ad network was asked for the location the screen was opened with. */
	private long asked() {
		// The ad network logs each request under the tag AdNetwork with the location at the end,
		// so counting these lines counts the requests.
		return ShadowLog.getLogsForTag("AdNetwork").stream()
				.filter(log -> log.msg.endsWith("INTERSTITIAL_ON_ENGINE_START")).count();
	}

	@Test
	public void asksAfterFiveSecondsClosesAndClearsTheFlag() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// The flag is set beforehand so that the last step shows the screen clearing it on
		// destroy, not a flag that was never set.
		sp.edit().putBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, true).commit();
		ActivityController<Reklama> controller = open();

		// Four seconds is short of the delay, so nothing is asked yet; the next second passes it.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		assertEquals(0, asked());
		assertFalse(controller.get().isFinishing());

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(1, asked());
		assertTrue(controller.get().isFinishing());

		controller.pause().stop().destroy();
		assertFalse(sp.getBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, true));
	}

	@Test
	public void pausedBeforeFiveSecondsAsksOnceOnTheNextResume() {
		ActivityController<Reklama> controller = open();
		// Pausing at once shows that the delay is held while paused: ten seconds pass with no
		// request.
		controller.pause();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(0, asked());

		// After resuming, exactly one request comes, so the pending request is not doubled.
		controller.resume();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertEquals(1, asked());
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void recreatedAfterTheCallItClosesWithoutAsking() {
		ActivityController<Reklama> controller = open();
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		Bundle saved = new Bundle();
		// The state is saved after the request, so it must record that the request was made.
		controller.saveInstanceState(saved);

		// A new instance built from that state must finish without asking again, so the count
		// stays at one.
		Reklama recreated = Robolectric.buildActivity(Reklama.class, intent).create(saved).get();
		ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
		assertTrue(recreated.isFinishing());
		assertEquals(1, asked());
	}

	@Test
	public void backClosesWhenNoAdTakesIt() {
		Reklama reklama = open().get();
		// No ad is on screen to take the press, so onBackPressed lets the screen close.
		reklama.onBackPressed();
		assertTrue(reklama.isFinishing());
	}
}
