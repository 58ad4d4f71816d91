/*
 * Supplies the FourFilter.View the presenter is built with, holding the instance given at
 * construction; the activity passes its fragment here.
 */
package br.com.cynorel.firstfilter.four;

import dagger.Module;
import dagger.Provides;

@Module
public class FourFilterPresenterModule {

    private final FourFilter.View mView;

    public FourFilterPresenterModule(FourFilter.View view) {
        mView = view;
    }

    @Provides
    FourFilter.View providesFilterView() {
        return mView;
    }
}
