package br.com.cynorel.favoriterealty.source;

import br.com.cynorel.realty.Realty;

/**
 * Operations on one favorite realty of the logged user. Results come back through the callback
 * instead of a return value.
 */
public interface FavoriteDataSource {

    void load(long realtyId, FavoriteCallback callback, int entity);

    /**
     * Saves rating, notes, visited flag and visit date; creates the favorite when it does not exist
     * yet.
     */
    void update(Realty realty, FavoriteCallback callback);

    void remove(long realtyId, int entity, FavoriteCallback callback);

    /**
     * onLoadSuccess receives null when nothing was loaded, and onUpdateSuccess false when the
     * update failed.
     */
    interface FavoriteCallback {
        void onLoadSuccess(Realty realty);

        void onUpdateSuccess(boolean updated);

        void onRemovedSuccess();
    }
}
