/*
 * Live wallpaper that repaints five full-screen nine-patch layers in a loop while visible, fading
 * the nebo and glow layers up and down by one alpha step per frame. Creating an engine starts an
 * analytics session and, when a Wi-Fi or mobile network is up and the default-preference flag
 * KEY_INTERSTITIAL_ACTIVITY_STARTED is false, sets the flag and asks InterstitialHelper for an ad.
 * The engine redraws on visibility, surface and offset changes and reschedules itself through a
 * handler until hidden or its surface is destroyed.
 */
package com.prirorel.ramadanlivewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.NinePatchDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import com.flurry.android.FlurryAgent;

import helper.InterstitialHelper;

public class StanishteWallpaperService extends WallpaperService {

	private boolean postavioWallpaper = false;
	/**
	 * Size in pixels used for every layer's bounds; set from display metrics on engine creation
	 * and replaced by the surface size in onSurfaceChanged.
	 */
	private int hightS;

	private int widthS;
	public static final String SHARED_PREFS_NAME = "livewallpapersettings";

	private NinePatchDrawable nebo;
	private NinePatchDrawable bg;

	public boolean velikaPticaChekirana = true;
	
	/**
	 * These counters and their direction flags belong to the service, so every engine it creates
	 * steps the same shared values.
	 */
	private int neboAlpha = 0, glowAlpha = 0;
	Paint p = new Paint();
	
	boolean pojacavanjeIntenziteta = true;
	boolean pojacavanjeIntenziteta2 = true;
	
	/**
	 * True as soon as any network typed WIFI or MOBILE is both connected and available; other
	 * types are ignored, and a missing ConnectivityManager gives false.
	 */
	public boolean isOnline()
	{
		 ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		 if (cm != null) {
		    NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		    for (NetworkInfo ni : netInfo) {
		        if ((ni.getTypeName().equalsIgnoreCase("WIFI") || ni
		                .getTypeName().equalsIgnoreCase("MOBILE")))
		        {
		            if (ni.isConnected() && ni.isAvailable())
		            	return true;
		        }
		    }
		 }
		return false;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
    } 
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public Engine onCreateEngine() {
		
		// Runs for each engine the system creates; the session is ended in the engine's onDestroy.
		String flurryAnalyticsID = getResources().getString(R.string.flurryAnalyticsID);
		new FlurryAgent.Builder().build(StanishteWallpaperService.this, flurryAnalyticsID);
		FlurryAgent.onStartSession(StanishteWallpaperService.this);
		
		//ovdje poziv reklame
		
		if (isOnline()) {
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(StanishteWallpaperService.this);
			boolean started= sp.getBoolean("KEY_INTERSTITIAL_ACTIVITY_STARTED", false);
			
			// Setting the flag before the request keeps later engine creations from requesting
			// another ad until the ad screen clears it on destroy.
			if (!started)
			{
				sp.edit().putBoolean("KEY_INTERSTITIAL_ACTIVITY_STARTED", true).apply();
				InterstitialHelper.ZoviReklame(StanishteWallpaperService.this, "INTERSTITIAL_ON_ENGINE_START");
				Log.i("test_pri_pozivu_reklama","Pozvana reklama on engine start");			
			}
			else
				Log.i("test_pri_pozivu_reklama","nije pozvana reklama, jer je vec startovana, prethodna");			
		}
		
		// gets the width and hight of device
 		DisplayMetrics dm=getBaseContext().getResources().getDisplayMetrics();
 		this.widthS=dm.widthPixels;
 		this.hightS=dm.heightPixels;
		
		return new WallpaperEngine();
	}

	class WallpaperEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

		private SharedPreferences mPreferences;
		private final Handler mHandler = new Handler();
		private boolean mVisible;

		WallpaperEngine() {
			mPreferences = StanishteWallpaperService.this.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
			mPreferences.registerOnSharedPreferenceChangeListener(this);
			
			onSharedPreferenceChanged(mPreferences, null);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
		}
		
		@Override
		public void onDestroy() {
			super.onDestroy();
			FlurryAgent.onEndSession(StanishteWallpaperService.this.getBaseContext());
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			mVisible = visible;
			// Becoming visible restarts the loop; hiding cancels the pending frame, and mVisible
			// false stops drawFrame from posting another.
			if (visible) {
				drawFrame();
			} else {
				mHandler.removeCallbacks(mDrawPattern);
			}
		}

		
		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			super.onSurfaceChanged(holder, format, width, height);
			widthS=width;
			hightS=height;
			drawFrame();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			mVisible = false;
			mHandler.removeCallbacks(mDrawPattern);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int xPixels, int yPixels) {
			// Redraws on scroll; since drawFrame removes the pending frame first, this doesn't
			// start a second loop.
			drawFrame();
		}

		/**
		 * Draws plava, nebo, pozadina2, glow and ramadan_znak in that order, each stretched to
		 * widthS by hightS, so later layers cover earlier ones; drawables are reloaded every
		 * frame. If lockCanvas returns null nothing is drawn and the alphas don't move, but the
		 * next frame is still scheduled.
		 */
		void drawFrame() {
			
			final SurfaceHolder holder = getSurfaceHolder();
			holder.setFormat(PixelFormat.RGBA_8888);
			Canvas c = null;
			try {
				c = holder.lockCanvas();
				if (c != null) {
//---------------------------------mora biti na pocetku, inace neprozirnost uzed okruga nije uredu
					NinePatchDrawable plava=(NinePatchDrawable) getBaseContext().getResources().getDrawable(R.drawable.plava);
					
					if(plava!=null)
					{
					plava.setBounds(0, 0, widthS, hightS);
					plava.draw(c);
					}
//---------------------------------               MJESEC I ZVIJEZDE
					NinePatchDrawable nebo=(NinePatchDrawable) getBaseContext().getResources().getDrawable(R.drawable.nebo);
					
					// neboAlpha moves by one per frame. Alpha goes 0..254 while rising, then 255..1
					// while falling, so one full fade takes 510 frames and stays within 0..255.
					if(neboAlpha<=255&&pojacavanjeIntenziteta)
					{
						if (nebo != null) {
							nebo.setBounds(0, 0, widthS, hightS);
							nebo.setAlpha(neboAlpha);
							nebo.draw(c);
						}
						neboAlpha++;
						if (neboAlpha == 255) {pojacavanjeIntenziteta = false;}
					}
					else
					{
						if (nebo != null) {
							nebo.setBounds(0, 0, widthS, hightS);
							nebo.setAlpha(neboAlpha);
							nebo.draw(c);
						}
						neboAlpha--;
						if (neboAlpha == 0) {pojacavanjeIntenziteta = true;}
					}
//--------------------------------
					NinePatchDrawable bg=(NinePatchDrawable) getBaseContext().getResources().getDrawable(R.drawable.pozadina2);
					
					if(bg!=null)
					{
					bg.setBounds(0, 0, widthS, hightS);
					bg.draw(c);
					}
					
//---------------------------------               OREOL MJESECA
					NinePatchDrawable glow=(NinePatchDrawable) getBaseContext().getResources().getDrawable(R.drawable.glow);
					
					// This is the same cycle for the glow layer. neboAlpha and glowAlpha both start at 0,
					// so the two layers fade in step.
					if(glowAlpha<=255&&pojacavanjeIntenziteta2)
					{
						if (glow != null) {
							glow.setBounds(0, 0, widthS, hightS);
							glow.setAlpha(glowAlpha);
							glow.draw(c);
						}
						glowAlpha++;
						if (glowAlpha == 255) {pojacavanjeIntenziteta2 = false;}
					}
					else
					{
						if (glow != null) {
							glow.setBounds(0, 0, widthS, hightS);
							glow.setAlpha(glowAlpha);
							glow.draw(c);
						}
						glowAlpha--;
						if (glowAlpha == 0) {pojacavanjeIntenziteta2 = true;}
					}
//-------------------------------------------
					NinePatchDrawable znak=(NinePatchDrawable) getBaseContext().getResources().getDrawable(R.drawable.ramadan_znak);
					
					if(znak!=null)
					{
					znak.setBounds(0, 0, widthS, hightS);
					znak.draw(c);
					}
				
					
			
				}
			} finally {
				// An exception from posting is swallowed, so that frame is lost but the loop
				// continues.
				if (c != null) {
					try {
						holder.unlockCanvasAndPost(c);
					} catch (Exception e) {
					}
				}
			}
	
			// Removing before posting keeps at most one frame queued however many events call
			// drawFrame. The 1 ms delay runs frames back to back while visible, each stepping both
			// alphas by one.
			mHandler.removeCallbacks(mDrawPattern);
			if (mVisible) {
				mHandler.postDelayed(mDrawPattern, 1);
			}
		}

		/**
		 * removeCallbacks matches this instance when cancelling the queued frame.
		 */
		private final Runnable mDrawPattern = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
	}
	
	
}
