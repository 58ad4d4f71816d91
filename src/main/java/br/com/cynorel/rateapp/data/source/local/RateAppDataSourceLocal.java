/*
 * Finds Notification rows in Realm whose sequence field is true and passes the newest, by
 * createdDate, to the callback. It then deletes every such row in one transaction, so the same
 * stored messages are not delivered again. When nothing matches, the callback is not invoked at
 * all.
 */
package br.com.cynorel.rateapp.data.source.local;

import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.rateapp.data.source.RateAppLocalDataSource;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import javax.inject.Inject;

public class RateAppDataSourceLocal implements RateAppLocalDataSource {

    private final Realm mRealm;

    @Inject
    public RateAppDataSourceLocal(Realm realm) {
        this.mRealm = realm;
    }

    @Override
    public void loadMessage(RateAppLocalDataSource.RateAppCallback callback) {
        // Descending sort puts the latest createdDate first; with three flagged rows, first()
        // picks the most recent of the three.
        RealmResults<Notification> notifications = mRealm.where(Notification.class)
                .equalTo("sequence", true)
                .findAllSorted("createdDate", Sort.DESCENDING);
        if (notifications != null && notifications.size() > 0) {
            // The callback runs before the deletion below, while the object still exists in Realm.
            callback.onLoadMessage(notifications.first());
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Removes all flagged rows, not only the one delivered, so older flagged
                    // messages are dropped without ever being shown.
                    mRealm.where(Notification.class).equalTo("sequence", true).findAll().deleteAllFromRealm();
                }
            });
        }
    }
}
