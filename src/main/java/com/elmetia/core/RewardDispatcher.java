/*
 * Single shared dispatcher that posts a reward list as the "kt.rewards" notification, with the
 * list as the notification's object.
 */
package com.elmetia.core;

import com.elmetia.open.KTRewardItem;
import com.kryptanium.notification.NotificationCenter;

import java.util.ArrayList;

public class RewardDispatcher {

    private static final RewardDispatcher instance = new RewardDispatcher();

    public static RewardDispatcher getInstance() { return instance; }

    public void dispatch(ArrayList<KTRewardItem> rewards) { NotificationCenter.postNotification("kt.rewards", rewards); }
}
