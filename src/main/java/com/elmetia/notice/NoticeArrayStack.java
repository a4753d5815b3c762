/*
 * Keeps one shared, in-memory set of notices split by their type code, and mirrors the
 * interstitial ones to shared preferences. pushNotices sorts an incoming batch into the lists,
 * keeps only the newest medium and the newest interstitial entry, saves the interstitial list and
 * raises badge flags. removeNotice drops a notice and saves again, and restoreInterstitials
 * reloads the saved list. The getters hand out the live lists. persistInterstitials and
 * restoreInterstitials do nothing while Features.interstitialEnabled is false.
 */
package com.elmetia.notice;

import android.content.Context;
import android.content.SharedPreferences;

import com.kryptanium.util.KTLog;
import com.kryptanium.util.Preferences;
import com.elmetia.core.BadgeState;
import com.elmetia.core.ContextHolder;
import com.elmetia.core.Features;
import com.elmetia.model.BaseModel;
import com.elmetia.model.NoticeModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is used to make stack management for multiple notices.
 */
public class NoticeArrayStack {

    /**
     * Created on the first getInstance call and reused after that.
     */
    static NoticeArrayStack instance;
    ArrayList<BaseModel> interstitialNotices = new ArrayList<BaseModel>();
    ArrayList<BaseModel> mediumNotices = new ArrayList<BaseModel>();
    ArrayList<BaseModel> weakNotices = new ArrayList<BaseModel>();
    /**
     * Gets the key of every pushed notice, whatever its type, including types that go into no
     * list.
     */
    ArrayList<String> noticeKeys = new ArrayList<String>();

    /**
     * Only removeNotice changes this here, and it sets the flag to false.
     */
    public boolean pending = false;

    public static NoticeArrayStack getInstance() {

        if (instance == null) {
            instance = new NoticeArrayStack();
        }

        return instance;
    }

    /**
     * A null batch is ignored completely. A non-null batch, even an empty one, still rewrites the
     * stored interstitials.
     */
    public void pushNotices(ArrayList<BaseModel> notices) {
        if (notices != null) {
            ArrayList<BaseModel> newMediumNotices = new ArrayList<BaseModel>();
            ArrayList<BaseModel> newInterstitialNotices = new ArrayList<BaseModel>();
            boolean newWeak = false;
            boolean newMedium = false;
            boolean newInterstitial = false;

            for (BaseModel model : notices) {
                // Each element is cast to NoticeModel, so any other BaseModel subtype throws
                // ClassCastException.
                NoticeModel myModel = (NoticeModel) model;

                noticeKeys.add(myModel.key);
                switch (myModel.type) {
                    case 0:
                        // Weak notices are appended and never trimmed, unlike the medium and
                        // interstitial lists.
                        this.weakNotices.add(model);
                        newWeak = true;
                        break;
                    case 1:
                        newMediumNotices.add(model);
                        newMedium = true;
                        break;
                    case 3:
                        if (Features.interstitialEnabled) {
                            newInterstitialNotices.add(model);
                            newInterstitial = true;
                        }
                        break;
                    default:
                        break;
                }

            }

            //Handle Medium Notices
            if (!newMediumNotices.isEmpty()) {
                // The new batch goes in front of the old entries. The loop then removes from the
                // end size - 1 times, which leaves only index 0. Example: existing [A] plus new
                // [B, C] gives [B, C, A]; deleteNum is 2, A and then C are removed, and [B]
                // remains.
                this.mediumNotices.addAll(0, newMediumNotices);
                int deleteNum = this.mediumNotices.size() - 1;
                for (int i = 0; i < deleteNum; i++) {
                    this.mediumNotices.remove(this.mediumNotices.size() - 1);
                }
            }

            //Handle interstitial
            if (Features.interstitialEnabled) {

                if (!newInterstitialNotices.isEmpty()) {
                    // Uses the same front insert and trim as the medium list, so only the first
                    // interstitial of the newest batch survives.
                    this.interstitialNotices.addAll(0, newInterstitialNotices);
                    int deleteNum = this.interstitialNotices.size() - 1;
                    for (int i = 0; i < deleteNum; i++) {
                        this.interstitialNotices.remove(this.interstitialNotices.size() - 1);
                    }
                }
            }
            //Save interstitial notices in SharedPreference
            persistInterstitials();

            // Sets one badge flag for each category that gained at least one notice in this batch.
            if (newWeak)
                BadgeState.set(128, true);
            if (newMedium)
                BadgeState.set(64, true);
            if (newInterstitial)
                BadgeState.set(32, true);
        }

    }

    /**
     * Removes the first equal key, then removes the notice from the list that matches its type.
     * Only types 1 and 3 are handled, and list removal depends on NoticeModel equality.
     */
    public void removeNotice(NoticeModel gameInform) {
        if (gameInform != null) {
            noticeKeys.remove(gameInform.key);
            switch (gameInform.type) {
                case 1:
                    this.mediumNotices.remove(gameInform);
                    break;
                case 3:
                    this.interstitialNotices.remove(gameInform);
                    break;
            }
            persistInterstitials();

            if (pending)
                pending = false;
        }
    }

    /**
     * The stored value is an object holding an "interstitial_notifications" array of each notice's
     * toJSON. An empty list deletes the key instead.
     */
    private void persistInterstitials() {
        if (Features.interstitialEnabled) {
            Context context = ContextHolder.getContext();
            SharedPreferences.Editor editor = Preferences.edit(context);
            if (this.interstitialNotices.isEmpty()) {
                editor.remove("kt_strong_notice_info");
            } else {
                try {
                    JSONObject obj = new JSONObject();
                    JSONArray array = new JSONArray();
                    for (BaseModel model : this.interstitialNotices) {
                        NoticeModel myModel = (NoticeModel) model;
                        array.put(myModel.toJSON());
                    }
                    obj.put("interstitial_notifications", array);
                    editor.putString("kt_strong_notice_info", obj.toString());
                } catch (Exception e) {
                    // A serialization failure is only logged. The editor is still committed below,
                    // without the new string.
                    KTLog.d("KTNoticeArrayStack", "", e);
                }
            }
            Preferences.commit(editor);
        }
    }


    /**
     * Appends the saved notices to whatever is already in the list rather than replacing it. If
     * the array is missing, length() throws inside the try and the error is logged.
     */
    public void restoreInterstitials() {
        if (Features.interstitialEnabled) {
            Context context = ContextHolder.getContext();
            SharedPreferences preferences = Preferences.get(context);
            String str = preferences.getString("kt_strong_notice_info", null);
            if (str != null) {
                try {
                    JSONObject obj = new JSONObject(str);
                    JSONArray array = obj.optJSONArray("interstitial_notifications");
                    int len = array.length();
                    for (int i = 0; i < len; i++) {
                        NoticeModel model = new NoticeModel();
                        model.fromJSON(array.optJSONObject(i), null);
                        this.interstitialNotices.add(model);
                    }
                } catch (Exception e) {
                    KTLog.d("KTNoticeArrayStack", "", e);
                }
            }
        }
    }


    /**
     * Returns the internal list itself, so changes the caller makes affect the stack.
     */
    public ArrayList<BaseModel> getInterstitialNotices() {
        return interstitialNotices;
    }


    public ArrayList<BaseModel> getMediumNotices() {
        return mediumNotices;
    }


    /**
     * Writes null under the same key that persistInterstitials uses. This is not gated by the
     * feature flag, and it leaves the in-memory list unchanged.
     */
    public void clearStoredNotices() {
        Context context = ContextHolder.getContext();
        Preferences.put(context, "kt_strong_notice_info", null);
    }

}
