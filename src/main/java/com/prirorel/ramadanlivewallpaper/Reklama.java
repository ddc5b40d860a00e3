/*
 * Short-lived ad screen that shows an interstitial once: five seconds after creation, or on the
 * first resume after the user leaves and returns, whichever comes first. The location string from
 * the "odakle" extra goes to InterstitialHelper.CallInterstitial. interstitialCalled blocks a
 * second call and is kept in the saved state, and onDestroy clears the preference flag the
 * wallpaper service checks.
 */
package com.prirorel.ramadanlivewallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import helper.InterstitialHelper;

public class Reklama extends Activity {
	
	InterstitialHelper interstitialHelper;

	/**
	 * Same key the wallpaper service reads and sets in the default shared preferences.
	 */
	public static final String KEY_INTERSTITIAL_ACTIVITY_STARTED = "KEY_INTERSTITIAL_ACTIVITY_STARTED";
	@Override
	protected void onDestroy() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Reklama.this);
		sp.edit().putBoolean(KEY_INTERSTITIAL_ACTIVITY_STARTED, false).apply();
		
		// interstitialHelper stays null when onCreate finished early on a restored state.
		if (interstitialHelper!=null)
		{
			interstitialHelper.onDestroy();
		}
		
		super.onDestroy();
	}
	
	String interstitialLocation;

	final String bundleKeyInterstitialCalled = "bundleKeyInterstitialCalled";
	boolean interstitialCalled = false;
	boolean firstOnResume = true;
	Handler waitInterstitialHandler = null;
	Runnable waitInterstitialRunnable= null;

	/**
	 * Cancels the pending delayed call, leaving a later onResume as the only path to show the ad.
	 */
	private void RemoveCallbacksInterstitialHandler() {
		if (waitInterstitialHandler!=null && waitInterstitialRunnable!=null)
		{
			waitInterstitialHandler.removeCallbacks(waitInterstitialRunnable);
		}
		waitInterstitialHandler = null;
		waitInterstitialRunnable= null;
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		interstitialHelper.onResume();
		// The first resume follows onCreate and is skipped so the timer decides; a later resume
		// means the user came back and shows the ad at once if not yet shown.
		if (!firstOnResume)
		{
			if (!interstitialCalled)
			{
				interstitialCalled = true;
				interstitialHelper.CallInterstitial(this, interstitialLocation);
			}
		}
		firstOnResume = false;
    }
	@Override
	protected void onPause() {
		RemoveCallbacksInterstitialHandler();
        super.onPause();
        interstitialHelper.onPause();
    }

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(bundleKeyInterstitialCalled, interstitialCalled);
		super.onSaveInstanceState(outState);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reklama);
	
		// ako je uslijed rotiranja komponenada ponovo kreirana ne pozivati onResume jer bi ponovo pozvao interstitial
		if (savedInstanceState!=null && savedInstanceState.getBoolean(bundleKeyInterstitialCalled , false))
		{
			finish(); // zatvori ovaj ekran
		}
		else
		{
			interstitialHelper = new InterstitialHelper(this,true);
			interstitialLocation = this.getIntent().getStringExtra("odakle");

			RemoveCallbacksInterstitialHandler();
			
			waitInterstitialRunnable = new Runnable()
			{
				@Override
				public void run() {
					interstitialCalled = true;
					interstitialHelper.CallInterstitial(Reklama.this, interstitialLocation );
				}
			};
			
			waitInterstitialHandler = new Handler();
			int millis = 5000;
			waitInterstitialHandler.postDelayed(waitInterstitialRunnable, millis);
		}

	}
	
	@Override
	protected void onStart() {
		super.onStart();
		if (interstitialHelper!=null)
			interstitialHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (interstitialHelper!=null)
			interstitialHelper.onStop();

	}
	@Override
	public void onBackPressed() {
		// Back closes the screen only when the helper reports it handled the press; otherwise the
		// press is ignored, since super isn't called.
		if (interstitialHelper!=null && interstitialHelper.onBackPressed())
			finish();
	}
}
