// Stand-in for the Baidu game platform SDK (sign-in and billing, not rebuilt here).
package com.duoku.platform;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class DkPlatform {
	private static final String TAG = "DkPlatform";
	private static DkPlatformSettings sSettings;
	private static IDKSDKCallBack sSuspendWindowCallBack;
	private static IDKSDKCallBack sInvokeCallBack;

	public static void init(Activity activity, DkPlatformSettings settings) {
		sSettings = settings;
		Log.d(TAG, "init appid=" + settings.mAppid + " appkey=" + settings.mAppkey);
		Button floatButton = new Button(activity);
		floatButton.setText("Menu");
		floatButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// the player switches account from the floating menu
				if (sSuspendWindowCallBack != null) {
					sSuspendWindowCallBack.onResponse("{\"state_code\":2005}");
				}
			}
		});
		activity.addContentView(floatButton, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public static void setDKSuspendWindowCallBack(IDKSDKCallBack callBack) {
		sSuspendWindowCallBack = callBack;
	}

	public static void invokeActivity(Activity activity, Intent intent, IDKSDKCallBack callBack) {
		sInvokeCallBack = callBack;
		activity.startActivity(intent);
	}

	// The platform's screens answer the caller of invokeActivity here.
	public static void respond(String answer) {
		if (sInvokeCallBack != null) {
			sInvokeCallBack.onResponse(answer);
		}
	}

	public static void destroy(Activity activity) {
		sSettings = null;
		Log.d(TAG, "destroy");
	}
}
