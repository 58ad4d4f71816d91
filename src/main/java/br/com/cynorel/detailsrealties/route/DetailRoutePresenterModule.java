package br.com.cynorel.detailsrealties.route;

import dagger.Module;
import dagger.Provides;

/**
 * Module to provide the view dependency to a {@link DetailRoutePresenter}.
 */
@Module
public class DetailRoutePresenterModule {

    /**
     * The module holds the view it was built with, so every injection from this module gets that
     * same view.
     */
    private final DetailRoute.View mView;

    public DetailRoutePresenterModule(DetailRoute.View view) {
        mView = view;
    }

    @Provides
    DetailRoute.View providesDetailRouteView() {
        return mView;
    }

}
