// Replacement for the SDK maker's notification: a name and an object.
package com.kryptanium.notification;

public class Notification {
    public final String name;
    public final Object object;

    public Notification(String name, Object object) {
        this.name = name;
        this.object = object;
    }

    @Override
    public String toString() { return name + ":" + object; }
}
