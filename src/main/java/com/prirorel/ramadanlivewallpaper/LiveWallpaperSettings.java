package com.prirorel.ramadanlivewallpaper;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/** The wallpaper's settings screen, which the wallpaper chooser opens (xml/cute_nature). */
public class LiveWallpaperSettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName(StanishteWallpaperService.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
