/*
 * Preference row that swaps in the preference_banner layout and keeps the default view binding;
 * the two-argument constructor passes a default style of 0.
 */
package com.prirorel.ramadanlivewallpaper;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

public class BannerPreferenceScreen  extends Preference{
   	public BannerPreferenceScreen(Context context, AttributeSet attrs) {
   	    this(context, attrs, 0);
   	}

   	public BannerPreferenceScreen(Context context, AttributeSet attrs,  int defStyle) {
   	    super(context, attrs, defStyle);
   	    setLayoutResource(R.layout.preference_banner);
   	}
	   @Override
	public void onBindView(View view) {
		super.onBindView(view);
	}
}
