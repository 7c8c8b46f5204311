// Stand-in for the Baidu game platform SDK (sign-in and billing, not rebuilt here).
package com.duoku.platform;

public interface IDKSDKCallBack {
	void onResponse(String paramString);
}
