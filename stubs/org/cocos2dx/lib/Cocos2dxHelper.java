// Stand-in for the cocos2d-x engine's helper (the engine is not rebuilt here).
package org.cocos2dx.lib;

import android.content.Context;

public class Cocos2dxHelper {
	public static boolean isDestroyKillProcess = false;
	static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	// There is no GL thread here: the task runs at once on the calling thread.
	public static void runOnGLThread(Runnable task) {
		task.run();
	}
}
