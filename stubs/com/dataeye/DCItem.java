// Replacement for DataEye's item tracking: reports each call through DCAgent.
package com.dataeye;

public class DCItem {
	public static void buy(String id, String type, int count, int price, String consumeType, String reason) { DCAgent.report("itemBuy", id, type, count, price, consumeType, reason); }
	public static void get(String id, String type, int count, String reason) { DCAgent.report("itemGet", id, type, count, reason); }
	public static void consume(String id, String type, int count, String reason) { DCAgent.report("itemConsume", id, type, count, reason); }
	public static void buyInLevel(String id, String type, int count, int price, String consumeType, String reason, String levelId) { DCAgent.report("itemBuyInLevel", id, type, count, price, consumeType, reason, levelId); }
	public static void getInLevel(String id, String type, int count, String reason, String levelId) { DCAgent.report("itemGetInLevel", id, type, count, reason, levelId); }
	public static void consumeInLevel(String id, String type, int count, String reason, String levelId) { DCAgent.report("itemConsumeInLevel", id, type, count, reason, levelId); }
}
