package br.com.cynorel.notifications.source;

import br.com.cynorel.realty.Realty;

import java.util.List;

/**
 * Results arrive through the callback rather than return values.
 */
public interface NotificationsLocalDataSource {

    void updateRealties(List<Realty> realtyList, NotificationsLocalCallback callback);

    void saveNotifications(List<Notification> notificationList, NotificationsLocalCallback callback);

    void loadRealties(long entityId, NotificationsLocalCallback callback);

    void loadAllNotifications(NotificationsLocalCallback callback);

    /**
     * The age limit is given in days.
     */
    void deleteOlderNotifications(long days, NotificationsLocalCallback callback);

    /**
     * The entity id is an int here, while Notification stores a long.
     */
    void saveNotification(int entity, int entityId, String title, String message, boolean sequence, NotificationsLocalCallback callback);

    interface NotificationsLocalCallback {

        void onLoadRealties(List<Realty> realties);

        void onLoadNotifications(List<Notification> notifications);

        /**
         * A separate signal from an empty list passed to onLoadNotifications.
         */
        void onEmptyNotifications();
    }
}
