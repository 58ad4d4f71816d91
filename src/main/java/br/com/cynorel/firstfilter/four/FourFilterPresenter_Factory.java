/*
 * Creates FourFilterPresenter instances. get and provideInstance take the view and the repository
 * from providers, construct the presenter and run setupListeners, so the result is already
 * registered with its view. newFourFilterPresenter only constructs, leaving setupListeners to the
 * caller, which the component does.
 */
package br.com.cynorel.firstfilter.four;

import br.com.cynorel.firstfilter.data.source.FirstFilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FourFilterPresenter_Factory implements Factory<FourFilterPresenter> {
  private final Provider<FourFilter.View> viewProvider;

  private final Provider<FirstFilterRepository> repositoryProvider;

  public FourFilterPresenter_Factory(
      Provider<FourFilter.View> viewProvider, Provider<FirstFilterRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FourFilterPresenter get() {  
    return provideInstance(viewProvider, repositoryProvider);
  }

  public static FourFilterPresenter provideInstance(
      Provider<FourFilter.View> viewProvider, Provider<FirstFilterRepository> repositoryProvider) {
    FourFilterPresenter instance =
        new FourFilterPresenter(viewProvider.get(), repositoryProvider.get());
    FourFilterPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static FourFilterPresenter_Factory create(
      Provider<FourFilter.View> viewProvider, Provider<FirstFilterRepository> repositoryProvider) {
    return new FourFilterPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static FourFilterPresenter newFourFilterPresenter(
      FourFilter.View view, FirstFilterRepository repository) {
    return new FourFilterPresenter(view, repository);
  }
}
