/*
 * Static wrappers that forward game analytics calls to the DataEye SDK: account level and tags,
 * level begin, complete and fail, item and coin changes, payments, custom events, and online
 * config values. init must run first, since it stores the activity that onResume and onPause pass
 * to DCAgent. It also configures the agent with the app and channel ids and fetches the online
 * config.
 */
package org.cocos2dx.lua;

import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCConfigParams;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

public class Dataeye {
	
	/**
	 * Null until init runs, so calling onResume or onPause earlier passes null to DCAgent.
	 */
	static private AppActivity appActivity = null;
	static private String appID = "YOUR_DATAEYE_APP_ID";
	
	static private String channelID = "telecom_aiyouxi";
	
	static public void init( AppActivity tempActivity) {
		
		if( appID != "" ) {
			appActivity = tempActivity;
			
			// Debug mode and report mode 1 are set before initConfig, so they apply from the start
			// of the session.
			DCAgent.setDebugMode( true );
			DCAgent.setReportMode( 1 );
	        DCAgent.initConfig( appActivity, appID, channelID ); 

			// Requests a config refresh right after setup so that getIntOnlineConfig can read
			// values.
			updateOnlineConfig();
		}
		
	}
	
	static public void onResume(){
		DCAgent.onResume( appActivity );
	}

	static public void onPause(){
	// 当所需要统计得Activity或Fragment被暂停时，调用DCAgent.onPause(this);函数。
		DCAgent.onPause( appActivity );
	}
	
	
	static public void setLevel( int level ){
		DCAccount.setLevel( level );
	}


	static public void addTag( String tag, String tag_value ){
		DCAccount.addTag( tag, tag_value );
	}

	static public void begin( String levelId ) {
		DCLevels.begin( levelId );
	}

	static public void complete( String levelId ) {
		DCLevels.complete( levelId );
	}

	static public void fail( String levelId, String cause ) {
		DCLevels.fail( levelId, cause );
	}


	static public void buy(String itemId, String itemType, int itemCount, int itemPrice, String consumeType, String buyReason) {
		DCItem.buy( itemId, itemType, itemCount, itemPrice, consumeType, buyReason );
	}

	static public void get(String itemId, String itemType, int itemCount, String reason) {
		DCItem.get( itemId, itemType, itemCount, reason );
	}

	static public void consume(String itemId, String itemType, int itemCount, String reason) {
		DCItem.consume( itemId, itemType, itemCount, reason );
	}

	static public void setCoinNum(int coinNum, String type) {
		DCCoin.setCoinNum( coinNum, type );
	}

	static public void gain(String reason, String type, int num, int remain) {
		DCCoin.gain( reason, type, num, remain );
	}

	static public void lost(String reason, String type, int num, int remain) {
		DCCoin.lost( reason, type, num, remain );
	}
	
	/**
	 * The InLevel variants below take the same arguments as their plain forms plus a levelId.
	 */
	static public void paymentSuccess(String orderid, String iapid, float currencyAmount, String currencyType, String iapName) {
		DCVirtualCurrency.paymentSuccess( orderid, iapid, currencyAmount, currencyType, iapName );
	}
	static public void paymentSuccessInLevel(String orderid, String iapid, float currencyAmount, String currencyType, String iapName, String levelId) {
		DCVirtualCurrency.paymentSuccessInLevel( orderid, iapid, currencyAmount, currencyType, iapName, levelId );
	}
	static public void buyInLevel(String itemId, String itemType, int itemCount, int itemPrice, String consumeType, String buyReason, String levelId) {
		DCItem.buyInLevel( itemId, itemType, itemCount, itemPrice, consumeType, buyReason, levelId );
	}

	static public void getInLevel(String itemId, String itemType, int itemCount, String reason, String levelId) {
		DCItem.getInLevel( itemId, itemType, itemCount, reason, levelId );
	}
	static public void consumeInLevel(String itemId, String itemType, int itemCount, String reason, String levelId) {
		DCItem.consumeInLevel( itemId, itemType, itemCount, reason, levelId );
	}
	static public void gainInLevel(String reason, String type, int num, int remain, String levelId) {
		DCCoin.gainInLevel( reason, type, num, remain ,levelId );
	}

	static public void lostInLevel(String reason, String type, int num, int remain, String levelId) {
		DCCoin.lostInLevel( reason, type, num, remain ,levelId );
	}
	static public void onEvent(String eventId) {
		DCEvent.onEvent( eventId );
	}


	static public void updateOnlineConfig() {
		DCConfigParams.update();
	}

	static public int getIntOnlineConfig( String key ) {
		// Passes 1 to DCConfigParams along with the key.
		return DCConfigParams.getParameterInt( key, 1 );
	}
}
