/*
 * Finishes a ComparePresenter after construction by calling its setupListeners and then its
 * setupManager with a CompanyPreferencesManager taken from the stored Provider. The static helpers
 * take Object and cast, so passing something other than a ComparePresenter throws
 * ClassCastException. ComparePresenter_Factory and DaggerCompareComponent call these helpers
 * directly, in the same order.
 */
package br.com.cynorel.comparerealties;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComparePresenter_MembersInjector implements MembersInjector<ComparePresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public ComparePresenter_MembersInjector(
      Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ComparePresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new ComparePresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(ComparePresenter instance) {
    injectSetupListeners(instance);
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(Object instance) {
    ((ComparePresenter) instance).setupListeners();
  }

  public static void injectSetupManager(Object instance, CompanyPreferencesManager manager) {
    ((ComparePresenter) instance).setupManager(manager);
  }
}
