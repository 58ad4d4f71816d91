/*
 * Declares a fragment-scoped component that takes the repository component as a dependency, uses
 * the presenter and company preferences modules, and injects FirstFilterActivity.
 */
package br.com.cynorel.firstfilter.first;

import br.com.cynorel.firstfilter.data.source.FirstFilterRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = FirstFilterRepositoryComponent.class,
        modules={FirstFilterPresenterModule.class, CompanyPreferencesModule.class})
public interface FirstFilterComponent {

    void inject(FirstFilterActivity firstFilterActivity);
}
