/*
 * Forwards each call unchanged to one of two injected sources, passing arguments and callback
 * through untouched. saveToken goes to the remote source; every other method goes to the local
 * one. The repository adds no state of its own, so threading, callback timing and failure handling
 * are those of whichever source is called.
 */
package br.com.cynorel.notifications.source;

import br.com.cynorel.realty.Realty;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sends the device token through the remote source and keeps notifications and visit reminders
 * through the local one.
 */
@Singleton
public class NotificationsRepository implements NotificationsDataSource, NotificationsLocalDataSource {

    /**
     * Typed with the same interface this class implements; NotificationsRepositoryModule decides
     * which implementation arrives here.
     */
    private final NotificationsDataSource mNotificationsRemoteDataSource;
    private final NotificationsLocalDataSource mNotificationsLocalDataSource;

    @Inject
    NotificationsRepository(NotificationsDataSource notificationsRemoteDataSource,
                            NotificationsLocalDataSource notificationsLocalDataSource) {
        mNotificationsRemoteDataSource = notificationsRemoteDataSource;
        mNotificationsLocalDataSource = notificationsLocalDataSource;
    }

    @Override
    public void saveToken(String token, NotificationsCallback callback) {
        // Only method that touches the remote source; the callback is handed over as is, so it
        // hears only what the remote side reports.
        mNotificationsRemoteDataSource.saveToken(token, callback);
    }

    @Override
    public void updateRealties(List<Realty> realtyList, NotificationsLocalCallback callback) {
        mNotificationsLocalDataSource.updateRealties(realtyList, callback);
    }

    @Override
    public void saveNotifications(List<Notification> notificationList, NotificationsLocalCallback callback) {
        mNotificationsLocalDataSource.saveNotifications(notificationList, callback);
    }

    @Override
    public void loadRealties(long dayStart, NotificationsLocalCallback callback) {
        // dayStart may be any instant of the day, since the local source rounds it down to that
        // day's midnight before filtering.
        mNotificationsLocalDataSource.loadRealties(dayStart, callback);
    }

    @Override
    public void loadAllNotifications(NotificationsLocalCallback callback) {
        mNotificationsLocalDataSource.loadAllNotifications(callback);
    }

    @Override
    public void deleteOlderNotifications(long timeToKeep, NotificationsLocalCallback callback) {
        // timeToKeep is an instant, not a duration: notifications created before it are removed.
        mNotificationsLocalDataSource.deleteOlderNotifications(timeToKeep, callback);
    }

    @Override
    public void saveNotification(int entity, int entityId, String title, String message, boolean sequence, NotificationsLocalCallback callback) {
        mNotificationsLocalDataSource.saveNotification(entity, entityId, title, message, sequence, callback);
    }
}
