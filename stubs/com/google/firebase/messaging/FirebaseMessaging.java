// Stand-in for Firebase Cloud Messaging (a push service: it needs Google's servers, Play services
// and a Firebase project): one instance that keeps the auto-init flag it is given.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    /**
     * Starts false here, unlike Firebase, where auto-init defaults to enabled.
     */
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
