/*
 * Checks that the package's launcher entry starts MainActivity. During setup, MainActivity is
 * expected to show a toast saying what to pick, start the live wallpaper chooser and finish
 * itself.
 */
package com.prirorel.ramadanlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherTellsWhatToPickOpensTheChooserAndFinishes() {
		// Resolves the intent the way a launcher does. If the manifest lost its launcher entry,
		// this returns null and the next line fails.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.prirorel.ramadanlivewallpaper");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

		assertEquals("Choose Ramadan Live Wallpaper from the list to start the Live Wallpaper.",
				ShadowToast.getTextOfLatestToast());
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER",
				shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}
}
