// Replacement for the update service: the newest versionCode comes from system property lebian.latestVersionCode.
package com.excelliance.kxqp.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class GameSdk {
	public static void queryUpdate(Context context, IQueryUpdateCallback callback) {
		int installed;
		try {
			installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			installed = 0;
		}
		callback.onUpdateResult(Integer.getInteger("lebian.latestVersionCode", installed) > installed ? 1 : 0);
	}
}
