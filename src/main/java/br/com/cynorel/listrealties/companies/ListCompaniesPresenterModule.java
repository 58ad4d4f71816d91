/*
 * Dagger module that gives the graph the ListCompanies.View passed to its constructor, so
 * ListCompaniesPresenter can be built around that view.
 */
package br.com.cynorel.listrealties.companies;

import dagger.Module;
import dagger.Provides;

@Module
public class ListCompaniesPresenterModule {

    private final ListCompanies.View mView;

    public ListCompaniesPresenterModule(ListCompanies.View view) {
        mView = view;
    }

    @Provides
    ListCompanies.View providesListCompaniesView() {
        return mView;
    }
}
