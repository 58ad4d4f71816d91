/*
 * Coordinates favorite operations between the web service and the local Realm copy. A load goes
 * straight to the remote source. An update the service accepts is followed by a second remote load
 * of the same realty, and that result is written to Realm before the caller hears success. A
 * confirmed removal deletes the Realm row before the caller is notified. Every result reaches the
 * caller through the FavoriteCallback it passed, wrapped in anonymous callbacks that add these
 * local steps.
 */
package br.com.cynorel.favoriterealty.source;

import br.com.cynorel.favoriterealty.source.local.FavoriteLocalDataSource;
import br.com.cynorel.favoriterealty.source.remote.FavoriteRemoteDataSource;
import br.com.cynorel.realty.Realty;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The web service holds the favorites. Every favorite it confirms as saved is also kept in Realm, as
 * the service then loads it (and dropped from it once removed), where the visit reminders read the
 * scheduled visits.
 */
@Singleton
public class FavoriteRepository implements FavoriteDataSource {

    /**
     * Typed as the interface, so only load, update and remove are reachable through this field.
     */
    private final FavoriteDataSource mFavoriteRemoteDataSource;
    private final FavoriteLocalDataSource mFavoriteLocalDataSource;

    @Inject
    FavoriteRepository(FavoriteRemoteDataSource favoriteRemoteDataSource,
                       FavoriteLocalDataSource favoriteLocalDataSource) {
        mFavoriteRemoteDataSource = favoriteRemoteDataSource;
        mFavoriteLocalDataSource = favoriteLocalDataSource;
    }

    @Override
    public void load(long realtyId, FavoriteCallback callback, int entity) {
        // Realm is neither read nor written here: the caller gets whatever the remote load
        // reports, null included.
        mFavoriteRemoteDataSource.load(realtyId, callback, entity);
    }

    @Override
    public void update(final Realty realty, final FavoriteCallback callback) {
        mFavoriteRemoteDataSource.update(realty, new FavoriteCallback() {
            @Override
            public void onLoadSuccess(Realty loaded) {
                callback.onLoadSuccess(loaded);
            }

            @Override
            public void onUpdateSuccess(boolean updated) {
                // A rejected save leaves Realm untouched and reports false at once, without the
                // follow-up load.
                if (!updated) {
                    callback.onUpdateSuccess(false);
                    return;
                }
                // Realm keeps the favourite as the service has it once saved: the realty's data
                // (title, address, reference, position) with the favourite's fields.
                mFavoriteRemoteDataSource.load(realty.getId(), new FavoriteCallback() {
                    @Override
                    public void onLoadSuccess(Realty saved) {
                        // When the reload yields null, for example on an error status or a missing
                        // token, the realty the caller sent is stored instead, so Realm still gets
                        // the rating and visit fields. Success is reported only after this save
                        // returns.
                        mFavoriteLocalDataSource.save(saved != null ? saved : realty);
                        callback.onUpdateSuccess(true);
                    }

                    // The remote load reports only through onLoadSuccess, so these two stay empty.
                    @Override
                    public void onUpdateSuccess(boolean updated) {
                    }

                    @Override
                    public void onRemovedSuccess() {
                    }
                }, realty.getEntity());
            }

            @Override
            public void onRemovedSuccess() {
                callback.onRemovedSuccess();
            }
        });
    }

    @Override
    public void remove(final long realtyId, int entity, final FavoriteCallback callback) {
        mFavoriteRemoteDataSource.remove(realtyId, entity, new FavoriteCallback() {
            @Override
            public void onLoadSuccess(Realty loaded) {
                callback.onLoadSuccess(loaded);
            }

            @Override
            public void onUpdateSuccess(boolean updated) {
                callback.onUpdateSuccess(updated);
            }

            @Override
            public void onRemovedSuccess() {
                // Realm is cleared before the caller is told, so reminders no longer read a
                // removed favorite's visit; failures pass through onLoadSuccess and leave Realm as
                // it was.
                mFavoriteLocalDataSource.delete(realtyId);
                callback.onRemovedSuccess();
            }
        });
    }
}
