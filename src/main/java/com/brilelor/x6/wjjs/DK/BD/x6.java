/*
 * Game activity that loads the native library, forwards its lifecycle events to BaiduSdk, and on
 * its first resume in the process opens SplashActivity once.
 */
package com.brilelor.x6.wjjs.DK.BD;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import sdk.BaiduSdk;

public class x6 extends Cocos2dxActivity {
	static{
		System.loadLibrary("game");
	}

    private static boolean showSplashed = false; 
    @Override
    public void onCreate(Bundle savedInstanceState) {        
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate has finished; BaiduSdk.onCreate then posts its SDK setup to
        // the UI thread.
        BaiduSdk.onCreate();    
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	BaiduSdk.onResume();
    	if(showSplashed==false)
        {
        	// The flag is static, so later resumes skip the splash, even those of a new instance
        	// in the same process.
        	showSplashed = true;
        	setResumable(false);
        	Intent intent = new Intent(this, SplashActivity.class);
        	startActivity(intent);
        }
    }
    
    @Override
    protected void onPause()
    {
    	super.onPause();
    	BaiduSdk.onPause();
    }
    
    @Override
    protected void onDestroy()
    {
    	BaiduSdk.onDestroy();
    	super.onDestroy();
    }
}
