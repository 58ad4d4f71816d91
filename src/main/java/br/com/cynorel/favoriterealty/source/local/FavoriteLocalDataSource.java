package br.com.cynorel.favoriterealty.source.local;

import br.com.cynorel.realty.Realty;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Realm copy of the saved favorites. The visit reminders read the scheduled visits from here.
 */
@Singleton
public class FavoriteLocalDataSource {

    private final Realm mRealm;

    @Inject
    public FavoriteLocalDataSource(Realm realm) {
        mRealm = realm;
    }

    /**
     * A favorite with the same id is replaced. It keeps its notified flag only while the visit date
     * stays the same, so a new visit date gets its own reminder.
     */
    public void save(final Realty realty) {
        Realty stored = mRealm.where(Realty.class).equalTo("id", realty.getId()).findFirst();
        realty.setNotified(stored != null && stored.isNotified() && stored.getVisitMillis() == realty.getVisitMillis());
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(realty);
            }
        });
    }

    public void delete(long realtyId) {
        final Realty realty = mRealm.where(Realty.class).equalTo("id", realtyId).findFirst();
        if (realty != null) {
            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realty.deleteFromRealm();
                }
            });
        }
    }
}
