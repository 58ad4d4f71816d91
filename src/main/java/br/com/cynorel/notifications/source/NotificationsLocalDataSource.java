/*
 * Contract for the local store of realties and notifications; each method reports back through
 * NotificationsLocalCallback, which has separate hooks for realty lists, notification lists and
 * the empty case.
 */
package br.com.cynorel.notifications.source;

import br.com.cynorel.realty.Realty;

import java.util.List;

public interface NotificationsLocalDataSource {

    void updateRealties(List<Realty> realtyList, NotificationsLocalCallback callback);

    void saveNotifications(List<Notification> notificationList, NotificationsLocalCallback callback);

    void loadRealties(long dayStart, NotificationsLocalCallback callback);

    void loadAllNotifications(NotificationsLocalCallback callback);

    /**
     * Notifications created before timeToKeep, in epoch milliseconds, are deleted.
     */
    void deleteOlderNotifications(long timeToKeep, NotificationsLocalCallback callback);

    /**
     * Takes the same five values FirebaseMessageTask forwards through the presenter when a push
     * arrives.
     */
    void saveNotification(int entity, int entityId, String title, String message, boolean sequence, NotificationsLocalCallback callback);

    interface NotificationsLocalCallback {

        void onLoadRealties(List<Realty> realties);

        void onLoadNotifications(List<Notification> notifications);

        void onEmptyNotifications();
    }
}
