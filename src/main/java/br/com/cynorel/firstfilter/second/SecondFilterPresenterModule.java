/*
 * Supplies the SecondFilter.View handed to its constructor, which the component uses to build the
 * presenter.
 */
package br.com.cynorel.firstfilter.second;

import dagger.Module;
import dagger.Provides;

@Module
public class SecondFilterPresenterModule {
    private final SecondFilter.View mView;

    public SecondFilterPresenterModule(SecondFilter.View mView) {
        this.mView = mView;
    }

    @Provides
    SecondFilter.View providesFilterView() {
        return mView;
    }
}
