/*
 * Dagger module that supplies the Compare.View given at construction, for example to
 * ComparePresenter's constructor.
 */
package br.com.cynorel.comparerealties;

import dagger.Module;
import dagger.Provides;

@Module
class ComparePresenterModule {

    private final Compare.View mView;

    ComparePresenterModule(Compare.View view) {
        mView = view;
    }

    @Provides
    Compare.View providesAboutView() {
        return mView;
    }

}
