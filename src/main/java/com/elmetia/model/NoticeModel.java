/*
 * Notice with a string key and an int type, converted to and from a JSON object with "key" and
 * "type" fields.
 */
package com.elmetia.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeModel extends BaseModel {

    public String key;
    public int type;

    public JSONObject toJSON() throws JSONException {
        return new JSONObject().put("key", key).put("type", type);
    }

    public void fromJSON(JSONObject json, Object extra) {
        // A missing key reads as null and a missing type as 0.
        this.key = json.optString("key", null);
        this.type = json.optInt("type");
    }
}
