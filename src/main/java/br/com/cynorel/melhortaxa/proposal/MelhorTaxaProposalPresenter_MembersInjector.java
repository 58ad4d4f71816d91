/*
 * Runs the two setup methods on an existing MelhorTaxaProposalPresenter: injectMembers calls
 * setupListeners first and then setupManager, with a manager taken from the provider on every
 * call.
 */
package br.com.cynorel.melhortaxa.proposal;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelhorTaxaProposalPresenter_MembersInjector
    implements MembersInjector<MelhorTaxaProposalPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public MelhorTaxaProposalPresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MelhorTaxaProposalPresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new MelhorTaxaProposalPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(MelhorTaxaProposalPresenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a MelhorTaxaProposalPresenter throws
   * ClassCastException; the same holds for injectSetupManager.
   */
  public static void injectSetupListeners(Object instance) {
    ((MelhorTaxaProposalPresenter) instance).setupListeners();
  }

  public static void injectSetupManager(
      Object instance, CompanyPreferencesManager manager) {
    ((MelhorTaxaProposalPresenter) instance).setupManager(manager);
  }
}
