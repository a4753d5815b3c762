/*
 * Game activity that, on creation, stores the application context in ContextHolder, restores
 * interstitial notices when the stack holds none, and then calls init on Dataeye, EGame and
 * LeBianUpdate. onResume forwards to Dataeye and LeBianUpdate, and onPause to Dataeye.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;

import com.elmetia.core.ContextHolder;
import com.elmetia.notice.NoticeArrayStack;

public class AppActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context is stored rather than the activity, so the static holder does
		// not keep this activity alive.
		ContextHolder.setContext(getApplicationContext());
		NoticeArrayStack stack = NoticeArrayStack.getInstance();
		// A stack that already holds interstitial notices is left as it is.
		if (stack.getInterstitialNotices().isEmpty()) {
			stack.restoreInterstitials();
		}
		Dataeye.init(this);
		EGame.init(this);
		LeBianUpdate.init(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Dataeye.onResume();
		LeBianUpdate.update();
	}

	@Override
	protected void onPause() {
		Dataeye.onPause();
		super.onPause();
	}
}
