/*
 * Holds the view given at construction and supplies it wherever the graph needs a RateApp.View,
 * such as the presenter's constructor.
 */
package br.com.cynorel.rateapp;

import dagger.Module;
import dagger.Provides;

@Module
public class RateAppPresenterModule {

    private final RateApp.View mView;

    public RateAppPresenterModule(RateApp.View mView) {
        this.mView = mView;
    }

    @Provides
    RateApp.View providesView() {
        return this.mView;
    }
}
