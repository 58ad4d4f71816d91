/*
 * Dagger component for the compare screen, scoped to the fragment. It builds the presenter from
 * the presenter, application and company preferences modules plus the repository component, and
 * injects it into CompareActivity.
 */
package br.com.cynorel.comparerealties;

import br.com.cynorel.comparerealties.source.CompareRepositoryComponent;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = CompareRepositoryComponent.class,
        modules = {ComparePresenterModule.class, ApplicationModule.class, CompanyPreferencesModule.class}
)
interface CompareComponent {
    void inject(CompareActivity compareActivity);
}
