package helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ads.AdNetwork;

import com.prirorel.ramadanlivewallpaper.Reklama;

/**
 * The interstitial ads of one screen: hands the screen's lifecycle on to the ad network and
 * asks it for an interstitial at a location.
 */
public class InterstitialHelper {

	private final AdNetwork adNetwork;
	// The screen exists only for its ad: finish it once the interstitial is over.
	private final boolean finishWhenDone;

	public InterstitialHelper(Activity activity, boolean finishWhenDone) {
		this.adNetwork = new AdNetwork(activity);
		this.finishWhenDone = finishWhenDone;
	}

	/** Opens Reklama, which shows an interstitial for the location odakle. */
	public static void ZoviReklame(Context context, String odakle) {
		Intent intent = new Intent(context, Reklama.class);
		intent.putExtra("odakle", odakle);
		// Called from the wallpaper service, which has no task of its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public void CallInterstitial(final Activity activity, String odakle) {
		adNetwork.showInterstitial(odakle, new Runnable() {
			@Override
			public void run() {
				if (finishWhenDone)
					activity.finish();
			}
		});
	}

	public void onStart() {
		adNetwork.onStart();
	}

	public void onStop() {
		adNetwork.onStop();
	}

	public void onResume() {
		adNetwork.onResume();
	}

	public void onPause() {
		adNetwork.onPause();
	}

	public void onDestroy() {
		adNetwork.onDestroy();
	}

	/** True when back may close the screen; false when the ad network used the press. */
	public boolean onBackPressed() {
		return !adNetwork.onBackPressed();
	}
}
