/*
 * Declares the fragment-scoped proposal component. It gets the repository from the repository
 * component, the view and preferences manager from two modules, and has one injection target, the
 * activity.
 */
package br.com.cynorel.melhortaxa.proposal;

import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(
  dependencies = MelhorTaxaRepositoryComponent.class,
  modules = {MelhorTaxaProposalPresenterModule.class, CompanyPreferencesModule.class}
)
public interface MelhorTaxaProposalComponent {
  void inject(MelhorTaxaProposalActivity activity);
}
