package br.com.cynorel.detailsrealties.neighborhood;

import dagger.Provides;

/**
 * This is a Dagger module. We use this to pass in the View dependency to
 * the presenter.
 */
@dagger.Module
public class DetailNeighborhoodPresenterModule {

    private final DetailNeighborhood.View mView;

    public DetailNeighborhoodPresenterModule(DetailNeighborhood.View view) {
        mView = view;
    }


    /**
     * Must not return null, or the factory rejects the view when the presenter is built.
     */
    @Provides
    DetailNeighborhood.View providesDetailNeighborhoodView() {
        return mView;
    }
}
