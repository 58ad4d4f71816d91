/*
 * Runs the two setup methods on an already built FavoritePresenter: injectMembers calls
 * setupListeners, then setupManager with a manager taken from the provider.
 * FavoritePresenter_Factory calls the same static helpers, so both paths run the same steps in the
 * same order.
 */
package br.com.cynorel.favoriterealty;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Performs method injection only. The presenter's constructor arguments come from the factory.
 */
public final class FavoritePresenter_MembersInjector implements MembersInjector<FavoritePresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public FavoritePresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<FavoritePresenter> create(
      Provider<CompanyPreferencesManager> managerProvider) {
    return new FavoritePresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(FavoritePresenter instance) {
    // setupListeners runs before setupManager, matching the factory.
    injectSetupListeners(instance);
    // The manager is fetched from the provider on each injection, not once when this injector is
    // made.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(FavoritePresenter instance) {
    instance.setupListeners();
  }

  public static void injectSetupManager(FavoritePresenter instance, CompanyPreferencesManager manager) {
    instance.setupManager(manager);
  }
}
