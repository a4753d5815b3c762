// Replacement for DataEye's virtual coin tracking: reports each call through DCAgent.
package com.dataeye;

public class DCCoin {
	public static void setCoinNum(int num, String type) { DCAgent.report("setCoinNum", num, type); }
	public static void gain(String reason, String type, int num, int remain) { DCAgent.report("coinGain", reason, type, num, remain); }
	public static void lost(String reason, String type, int num, int remain) { DCAgent.report("coinLost", reason, type, num, remain); }
	public static void gainInLevel(String reason, String type, int num, int remain, String levelId) { DCAgent.report("coinGainInLevel", reason, type, num, remain, levelId); }
	public static void lostInLevel(String reason, String type, int num, int remain, String levelId) { DCAgent.report("coinLostInLevel", reason, type, num, remain, levelId); }
}
