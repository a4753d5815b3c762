// Replacement for the DataEye analytics SDK: reports each call as one log line tagged DataEye.
package com.dataeye;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class DCAgent {
	static Context context;
	private static String appId, channel;

	public static void setDebugMode(boolean debug) { report("setDebugMode", debug); }
	public static void setReportMode(int mode) { report("setReportMode", mode); }
	public static void initConfig(Context c, String id, String ch) {
		context = c.getApplicationContext(); appId = id; channel = ch;
		report("initConfig");
	}
	public static void onResume(Context c) { report("onResume", c.getClass().getSimpleName()); }
	public static void onPause(Context c) { report("onPause", c.getClass().getSimpleName()); }

	public static void report(String call, Object... values) {
		Log.i("DataEye", "app=" + appId + " channel=" + channel + " " + call + " " + Arrays.toString(values));
	}
}
