/*
 * Performs the method injection on an existing DetailRoutePresenter. It registers the presenter
 * with its view, then passes it a preferences manager taken from the provider. The static helpers
 * let the factory apply the same two steps without an injector instance.
 */
package br.com.cynorel.detailsrealties.route;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailRoutePresenter_MembersInjector
        implements MembersInjector<DetailRoutePresenter>
    {

    private final Provider<CompanyPreferencesManager> managerProvider;

    public DetailRoutePresenter_MembersInjector(Provider<CompanyPreferencesManager> managerProvider) {
      this.managerProvider = managerProvider;
    }

    public static MembersInjector<DetailRoutePresenter> create (
            Provider<CompanyPreferencesManager> managerProvider) {
      return new DetailRoutePresenter_MembersInjector(managerProvider);
    }

    @Override
    public void injectMembers(DetailRoutePresenter instance) {
        injectSetupListeners(instance);
        // Every injectMembers call fetches the manager again, after the presenter has already been
        // set on the view.
        injectSetupManager(instance, managerProvider.get());
    }

    public static void injectSetupListeners(DetailRoutePresenter instance) {
        instance.setupListeners();
    }

    public static void injectSetupManager(
            DetailRoutePresenter instance, CompanyPreferencesManager manager) {
        instance.setupManager(manager);
    }
}
