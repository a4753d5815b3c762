/*
 * Reward model: an id, a display name and an integer amount, all set by the constructor.
 */
package com.elmetia.open;

import com.elmetia.model.BaseModel;

public class KTRewardItem extends BaseModel {

    public String id;
    public String name;
    public int value;

    public KTRewardItem(String id, String name, int value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }
}
