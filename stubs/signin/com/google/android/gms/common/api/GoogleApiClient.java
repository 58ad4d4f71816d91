/*
 * Stand-in for com.google.android.gms.common.api.GoogleApiClient and its Builder (replaces the
 * classes of play-services-basement, which bind to Google Play services). Sign-in goes through
 * intents (see Auth), so there is no service to reach: connecting always succeeds and the
 * failure listener is never called.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

    private final Context context;

    private boolean connected;

    GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface OnConnectionFailedListener {

        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final Context context;

        private boolean autoManage;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The client is connected when it is built.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            autoManage = true;
            return this;
        }

        public <O extends Api.ApiOptions.HasOptions> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            GoogleApiClient client = new GoogleApiClient(context);
            if (autoManage) {
                client.connect();
            }
            return client;
        }
    }
}
