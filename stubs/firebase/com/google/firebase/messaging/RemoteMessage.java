/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage: a message's key/value data.
 */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    /**
     * This builder's constructor ignores the recipient address. Firebase's RemoteMessage.Builder
     * keeps it and returns it from getTo.
     */
    public static class Builder {

        private final Map<String, String> data = new HashMap<>();

        /**
         * @param to the address the message is sent to
         */
        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data);
        }
    }
}
