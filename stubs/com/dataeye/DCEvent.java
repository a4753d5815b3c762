// Replacement for DataEye's custom events: reports each call through DCAgent.
package com.dataeye;

public class DCEvent {
	public static void onEvent(String eventId) { DCAgent.report("onEvent", eventId); }
}
