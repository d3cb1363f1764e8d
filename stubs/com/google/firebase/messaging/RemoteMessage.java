// Stand-in for Firebase Cloud Messaging's RemoteMessage: the served one comes from Google Play services, which
// these machines lack. This one is a data message: a data map and no notification part.
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null: a data message has no notification part. */
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
    }
}
