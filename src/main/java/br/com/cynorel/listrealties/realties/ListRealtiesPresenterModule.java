/*
 * Dagger module that supplies the view given to its constructor, so the presenter's constructor
 * can receive it.
 */
package br.com.cynorel.listrealties.realties;

import dagger.Module;
import dagger.Provides;

@Module
public class ListRealtiesPresenterModule {

    private final ListRealties.View mView;

    public ListRealtiesPresenterModule(ListRealties.View view) {
        mView = view;
    }

    @Provides
    ListRealties.View provideRealtiesContractView() {
        return mView;
    }
}
