/*
 * Contract for saving a push token, with onTokenSaved signalling completion.
 */
package br.com.cynorel.notifications.source;

public interface NotificationsDataSource {

    void saveToken(String token, NotificationsCallback callback);

    interface NotificationsCallback {
        void onTokenSaved();
    }
}
