// Replacement for the SDK maker's notification center: hands each posted notification to its observers at once.
package com.kryptanium.notification;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {
    private static final HashMap<String, ArrayList<NotificationObserver>> observers = new HashMap<>();

    public static void addObserver(NotificationObserver observer, String name) {
        ArrayList<NotificationObserver> list = observers.computeIfAbsent(name, k -> new ArrayList<>());
        if (!list.contains(observer)) list.add(observer);
    }

    public static void removeObserver(NotificationObserver observer) {
        for (ArrayList<NotificationObserver> list : observers.values()) list.remove(observer);
    }

    public static void postNotification(String name, Object object) {
        Notification notification = new Notification(name, object);
        for (NotificationObserver observer : new ArrayList<>(observers.getOrDefault(name, new ArrayList<>()))) {
            observer.handleNotification(notification);
        }
    }
}
