// Replacement for DataEye's payment tracking: reports each call through DCAgent.
package com.dataeye;

public class DCVirtualCurrency {
	public static void paymentSuccess(String orderId, String iapId, float amount, String currency, String iapName) { DCAgent.report("paymentSuccess", orderId, iapId, amount, currency, iapName); }
	public static void paymentSuccessInLevel(String orderId, String iapId, float amount, String currency, String iapName, String levelId) { DCAgent.report("paymentSuccessInLevel", orderId, iapId, amount, currency, iapName, levelId); }
}
