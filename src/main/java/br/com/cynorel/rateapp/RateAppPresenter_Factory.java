/*
 * Builds a new presenter from a repository and a view in one of two ways. get draws both from the
 * stored providers on each call, while the static newRateAppPresenter takes ready values. Nothing
 * is cached, so each get returns a different presenter.
 */
package br.com.cynorel.rateapp;

import br.com.cynorel.rateapp.data.source.RateAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateAppPresenter_Factory implements Factory<RateAppPresenter> {
  private final Provider<RateAppRepository> repositoryProvider;

  private final Provider<RateApp.View> viewProvider;

  public RateAppPresenter_Factory(Provider<RateAppRepository> repositoryProvider, Provider<RateApp.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RateAppPresenter get() {
    return provideInstance(repositoryProvider, viewProvider);
  }

  public static RateAppPresenter provideInstance(Provider<RateAppRepository> repositoryProvider, Provider<RateApp.View> viewProvider) {
    // The repository is requested before the view, in constructor order. The providers decide
    // whether repeated calls return the same objects.
    return new RateAppPresenter(repositoryProvider.get(), viewProvider.get());
  }

  public static RateAppPresenter_Factory create(Provider<RateAppRepository> repositoryProvider, Provider<RateApp.View> viewProvider) {
    return new RateAppPresenter_Factory(repositoryProvider, viewProvider);
  }

  public static RateAppPresenter newRateAppPresenter(RateAppRepository repository, RateApp.View view) {
    return new RateAppPresenter(repository, view);
  }
}
