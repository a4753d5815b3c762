// Replacement for the SDK maker's notification observer.
package com.kryptanium.notification;

public interface NotificationObserver {
    void handleNotification(Notification notification);
}
