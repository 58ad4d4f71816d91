/*
 * Runs the presenter's injected setup methods on an instance that already exists. injectMembers
 * calls setupListeners first, then setupManager with a manager read from the provider at that
 * moment. The presenter factory also calls the static helpers directly.
 */
package br.com.cynorel.melhortaxa.simulator;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelhorTaxaSimulatorPresenter_MembersInjector implements MembersInjector<MelhorTaxaSimulatorPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public MelhorTaxaSimulatorPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {  
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<MelhorTaxaSimulatorPresenter> create(Provider<CompanyPreferencesManager> managerProvider) {  
      return new MelhorTaxaSimulatorPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(MelhorTaxaSimulatorPresenter instance) {  
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than the presenter throws
   * ClassCastException.
   */
  public static void injectSetupListeners(Object instance) {
    ((MelhorTaxaSimulatorPresenter) instance).setupListeners();
  }

  public static void injectSetupManager(Object instance, CompanyPreferencesManager manager) {
    ((MelhorTaxaSimulatorPresenter) instance).setupManager(manager);
  }
}
