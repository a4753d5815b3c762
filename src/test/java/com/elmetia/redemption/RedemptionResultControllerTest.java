/*
 * Drives RedemptionDialog end to end under Robolectric. The first test opens code WELCOME as a
 * signed-out player and checks the single prepared row and the "Log in" action. It then signs in
 * through the sign-in dialog and expects a "kt.rewards" broadcast of two items, the second named
 * Gem, with the action turned to "Close" and the image hidden. The action then closes the dialog.
 * The second test opens an unknown code while signed in and expects an error toast and the empty
 * view's text.
 */
package com.elmetia.redemption;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elmetia.data.paging.Pagination;
import com.elmetia.login.LoginState;
import com.elmetia.open.KTRewardItem;
import com.elmetia.res.R;
import com.kryptanium.notification.NotificationCenter;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedemptionResultControllerTest {

    /**
     * The Pagination holds one Gold reward of 500, which is what the list shows before any request
     * is answered.
     */
    static RedemptionDialog open(String code) {
        RedemptionDialog dialog = new RedemptionDialog(Robolectric.buildActivity(AppActivity.class).setup().get(),
                new Pagination(code, List.of(new KTRewardItem("gold", "Gold", 500)), 0));
        dialog.show();
        return dialog;
    }

    /**
     * KTNetRequest posts its answers to the main looper, so no reply arrives until queued work is
     * run here.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    @Test
    public void guestSignsInClaimsTheRewardsAndCloses() {
        LoginState.setLoggedIn(false);
        List<Object> dispatched = new ArrayList<Object>();
        // Records the object of every "kt.rewards" broadcast.
        NotificationCenter.addObserver(n -> dispatched.add(n.object), "kt.rewards");
        RedemptionDialog dialog = open("WELCOME");
        ListView list = dialog.findViewById(R.id.redemption_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Gold x500", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        TextView action = dialog.findViewById(R.id.redemption_action);
        View image = dialog.findViewById(R.id.redemption_image);
        assertEquals("Log in", action.getText().toString());
        assertEquals(View.VISIBLE, image.getVisibility());

        action.performClick();
        // Presses login in the sign-in dialog, which sets LoginState and posts the login
        // notifications.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the broadcast has happened before it is checked.
        idle();
        List<KTRewardItem> rewards = (List<KTRewardItem>) dispatched.get(0);
        assertEquals(2, rewards.size());
        assertEquals("Gem", rewards.get(1).name);
        assertEquals("Close", action.getText().toString());
        assertEquals(View.GONE, image.getVisibility());

        action.performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownCodeToastsTheErrorAndShowsTheEmptyView() {
        LoginState.setLoggedIn(true);
        RedemptionDialog dialog = open("NOPE");
        // The error reply comes through the main looper, so it has to be run before the toast is
        // checked.
        idle();
        assertEquals("Unknown redemption code: NOPE", ShadowToast.getTextOfLatestToast());
        ArrayList<View> found = new ArrayList<View>();
        // Searches the whole dialog window for the empty view's text, wherever the frame placed
        // it.
        dialog.getWindow().getDecorView().findViewsWithText(found, "No rewards were found", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        dialog.dismiss();
    }
}
