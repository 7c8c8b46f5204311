// Stand-in for the Baidu game platform SDK (sign-in and billing, not rebuilt here).
package com.duoku.platform;

import android.content.pm.ActivityInfo;

public class DkPlatformSettings {
	public static final int SCREEN_ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;

	public enum GameCategory { ONLINE_Game }

	GameCategory mGameCategory;
	String mAppid;
	String mAppkey;
	int mOrient;

	public void setGameCategory(GameCategory gameCategory) {
		mGameCategory = gameCategory;
	}

	public void setAppid(String appid) {
		mAppid = appid;
	}

	public void setAppkey(String appkey) {
		mAppkey = appkey;
	}

	public void setOrient(int orient) {
		mOrient = orient;
	}
}
