// Stand-in for the carrier billing SDK: no billing here, so every order answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	public static final int ERROR_NO_BILLING = -1;

	public static void init(Activity activity) { Log.i("EgamePay", "init " + activity.getPackageName()); }

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params + ": unpaid");
		listener.payFailed(params, ERROR_NO_BILLING);
	}

	public static void exit(Activity activity, EgameExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (d, w) -> listener.exit())
				.setNegativeButton("Cancel", (d, w) -> listener.cancel()).show();
	}

	public static void moreGame(Activity activity) { Log.i("EgamePay", "moreGame page asked for"); }
}
