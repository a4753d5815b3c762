/*
 * Sends a "redemption/rewards" request for a code and turns the reply into reward items. On
 * success the reply, a JSON array of objects, becomes a list of KTRewardItem wrapped in a
 * Pagination keyed by the code and stamped with the caller's timestamp. On failure the listener
 * gets a KTError made from the failure object's text. The returned sequence id can be given to
 * BaseController.addRequest, so the request is cancelled on destroy.
 */
package com.elmetia.redemption.api;

import com.elmetia.data.paging.Pagination;
import com.elmetia.open.KTError;
import com.elmetia.open.KTRewardItem;
import com.kryptanium.net.KTNetRequest;
import com.kryptanium.net.KTNetRequestListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class RedemptionApi {

    public static int queryRewards(final String code, final long timestamp, final KTNetRequestListener listener) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        return new KTNetRequest("redemption/rewards", params).send((request, success, successObj, failureObj) -> {
            if (!success) {
                // String.valueOf turns a null failure object into the text "null" instead of
                // throwing.
                listener.onNetRequestComplete(request, false, null, new KTError(String.valueOf(failureObj)));
                return;
            }
            JSONArray array = (JSONArray) successObj;
            ArrayList<KTRewardItem> rewards = new ArrayList<KTRewardItem>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Fields missing from an element give an empty id or name and a value of 0.
                rewards.add(new KTRewardItem(item.optString("id"), item.optString("name"), item.optInt("value")));
            }
            // The code doubles as the request key, so the Pagination can be matched back to the
            // code that was queried.
            listener.onNetRequestComplete(request, true, new Pagination(code, rewards, timestamp), null);
        });
    }
}
