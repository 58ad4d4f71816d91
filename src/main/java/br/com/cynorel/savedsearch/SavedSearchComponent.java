/*
 * Declares the fragment-scoped saved-search injection graph. It combines the presenter view
 * module, the application and company preferences modules, and a repository supplied by another
 * component, with one entry point that fills the activity.
 */
package br.com.cynorel.savedsearch;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.savedsearch.source.SavedSearchRepositoryComponent;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
    dependencies = SavedSearchRepositoryComponent.class,
    modules = {
        SavedSearchPresenterModule.class,
        ApplicationModule.class,
        CompanyPreferencesModule.class
    }
)
public interface SavedSearchComponent {

  void inject(SavedSearchActivity activity);

}
