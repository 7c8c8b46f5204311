// Stand-in for the cocos2d-x engine's activity (the engine is not rebuilt here): no GL view,
// it only makes itself the engine's context.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	private boolean mResumable = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.sContext = this;
	}

	public void setResumable(boolean resumable) {
		mResumable = resumable;
	}
}
