/*
 * Holds the models returned for one request key together with the timestamp of that request. A
 * caller compares that timestamp with matches to tell whether a result belongs to the request it
 * is waiting for.
 */
package com.elmetia.data.paging;

import com.elmetia.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Pagination {

    public String requestKey;
    public List<BaseModel> models;
    private final long timestamp;

    public Pagination(String requestKey, List<? extends BaseModel> models, long timestamp) {
        this.requestKey = requestKey;
        // Copies into a new ArrayList, so later changes to the caller's list do not show here and
        // the wildcard type becomes a plain List<BaseModel>.
        this.models = new ArrayList<BaseModel>(models);
        this.timestamp = timestamp;
    }

    public List<BaseModel> getItems() { return models; }

    /**
     * Exact equality: a result stamped 0 matches only 0.
     */
    public boolean matches(long timestamp) { return this.timestamp == timestamp; }
}
