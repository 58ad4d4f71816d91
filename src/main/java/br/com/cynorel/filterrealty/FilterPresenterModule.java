/*
 * Lets the Filter.View given to the constructor be injected wherever the graph needs it, such as
 * into FilterPresenter.
 */
package br.com.cynorel.filterrealty;

import dagger.Module;
import dagger.Provides;

@Module
public class FilterPresenterModule {

    private final Filter.View mView;

    public FilterPresenterModule(Filter.View view){
        this.mView = view;
    }

    @Provides
    Filter.View providesFilterView(){
        return mView;
    }
}
