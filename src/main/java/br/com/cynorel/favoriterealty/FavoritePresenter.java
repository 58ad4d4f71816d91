/*
 * Mediates between the favorite view and the repository. Each request shows the progress bar and
 * passes this presenter to the repository as its callback, and each callback hides the bar and
 * chooses the view message. Construction and method injection tie it to the view: it registers
 * itself through setPresenter and passes the company preferences manager through setManager.
 */
package br.com.cynorel.favoriterealty;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.favoriterealty.source.FavoriteDataSource;
import br.com.cynorel.favoriterealty.source.FavoriteRepository;
import br.com.cynorel.realty.Realty;

import javax.inject.Inject;

public class FavoritePresenter implements Favorite.Presenter, FavoriteDataSource.FavoriteCallback {

    private final Favorite.View mFavoriteView;

    private final FavoriteDataSource mFavoriteRepository;

    @Inject
    FavoritePresenter(Favorite.View mFavouriteView, FavoriteRepository mFavoriteRepository) {
        this.mFavoriteView = mFavouriteView;
        this.mFavoriteRepository = mFavoriteRepository;
    }

    @Inject
    @Override
    public void setupListeners() {
        mFavoriteView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mFavoriteView.setManager(manager);
    }

    @Override
    public void loadRealty(long realtyId, int entity) {
        mFavoriteView.showProgressBar();
        // The callback is the second argument here but the last one in remove.
        mFavoriteRepository.load(realtyId, this, entity);
    }

    @Override
    public void update(Realty realty) {
        mFavoriteView.showProgressBar();
        mFavoriteRepository.update(realty, this);
    }

    @Override
    public void remove(long realtyId, int entity) {
        mFavoriteView.showProgressBar();
        mFavoriteRepository.remove(realtyId, entity, this);
    }

    @Override
    public void onLoadSuccess(Realty realty) {
        // A null result only hides the progress bar, leaving the placeholder realty and the
        // widgets unchanged.
        if (realty != null) {
            mFavoriteView.showFavorite(realty);
        }
        mFavoriteView.hideProgressBar();
    }

    @Override
    public void onUpdateSuccess(boolean updated) {
        mFavoriteView.hideProgressBar();
        // false means the save did not take effect, and showUpdateError offers a retry.
        if (updated) {
            mFavoriteView.showUpdateSuccess();
        } else {
            mFavoriteView.showUpdateError();
        }
    }

    @Override
    public void onRemovedSuccess() {
        mFavoriteView.hideProgressBar();
        mFavoriteView.showDeleteSuccess();
    }

}
