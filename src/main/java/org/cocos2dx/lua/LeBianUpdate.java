/*
 * Reads the app's package info at init and asks the update SDK to check for updates, only logging
 * the result.
 */
package org.cocos2dx.lua;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.excelliance.kxqp.sdk.GameSdk;
import com.excelliance.kxqp.sdk.IQueryUpdateCallback;

public class LeBianUpdate {
	
	static private AppActivity appActivity = null;
	static private PackageInfo packInfo = null;
	
	static public void init( AppActivity tempActivity) {
		appActivity = tempActivity;
		
		try
		{
		    // If the package is not found, packInfo stays null and the version getters have
		    // nothing to read.
		    packInfo = appActivity.getPackageManager().getPackageInfo(appActivity.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e)
		{
		    Log.w("getVersionName()", Log.getStackTraceString(e));
		}
		
	}

	static public void update() {
		IQueryUpdateCallback callBack = new IQueryUpdateCallback() {
			
			@Override
			public void onUpdateResult(int what) {
				// The result code is only logged; nothing acts on it.
				Log.d("MainActivity", "onResume result=" + what);
			}
		};
		GameSdk.queryUpdate(appActivity, callBack);
	}
	
	static public String getVerName() {
		return packInfo.versionName;
	}

	static public int getVerCode() {
		return packInfo.versionCode;
	}
	
}
