/*
 * Checks the wallpaper service with native graphics. Creating an engine opens the ad screen once
 * while wifi is connected, and the engine draws its layers onto a surface, animating the moon only
 * while visible. The shadow engine swaps the host's surface for a bitmap and counts each
 * lockCanvas as a frame. setUp names every network after its type, so each test can steer the
 * service's view of the connected network.
 */
package com.prirorel.ramadanlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StanishteWallpaperServiceTest.ShadowEngine.class)
public class StanishteWallpaperServiceTest {

	/** The host's part: an engine's surface, here a bitmap that counts the frames drawn on it. */
	@Implements(WallpaperService.Engine.class)
	public static class ShadowEngine {
		/**
		 * These fields are static because Robolectric builds the shadow itself and the test cannot
		 * reach that instance; setUp resets them before each test.
		 */
		static Bitmap surface;
		static int frames;

		@Implementation
		public SurfaceHolder getSurfaceHolder() {
			// Each call returns a new holder, but every holder draws onto the one shared bitmap,
			// so each frame overwrites the same pixels.
			return new ShadowSurfaceView.FakeSurfaceHolder() {
				@Override
				public Canvas lockCanvas() {
					frames++;
					return new Canvas(surface);
				}
			};
		}
	}

	private StanishteWallpaperService service;
	private ConnectivityManager cm;

	@Before
	public void setUp() {
		service = Robolectric.setupService(StanishteWallpaperService.class);
		cm = service.getSystemService(ConnectivityManager.class);
		// Gives each network a name that matches its type, so the default active network reads as
		// wifi. The offline test renames only that network.
		for (NetworkInfo ni : cm.getAllNetworkInfo())
			ReflectionHelpers.setField(ni, "mTypeName", ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		// The bitmap is 100 x 150, larger than the 80 x 128 size the drawing test reports, so
		// pixels outside that size show whether drawing stays within it.
		ShadowEngine.surface = Bitmap.createBitmap(100, 150, Bitmap.Config.ARGB_8888);
		ShadowEngine.frames = 0;
	}

	private boolean adFlag() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(service);
		return sp.getBoolean(Reklama.KEY_INTERSTITIAL_ACTIVITY_STARTED, false);
	}

	@Test
	public void engineStartOnlineOpensTheAdScreenOnce() {
		service.onCreateEngine();
		Intent ad = shadowOf(service).getNextStartedActivity();
		assertEquals(Reklama.class.getName(), ad.getComponent().getClassName());
		assertEquals("INTERSTITIAL_ON_ENGINE_START", ad.getStringExtra("odakle"));
		// Opening the ad screen sets this flag in the default preferences, and the flag stops
		// later engines from opening another screen.
		assertTrue(adFlag());

		// While the ad screen has not cleared the flag, another engine opens none.
		service.onCreateEngine();
		assertNull(shadowOf(service).getNextStartedActivity());
	}

	@Test
	public void engineStartOfflineOpensNoAdScreen() {
		// Wifi is known but not connected; the connected network is of another type.
		ReflectionHelpers.setField(cm.getActiveNetworkInfo(), "mTypeName", "ETHERNET");
		service.onCreateEngine();
		assertNull(shadowOf(service).getNextStartedActivity());
		assertFalse(adFlag());
	}

	private int pixel(int x, int y) {
		return ShadowEngine.surface.getPixel(x, y);
	}

	private void frames(int millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	@Test
	public void drawsTheFadingLayersWhileVisibleAndStopsWhenHidden() {
		WallpaperService.Engine engine = service.onCreateEngine();
		// The art is stretched over 80 x 128: the moon's centre falls at (56, 28).
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 80, 128);
		int plava = 0xFF1A237E;
		assertEquals(plava, pixel(4, 4));
		assertEquals(plava, pixel(56, 28)); // the moon at alpha 0
		assertEquals(0xFF2E7D32, pixel(4, 120)); // pozadina2's ground
		assertEquals(Color.WHITE, pixel(40, 110)); // ramadan_znak over it
		assertEquals(0, pixel(90, 140)); // outside the surface size

		engine.onVisibilityChanged(true);
		// Frames advance as the main looper idles. The moon's red channel rises at 100 ms, peaks
		// at 250 ms and falls by 400 ms, which traces its alpha fading in and back out.
		frames(100);
		int rising = Color.red(pixel(56, 28));
		assertTrue(rising > Color.red(plava));
		frames(150);
		int peak = Color.red(pixel(56, 28));
		assertTrue(peak > rising);
		assertNotEquals(plava, pixel(56, 47)); // the glow round the moon
		frames(150);
		assertTrue(Color.red(pixel(56, 28)) < peak);

		engine.onVisibilityChanged(false);
		// No lockCanvas happens in the 100 ms after hiding, so once hidden the engine stops
		// drawing altogether, not just changing what it draws.
		int drawn = ShadowEngine.frames;
		frames(100);
		assertEquals(drawn, ShadowEngine.frames);
		engine.onDestroy();
	}
}
