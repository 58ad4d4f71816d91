/*
 * Stand-in for com.google.firebase.crash.FirebaseCrash. Nothing is sent anywhere; the switch is
 * kept so it can be read back.
 */
package com.google.firebase.crash;

public class FirebaseCrash {

    private static volatile boolean crashCollectionEnabled;

    public static void setCrashCollectionEnabled(boolean enabled) {
        crashCollectionEnabled = enabled;
    }

    public static boolean isCrashCollectionEnabled() {
        return crashCollectionEnabled;
    }
}
