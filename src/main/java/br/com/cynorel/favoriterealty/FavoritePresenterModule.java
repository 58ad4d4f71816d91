/*
 * Supplies the Favorite.View given at construction, which FavoriteActivity sets to its fragment,
 * to the presenter's constructor.
 */
package br.com.cynorel.favoriterealty;

import dagger.Module;
import dagger.Provides;

@Module
public class FavoritePresenterModule {

    private final Favorite.View mView;

    public FavoritePresenterModule(Favorite.View view) {
        mView = view;
    }

    @Provides
    Favorite.View providesFavouriteView() {
        return mView;
    }

}
