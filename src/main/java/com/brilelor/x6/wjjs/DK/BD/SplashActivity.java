/*
 * One ImageView is the whole content, and one delayed message on the main looper ends the
 * activity.
 */
package com.brilelor.x6.wjjs.DK.BD;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Shows the splash picture full screen, then closes itself, back to the game.
 */
public class SplashActivity extends Activity {
	/**
	 * Delay before finish(), in milliseconds.
	 */
	private static final long SHOW_MILLIS = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView splash = new ImageView(this);
		// FIT_XY stretches the picture to the view's exact size, ignoring its aspect ratio.
		splash.setScaleType(ImageView.ScaleType.FIT_XY);
		splash.setImageResource(R.drawable.splash);
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				finish();
			}
		}, SHOW_MILLIS);
	}
}
