/*
 * Dagger component that injects ListRealtiesActivity, under the FragmentScoped scope. It combines
 * the realties and companies presenter modules with the application and preference modules, and
 * draws on objects exposed by ListRealtiesRepositoryComponent, which must be supplied as a
 * dependency when building it.
 */
package br.com.cynorel.listrealties;

import br.com.cynorel.listrealties.companies.ListCompaniesPresenterModule;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepositoryComponent;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenterModule;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = ListRealtiesRepositoryComponent.class, modules = {
        ListRealtiesPresenterModule.class, ListCompaniesPresenterModule.class,
        ApplicationModule.class, CompanyPreferencesModule.class,
        MovingPreferencesModule.class
})
public interface ListRealtiesComponent {

    // Fills the activity's injectable fields from this graph.
    void inject(ListRealtiesActivity mListCompaniesActivity);

}
