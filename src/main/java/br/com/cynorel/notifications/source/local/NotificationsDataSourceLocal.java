package br.com.cynorel.notifications.source.local;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.source.NotificationsLocalDataSource;
import br.com.cynorel.realty.Realty;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realm side of the notifications: received notifications, and the favorites whose visit is due.
 * It holds a single Realm, so every method must run on the thread that opened it.
 */
@Singleton
public class NotificationsDataSourceLocal implements NotificationsLocalDataSource {

    private final Realm mRealm;
    private final CompanyPreferencesManager mManager;

    @Inject
    public NotificationsDataSourceLocal(Realm realm, CompanyPreferencesManager manager) {
        mRealm = realm;
        mManager = manager;
    }

    /**
     * Marks the stored favorites as notified, so each visit is reminded once.
     */
    @Override
    public void updateRealties(final List<Realty> realtyList, NotificationsLocalCallback callback) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Realty realty : realtyList) {
                    Realty stored = realm.where(Realty.class).equalTo("id", realty.getId()).findFirst();
                    if (stored != null) {
                        stored.setNotified(true);
                        realm.copyToRealmOrUpdate(stored);
                    }
                }
            }
        });
    }

    @Override
    public void saveNotifications(final List<Notification> notificationList, NotificationsLocalCallback callback) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Notification notification : notificationList) {
                    realm.copyToRealmOrUpdate(notification);
                }
            }
        });
    }

    /**
     * Favorites not yet notified whose visit falls on the day of the given time (the visit date
     * is stored as midnight of the chosen day).
     */
    @Override
    public void loadRealties(long dayStart, NotificationsLocalCallback callback) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dayStart);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        long end = calendar.getTimeInMillis();

        List<Realty> realties = new ArrayList<>();
        for (Realty realty : mRealm.where(Realty.class).equalTo("isNotified", false).findAll()) {
            if (realty.getVisitMillis() >= start && realty.getVisitMillis() < end) {
                realties.add(realty);
            }
        }
        callback.onLoadRealties(realties);
    }

    /**
     * Newest first.
     */
    @Override
    public void loadAllNotifications(NotificationsLocalCallback callback) {
        RealmResults<Notification> notifications = mRealm.where(Notification.class)
                .findAllSorted("createdDate", Sort.DESCENDING);
        if (notifications.isEmpty()) {
            callback.onEmptyNotifications();
        } else {
            callback.onLoadNotifications(notifications);
        }
    }

    /**
     * Deletes the notifications created before the given time in epoch milliseconds (VisitTask
     * passes now minus one day).
     */
    @Override
    public void deleteOlderNotifications(final long timeToKeep, NotificationsLocalCallback callback) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Notification notification : new ArrayList<>(realm.where(Notification.class).findAll())) {
                    if (notification.getCreatedDate() < timeToKeep) {
                        notification.deleteFromRealm();
                    }
                }
            }
        });
    }

    /**
     * A notification with the same message replaces the stored one. Push messages arrive on the
     * messaging service's worker thread, so this write opens (and closes) a Realm for the calling
     * thread instead of using the one held here.
     */
    @Override
    public void saveNotification(int entity, int entityId, String title, String message, boolean sequence, NotificationsLocalCallback callback) {
        final Notification notification = new Notification();
        notification.setEntity(entity);
        notification.setEntityId(entityId);
        notification.setTitle(title);
        notification.setMessage(message);
        notification.setSequence(sequence);
        notification.setCreatedDate(System.currentTimeMillis());
        notification.setCompanyId(mManager.getCompanyId());
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(notification);
                }
            });
        } finally {
            realm.close();
        }
    }
}
