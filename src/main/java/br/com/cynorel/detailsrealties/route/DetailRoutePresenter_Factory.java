/*
 * Builds DetailRoutePresenter instances for the injection graph from providers of the repository,
 * the view and the preferences manager. Each get call asks the providers again and returns a new
 * presenter. The constructor runs first, then both setup methods are called on it.
 */
package br.com.cynorel.detailsrealties.route;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRoutePresenter_Factory implements Factory<DetailRoutePresenter> {
    private final Provider<DetailsRealtiesRepository> repositoryProvider;
    private final Provider<DetailRoute.View> viewProvider;
    private final Provider<CompanyPreferencesManager> managerProvider;

    public DetailRoutePresenter_Factory(
            Provider<DetailsRealtiesRepository> repositoryProvider,
            Provider<DetailRoute.View> viewProvider,
            Provider<CompanyPreferencesManager> managerProvider) {

        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public DetailRoutePresenter get() {
        return
                provideInstance(repositoryProvider, viewProvider, managerProvider);
    }

    public static DetailRoutePresenter provideInstance(
            Provider<DetailsRealtiesRepository> repositoryProvider,
            Provider<DetailRoute.View> viewProvider,
            Provider<CompanyPreferencesManager> managerProvider) {
        // The constructor arguments come first because the setup methods use the view field that
        // the constructor sets, so they can only run afterwards.
        DetailRoutePresenter instance =
                new DetailRoutePresenter(repositoryProvider.get(), viewProvider.get());
        // This follows the same order as the members injector: the view receives the presenter
        // before it receives the manager.
        DetailRoutePresenter_MembersInjector.injectSetupListeners(instance);
        DetailRoutePresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
        return instance;
    }

    public static DetailRoutePresenter_Factory create(
            Provider<DetailsRealtiesRepository> repositoryProvider,
            Provider<DetailRoute.View> viewProvider,
            Provider<CompanyPreferencesManager> managerProvider) {
        return new DetailRoutePresenter_Factory(repositoryProvider, viewProvider, managerProvider);
    }

    /**
     * Only the constructor runs here, so this path does not set the view's presenter or manager.
     */
    public static DetailRoutePresenter newDetailRoutePresenter(
            DetailsRealtiesRepository repository,
            DetailRoute.View view) {
        return new DetailRoutePresenter(repository, view);
    }
}
