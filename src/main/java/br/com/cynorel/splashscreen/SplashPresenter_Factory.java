/*
 * Creates SplashPresenter instances from three providers: it builds with the repository and the
 * view, then runs the three setter injections, fetching a manager separately for each setter that
 * takes one.
 */
package br.com.cynorel.splashscreen;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.splashscreen.data.source.SplashRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<Splash.View> viewProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public SplashPresenter_Factory(
      Provider<SplashRepository> repositoryProvider,
      Provider<Splash.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(repositoryProvider, viewProvider, managerProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<SplashRepository> repositoryProvider,
      Provider<Splash.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // setManager and setupManager each get their own managerProvider.get result, with
    // setupListeners between them registering the presenter on the view; the view keeps the second
    // manager.
    SplashPresenter instance =
        new SplashPresenter(repositoryProvider.get(), viewProvider.get());
    SplashPresenter_MembersInjector.injectSetManager(instance, managerProvider.get());
    SplashPresenter_MembersInjector.injectSetupListeners(instance);
    SplashPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<SplashRepository> repositoryProvider,
      Provider<Splash.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new SplashPresenter_Factory(repositoryProvider, viewProvider, managerProvider);
  }

  /** Proxies {@link SplashPresenter#SplashPresenter(SplashRepository, Splash.View)}. */
  public static SplashPresenter newSplashPresenter(SplashRepository repository, Splash.View view) {
    // Builds only the bare presenter; the caller must then run the member injections, or the view
    // never receives this presenter or a manager.
    return new SplashPresenter(repository, view);
  }
}
