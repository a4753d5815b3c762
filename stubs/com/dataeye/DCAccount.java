// Replacement for DataEye's account tracking: reports each call through DCAgent.
package com.dataeye;

public class DCAccount {
	public static void setLevel(int level) { DCAgent.report("setLevel", level); }
	public static void addTag(String tag, String value) { DCAgent.report("addTag", tag, value); }
}
