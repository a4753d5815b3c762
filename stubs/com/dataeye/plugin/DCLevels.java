// Replacement for DataEye's level tracking: reports each call through DCAgent.
package com.dataeye.plugin;

import com.dataeye.DCAgent;

public class DCLevels {
	public static void begin(String levelId) { DCAgent.report("levelBegin", levelId); }
	public static void complete(String levelId) { DCAgent.report("levelComplete", levelId); }
	public static void fail(String levelId, String cause) { DCAgent.report("levelFail", levelId, cause); }
}
