/*
 * Builds FirstFilterPresenter instances from three providers. get pulls a view, a manager and a
 * repository, calls the constructor, then runs the two injected setup methods. create only wraps
 * the providers, and newFirstFilterPresenter only calls the constructor.
 */
package br.com.cynorel.firstfilter.first;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.firstfilter.data.source.FirstFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstFilterPresenter_Factory implements Factory<FirstFilterPresenter> {
  private final Provider<FirstFilter.View> viewProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  private final Provider<FirstFilterRepository> repositoryProvider;

  public FirstFilterPresenter_Factory(
      Provider<FirstFilter.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<FirstFilterRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirstFilterPresenter get() {
    return provideInstance(viewProvider, managerProvider, repositoryProvider);
  }

  public static FirstFilterPresenter provideInstance(
      Provider<FirstFilter.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<FirstFilterRepository> repositoryProvider) {
    // managerProvider.get is called twice, once for the constructor and once for setupManager, so
    // the two results may be different objects if the provider does not return a shared instance.
    FirstFilterPresenter instance =
        new FirstFilterPresenter(
            viewProvider.get(), managerProvider.get(), repositoryProvider.get());
    // setupListeners runs before setupManager, so the view has its presenter before it receives
    // the manager.
    FirstFilterPresenter_MembersInjector.injectSetupListeners(instance);
    FirstFilterPresenter_MembersInjector.injectSetupManager(instance, managerProvider.get());
    return instance;
  }

  public static FirstFilterPresenter_Factory create(
      Provider<FirstFilter.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider,
      Provider<FirstFilterRepository> repositoryProvider) {
    return new FirstFilterPresenter_Factory(viewProvider, managerProvider, repositoryProvider);
  }

  /** Proxies {@link FirstFilterPresenter#FirstFilterPresenter(FirstFilter.View, CompanyPreferencesManager, FirstFilterRepository)}. */
  public static FirstFilterPresenter newFirstFilterPresenter(
      FirstFilter.View view,
      CompanyPreferencesManager manager,
      FirstFilterRepository repository) {
    // Skips both setup methods, so the view is given neither this presenter nor a manager unless a
    // caller runs them.
    return new FirstFilterPresenter(view, manager, repository);
  }
}
