// Stand-in for the Baidu game platform SDK's billing statistics (not here): it logs each call.
package com.duoku.game;

import android.app.Activity;
import android.util.Log;

public class DKGameSDK {
	private static final String TAG = "DKGameSDK";

	public static void onResume(Activity activity, String appKey) {
		Log.d(TAG, "onResume appkey=" + appKey);
	}

	public static void onPause(Activity activity, String appKey) {
		Log.d(TAG, "onPause appkey=" + appKey);
	}
}
