/*
 * Checks NoticeArrayStack across a simulated restart. Pushing five notices must leave one medium
 * and one interstitial notice and set three badge bits. A fresh start must restore the
 * interstitial notice from storage, and removing it must empty the stack and clear its stored
 * entry.
 */
package com.elmetia.notice;

import static org.junit.Assert.*;

import com.elmetia.core.BadgeState;
import com.elmetia.core.ContextHolder;
import com.elmetia.model.BaseModel;
import com.elmetia.model.NoticeModel;
import com.kryptanium.util.Preferences;

import java.util.ArrayList;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeArrayStackTest {

    /**
     * Clears the singleton and runs AppActivity's setup, so getInstance builds a new stack the way
     * a cold start would, with the activity's restore step applied.
     */
    static NoticeArrayStack freshStart() {
        NoticeArrayStack.instance = null;
        Robolectric.buildActivity(AppActivity.class).setup();
        return NoticeArrayStack.getInstance();
    }

    @Test
    public void pushKeepsNewestBadgesPersistsRestoresAndRemoves() {
        BadgeState.badge = 0;
        ArrayList<BaseModel> notices = new ArrayList<BaseModel>();
        for (String key : new String[]{"w0", "m1", "m1old", "i3", "i3old"}) {
            NoticeModel model = new NoticeModel();
            model.key = key;
            // The type is the key's second character as a digit: "w0" is 0, "m1" and "m1old" are
            // 1, and "i3" and "i3old" are 3.
            model.type = key.charAt(1) - '0';
            notices.add(model);
        }
        NoticeArrayStack stack = freshStart();
        stack.pushNotices(notices);
        // Only "m1" and "i3" are expected to remain; the later "m1old" and "i3old" are dropped,
        // and "w0" is in neither list.
        assertEquals(notices.subList(1, 2), stack.getMediumNotices());
        assertEquals(notices.subList(3, 4), stack.getInterstitialNotices());
        // 128 | 64 | 32 is 224; the badge starts at 0, so exactly these bits must be set.
        assertEquals(128 | 64 | 32, BadgeState.badge);

        // The second fresh start can only find "i3" if the push stored it.
        stack = freshStart();
        NoticeModel restored = (NoticeModel) stack.getInterstitialNotices().get(0);
        assertEquals("i3", restored.key);
        assertEquals(3, restored.type);
        stack.removeNotice(restored);
        assertTrue(stack.getInterstitialNotices().isEmpty());
        // Removing the last interstitial must also delete the stored preference entry.
        assertNull(Preferences.get(ContextHolder.getContext()).getString("kt_strong_notice_info", null));
    }
}
