/*
 * Launcher activity that shows a long toast naming the app, opens the system live wallpaper
 * chooser, and finishes at once so it stays off the back stack.
 */
package com.prirorel.ramadanlivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class MainActivity extends Activity {
	
	String author_id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

		String ime = getResources().getString(R.string.app_name);
		
		Toast toast = Toast.makeText(this, "Choose " +ime +" from the list to start the Live Wallpaper.",  Toast.LENGTH_LONG);
		toast.show();
	
		Intent intent = new Intent();
		intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
		startActivity(intent);
		
		finish();
        
 
    }
}
