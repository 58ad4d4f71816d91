/*
 * Hands the presenter graph the view the module was built with; providesFilterView returns that
 * same instance on every call.
 */
package br.com.cynorel.firstfilter.first;

import dagger.Module;
import dagger.Provides;

@Module
public class FirstFilterPresenterModule {

    private final FirstFilter.View mView;

    public FirstFilterPresenterModule(FirstFilter.View view){
        mView = view;
    }

    @Provides
    FirstFilter.View providesFilterView(){ return mView; }
}
