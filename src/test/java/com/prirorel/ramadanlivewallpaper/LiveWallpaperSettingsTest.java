/*
 * Checks under Robolectric that the wallpaper service this package registers can be found the way
 * a wallpaper chooser finds it. It then checks that the settings activity named in the service's
 * wallpaper metadata opens LiveWallpaperSettings, with the service's preference file and a banner
 * row first in its list.
 */
package com.prirorel.ramadanlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {

	@Test
	public void chooserFindsTheWallpaperAndItsSettingsShowTheBannerRow() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Takes the first service that answers the wallpaper interface. GET_META_DATA is needed
		// because WallpaperInfo reads the wallpaper's XML description from that metadata. With no
		// service registered, get(0) throws.
		ResolveInfo wallpaper = context.getPackageManager().queryIntentServices(
				new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
		assertEquals(StanishteWallpaperService.class.getName(), wallpaper.serviceInfo.name);
		// The platform binds only wallpaper services that require BIND_WALLPAPER, so the manifest
		// must keep this permission.
		assertEquals(Manifest.permission.BIND_WALLPAPER, wallpaper.serviceInfo.permission);
		WallpaperInfo info = new WallpaperInfo(context, wallpaper);

		// The activity is found by the name the metadata gives, not by the class, so the wallpaper
		// XML and the class name must agree.
		Intent settingsIntent = new Intent().setClassName(context, info.getSettingsActivity());
		LiveWallpaperSettings settings = Robolectric
				.buildActivity(LiveWallpaperSettings.class, settingsIntent).setup().get();

		// onCreate sets this name before loading the preference resource, so the screen edits the
		// file named by the service's constant.
		assertEquals(StanishteWallpaperService.SHARED_PREFS_NAME,
				settings.getPreferenceManager().getSharedPreferencesName());
		ListView list = settings.getListView();
		assertTrue(list.getAdapter().getItem(0) instanceof BannerPreferenceScreen);
		// With no view to reuse, the banner preference builds its row afresh, so the background
		// read here is the one its own layout sets.
		View row = list.getAdapter().getView(0, null, list);
		// The row's plain colour, from layout/preference_banner.
		assertEquals(0xFF37474F, ((ColorDrawable) row.getBackground()).getColor());
	}
}
