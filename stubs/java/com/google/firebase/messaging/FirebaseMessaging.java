// Stand-in for Firebase Cloud Messaging (not served here): there is no messaging server.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Topic subscriptions always fail, as there is no messaging server to subscribe with.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.forException(new IOException("No messaging server: topic " + topic + " not subscribed"));
    }
}
