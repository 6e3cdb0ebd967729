// Stand-in for Urban Airship's PushManager (served by no registry), under its obfuscated names:
// the user's notification setting, the handler of embedded URLs, the push token and the last push
// received. Nothing is sent to a server.
package com.urbanairship.push;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    /** The executor on which incoming pushes are processed. */
    public static final ExecutorService D = Executors.newSingleThreadExecutor();

    private boolean userNotificationsEnabled;
    private String pushToken;
    private PushMessage lastReceivedMessage;
    /** The handler of URLs embedded in pushes. */
    public com.urbanairship.EmbeddedUrlHandler.Listener r;

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    /** onTokenChanged: the push provider's new token. */
    public synchronized void onTokenChanged(Class<?> providerClass, String token) {
        pushToken = token;
    }

    public synchronized String getPushToken() {
        return pushToken;
    }

    /** onPushReceived: the push that arrived last. */
    public synchronized void onPushReceived(PushMessage message) {
        lastReceivedMessage = message;
    }

    public synchronized PushMessage getLastReceivedMessage() {
        return lastReceivedMessage;
    }
}
