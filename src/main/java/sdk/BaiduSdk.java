/*
 * Static bridge between the game's Lua code and the DkPlatform SDK. Activity lifecycle calls are
 * forwarded to the SDK. init stores a Lua function handle and registers the floating-window
 * callback. showLogin and pay open SDK activities on the UI thread, using intents from
 * getLoginIntent and getRechargeIntent. Each SDK reply is JSON whose state_code is mapped to a
 * short string, which callLua hands to the stored Lua function on the GL thread. Results reach Lua
 * only after init has stored the callback.
 */
package sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.duoku.game.DKGameSDK;
import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.IDKSDKCallBack;
import com.duoku.platform.ui.DKContainerActivity;
import com.duoku.platform.ui.DKPaycenterActivity;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class BaiduSdk {
	private static final String TAG = "BaiduSdk";
	
	/**
	 * Zero until init runs; callLua reads it when its runnable executes, so the latest stored
	 * handle is used.
	 */
	private static int sLuaCallback = 0;
	
	private static String sAppId = "YOUR_APP_ID";
	/**
	 * sAppKey goes to DkPlatform.init and to every DKGameSDK onResume and onPause call.
	 */
	private static String sAppKey = "YOUR_APP_KEY";
	
	public static void onCreate() {
		Cocos2dxHelper.isDestroyKillProcess = true;
    	((Activity)Cocos2dxHelper.getContext()).runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			DkPlatformSettings appInfo = new DkPlatformSettings();   
    	        appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
    	        appInfo.setAppid(sAppId);
    	        appInfo.setAppkey(sAppKey);
    	        appInfo.setOrient(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);
    	        // Posted to the UI thread, so this setup finishes after onCreate has returned.
    	        DkPlatform.init((Activity)Cocos2dxHelper.getContext(), appInfo);   
    		}
    	});
	}
	
	public static void onResume() {
		// 百度计费接口后台，游戏或程序处于前台运行的模式
		DKGameSDK.onResume((Activity)Cocos2dxHelper.getContext(), sAppKey);
	}
	
	public static void onPause() {
		// 百度计费接口后台，游戏或程序处于后台暂停的模式
		DKGameSDK.onPause((Activity)Cocos2dxHelper.getContext(), sAppKey);
	}
	
	// 记录Lua回调
	public static void init(String appId, String appKey, int callback) {
		// Stored before the floating-window callback is registered, so the messages that callback
		// sends have a target.
		sLuaCallback = callback;
		// 设置浮动按键回调事件
	    setDkSuspendWindowCallBack();
	}
	
	// 返回lua接口
	public static void callLua(final String retStr)
	{
		// 登录结果含会话id，不写入日志
		Log.d(TAG, (retStr != null && retStr.startsWith("login_success_")) ? "login_success" : retStr);
		// 回到Lua线程
	    Cocos2dxHelper.runOnGLThread(new Runnable() 
	    {
	    	public void run() {
	    		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(sLuaCallback, retStr);
	    	}
	     });
	}

	// 显示登录窗口
	public static void showLogin() {
		// 跳转到百度游戏账号登录界面
		try {
			((Activity)Cocos2dxHelper.getContext()).runOnUiThread(new Runnable(){
				public void run() {
					DkPlatform.invokeActivity((Activity)Cocos2dxHelper.getContext(), getLoginIntent(), new IDKSDKCallBack(){
		    			public void onResponse(final String paramString) {
		    				// With these defaults, a reply that cannot be parsed leaves state 0
		    				// and sends nothing to Lua. state_code is read before the user fields,
		    				// so a 1106 reply without them still maps to login_cancel, while a
		    				// 1021 reply missing any of them keeps result as login_needlogin.
		    				int _loginState = 0;
		    				String result = "login_needlogin";
		    				try {
		    					JSONObject jsonObj = new JSONObject(paramString);
		    					// 状态码 1021 登录成功
		    					_loginState = jsonObj.getInt("state_code");
		    					String _userName = jsonObj.getString("user_name");
		    					String _userId = jsonObj.getString("user_id");
		    					String _userSessionId = jsonObj.getString("user_sessionid");
		    					// E.g. id 7, name u and session s give login_success_7|u|s.
		    					result = "login_success_"+_userId+"|"+_userName+"|"+_userSessionId;
		    				} catch (JSONException e) {
		    					e.printStackTrace();
		    				}
		    	       		if(1021 == _loginState) {
		    	       			// 登录成功
		    	       			callLua(result);
		    	       		}
		    	       		else if(1106 == _loginState) {
		    	       			// 取消登录
		    	       			callLua("login_cancel");
		    	       		}
		    	       		else if(1004 == _loginState) {
		    	       			// 切换账号
		    	       			callLua("memCenter_switch");
		    	       		}
		    			}
		    		});
				}
        	});
		}
		catch(Exception e){
			// Catches failures while the runnable is being posted; exceptions thrown inside run on
			// the UI thread are not caught here.
			e.printStackTrace();
		}
	}
	
	// 支付流程
	public static void pay(final int rmb, final String productName, final String extInfo) {
		// 跳转到百度游戏支付界面
		try {
			((Activity)Cocos2dxHelper.getContext()).runOnUiThread(new Runnable(){
				public void run() {
					final int exchangeRatio = 1;
					// productName fills both cp_gamebi_name and cp_pay_desc, and extInfo fills
					// cp_order_id.
					DkPlatform.invokeActivity((Activity)Cocos2dxHelper.getContext(), 
					getRechargeIntent(rmb, exchangeRatio, productName, extInfo, productName), 
					new IDKSDKCallBack(){
						public void onResponse(String paramString) 
						{
		    				Log.i(this.getClass().getName(), paramString);
		    				try {						
		    					JSONObject jsonObject = new JSONObject(paramString);
		    					int mStateCode = jsonObject.getInt("state_code");
		    			        jsonObject.getString("message");
		    			        if(!jsonObject.isNull("cp_order_id")) 
		    			        	jsonObject.getString("cp_order_id");
		    			        
		    			        // 通知Lua是否需要检测订单
		    			        if(mStateCode == 0) {
		    			        	callLua("pay_need_check");
		    			        }
		    			        else if(mStateCode == -1) {
		    			        	callLua("pay_not_check");
		    			        }
		    				}
		    				catch (Exception e) {
		    					// A malformed reply is only printed, so Lua gets no pay result.
		    					e.printStackTrace();
		    				}
		    			}
					});
				}
        	});
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	// 注销，通知Lua切换账户
	public static void logout() {
		// This is the same message as an account switch, so Lua handles both alike.
		// 切换账户
		callLua("memCenter_switch");
	}
	
	// 悬浮按钮事件回调
	private static void setDkSuspendWindowCallBack() {
		DkPlatform.setDKSuspendWindowCallBack(new IDKSDKCallBack() {
            @Override
            public void onResponse(final String paramString) {
            	// A parse failure leaves 0, and 0 is ignored.
            	int _stateCode = 0;
                try {
                	_stateCode = new JSONObject(paramString).getInt("state_code");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 2005 is sent to Lua as the same message that showLogin uses for an account
                // switch.
                if (_stateCode == 2005) {
                    // 切换账户
                    callLua("memCenter_switch");
                }
            }
        });
	}
	
	// 生成登录intent
	private static Intent getLoginIntent() {
		Bundle bundle = new Bundle();
        // The login intent carries only function_code 1001.
        bundle.putInt("function_code",
                        1001);
        Intent intent = new Intent(
        		Cocos2dxHelper.getContext(),
                DKContainerActivity.class);
        intent.putExtras(bundle);
        return intent;
	}
	
	// 生成支付intent
	private static Intent getRechargeIntent(int rmb, int exchangeRatio, String strGamebiName, String strOrderId, String strPayDesc) {
		Bundle bundle = new Bundle();
		bundle.putInt("function_code", 2001);
		// Numbers are sent as strings, e.g. rmb 6 becomes "6" and the ratio from pay becomes "1".
		bundle.putString("cp_amount", ""+rmb);
		bundle.putString("cp_exchange_ratio", ""+exchangeRatio);
		bundle.putString("cp_order_id", strOrderId);
		bundle.putString("cp_pay_desc", strPayDesc);
        bundle.putString("cp_gamebi_name", strGamebiName);        
        Intent intent = new Intent(Cocos2dxHelper.getContext(), DKPaycenterActivity.class);
        intent.putExtras(bundle);
		return intent;
	}
	
	public static void onDestroy() {
		// Unlike onCreate, this runs directly on the calling thread.
		DkPlatform.destroy((Activity)Cocos2dxHelper.getContext());
	}
}
