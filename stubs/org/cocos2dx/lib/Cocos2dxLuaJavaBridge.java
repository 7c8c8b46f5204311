// Stand-in for the cocos2d-x Lua bridge (the engine and its Lua state are not here): it writes
// what Lua would receive to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.d("Cocos2dxLuaJavaBridge", luaFunctionId + " " + value);
		// Fixed 0, not Lua's result.
		return 0;
	}
}
