/*
 * Stand-in for com.google.firebase.iid.FirebaseInstanceIdService. The system starts the service
 * declared in the manifest with the INSTANCE_ID_EVENT action; the service then calls
 * onTokenRefresh, which the app overrides to send its token on.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public static final String ACTION_INSTANCE_ID_EVENT = "com.google.firebase.INSTANCE_ID_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_INSTANCE_ID_EVENT.equals(intent.getAction())) {
            onTokenRefresh();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called when the token is made or changed.
     */
    public void onTokenRefresh() {
    }
}
