/*
 * Runs the presenter's two setup methods on an instance built elsewhere. injectMembers calls
 * setupListeners, then calls setupManager with a manager fetched from the provider. The static
 * methods are the same steps, used one at a time by DetailNeighborhoodPresenter_Factory.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailNeighborhoodPresenter_MembersInjector implements MembersInjector<DetailNeighborhoodPresenter> {
  private final Provider<CompanyPreferencesManager> managerProvider;

  public DetailNeighborhoodPresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {  
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<DetailNeighborhoodPresenter> create(Provider<CompanyPreferencesManager> managerProvider) {  
    return new DetailNeighborhoodPresenter_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(DetailNeighborhoodPresenter instance) {  
    injectSetupListeners(instance);
    // The provider is asked on each injection, so each presenter receives whatever manager it
    // returns at that moment.
    injectSetupManager(instance, managerProvider.get());
  }

  public static void injectSetupListeners(DetailNeighborhoodPresenter instance) {  
    instance.setupListeners();
  }

  public static void injectSetupManager(DetailNeighborhoodPresenter instance, CompanyPreferencesManager preferencesManager) {  
    instance.setupManager(preferencesManager);
  }
}
