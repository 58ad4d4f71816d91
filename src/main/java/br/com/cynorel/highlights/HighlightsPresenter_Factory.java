/*
 * Builds HighlightsPresenter instances from three providers. get pulls the view, the preferences
 * manager and the repository, calls the constructor, and then runs setupListeners through the
 * members injector so the view holds the new presenter. Each get returns a new presenter. create
 * only wraps the providers in a factory, and newHighlightsPresenter only calls the constructor.
 */
package br.com.cynorel.highlights;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.highlights.data.source.HighlightsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightsPresenter_Factory implements Factory<HighlightsPresenter> {
    /**
     * Each provider is queried on every get, so whether the view or the repository is shared
     * depends on the provider passed in.
     */
    private final Provider<Highlights.View> highlightsViewProvider;
    private final Provider<CompanyPreferencesManager> managerProvider;
    private final Provider<HighlightsRepository> highlightsRepositoryProvider;

    public HighlightsPresenter_Factory(Provider<Highlights.View> highlightsViewProvider,
                                       Provider<CompanyPreferencesManager> managerProvider,
                                       Provider<HighlightsRepository> highlightsRepositoryProvider) {
        this.highlightsViewProvider = highlightsViewProvider;
        this.managerProvider = managerProvider;
        this.highlightsRepositoryProvider = highlightsRepositoryProvider;
    }

    @Override
    public HighlightsPresenter get() {
        return provideInstance(highlightsViewProvider, managerProvider, highlightsRepositoryProvider);
    }

    public static HighlightsPresenter provideInstance(Provider<Highlights.View> highlightsViewProvider,
                                                      Provider<CompanyPreferencesManager> managerProvider,
                                                      Provider<HighlightsRepository> highlightsRepositoryProvider) {
        HighlightsPresenter instance =
                new HighlightsPresenter(
                        highlightsViewProvider.get(), managerProvider.get(), highlightsRepositoryProvider.get());
        // Has to come after the constructor, because setupListeners passes the finished instance
        // to view.setPresenter. Skipping this step would leave the view without a presenter.
        HighlightsPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    public static HighlightsPresenter_Factory create(Provider<Highlights.View> highlightsViewProvider,
                                                     Provider<CompanyPreferencesManager> managerProvider,
                                                     Provider<HighlightsRepository> highlightsRepositoryProvider) {
        return new HighlightsPresenter_Factory(
                highlightsViewProvider, managerProvider, highlightsRepositoryProvider);
    }

    /**
     * Unlike provideInstance, this skips setupListeners, so a caller that uses it must call
     * setupListeners itself before the view can reach the presenter.
     */
    public static HighlightsPresenter newHighlightsPresenter(Highlights.View highlightsView,
                                                             CompanyPreferencesManager manager,
                                                             HighlightsRepository highlightsRepository) {
        return new HighlightsPresenter(highlightsView, manager, highlightsRepository);
    }
}
