/*
 * Declares the injector for FilterActivity under the FragmentScoped scope. It takes the view and
 * preferences from its modules and the repository from FilterRepositoryComponent.
 */
package br.com.cynorel.filterrealty;

import br.com.cynorel.filterrealty.data.source.FilterRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = FilterRepositoryComponent.class,
        modules = {
                FilterPresenterModule.class,
                CompanyPreferencesModule.class
        }
)
public interface FilterComponent {
    void inject(FilterActivity activity);
}
