// Stand-in for the cocos2d-x engine's Lua bridge: logs each Lua callback and its release.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static void callLuaFunctionWithString(int luaFunctionId, String value) { Log.i("Cocos2dxLuaJavaBridge", "call " + luaFunctionId + " " + value); }
	public static void releaseLuaFunction(int luaFunctionId) { Log.i("Cocos2dxLuaJavaBridge", "release " + luaFunctionId); }
}
