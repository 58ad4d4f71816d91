/*
 * Declares a fragment-scoped Dagger component that injects HighlightsActivity. It takes the
 * highlights repository from HighlightsRepositoryComponent and the presenter and preferences
 * bindings from two modules.
 */
package br.com.cynorel.highlights;

import br.com.cynorel.highlights.data.source.HighlightsRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@Component(dependencies = HighlightsRepositoryComponent.class, modules = {HighlightsPresenterModule.class, CompanyPreferencesModule.class})
@FragmentScoped
public interface HighlightsComponent {

    void inject(HighlightsActivity activity);
}
