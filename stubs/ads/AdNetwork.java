package ads;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the ad network's SDK, a service that is not rebuilt here. There is no ad server,
 * so every interstitial request is answered "no ad" (the location asked for is logged), nothing
 * is ever on screen to take a back press, and the lifecycle calls do nothing.
 */
public class AdNetwork {

	public AdNetwork(Activity activity) {
	}

	/** Asks for an interstitial at location; onDone runs once it is over, here at once. */
	public void showInterstitial(String location, Runnable onDone) {
		Log.i("AdNetwork", "no ad for " + location);
		onDone.run();
	}

	/** True when an interstitial on screen used the back press; there is none here. */
	public boolean onBackPressed() {
		return false;
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}
}
