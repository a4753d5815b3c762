/*
 * Bridges Lua to the EgamePay SDK for payments, the exit prompt and the more-games page. init must
 * run first, because each later call uses the stored activity.
 */
package org.cocos2dx.lua;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.paysdk.EgameExitListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class EGame {
	static AppActivity appActivity = null;
	
	static public void init( AppActivity tempActivity) {
		appActivity = tempActivity;
		EgamePay.init( appActivity );
	}

	static public void pay( final String payPoint, final int luaFunc )
	{
		// The SDK call is posted to the UI thread. Whichever listener callback fires sends
		// "success", "fail" or "cancel" to the Lua function and then releases its handle, so the
		// handle is used once.
		appActivity.runOnUiThread(new Runnable() {
			public void run() {
				HashMap<String, String> payParams = new HashMap<String, String>();
				payParams.put( "toolsAlias", payPoint );
				payParams.put( "priority", "sms" );
				EgamePay.pay(appActivity, payParams, new EgamePayListener() {
					
					@Override
					public void paySuccess(Map<String, String> params) {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "success" );
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
					}
					
					@Override
					public void payFailed(Map<String, String> params, int errorCode) {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "fail" );
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
					}
					
					@Override
					public void payCancel(Map<String, String> params) {
						Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc, "cancel" );
						Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
					}
				});
			}
		});
	}

	static public void exit() {
		appActivity.runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.exit( appActivity, new EgameExitListener() {
					
					@Override
					public void exit() {
						// Confirming exit ends the process. Cancel does nothing.
						System.exit(0);
					}
					
					@Override
					public void cancel() {
						
					}
				});
			}
		});
	}

	static public void moreGame() {
		EgamePay.moreGame( appActivity );
	}
}
