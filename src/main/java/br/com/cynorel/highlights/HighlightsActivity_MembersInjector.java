/*
 * Sets HighlightsActivity's presenter field in one of two ways. injectMembers takes a presenter
 * from the stored provider. The static injectMHighlightsPresenter is what the component calls with
 * a freshly built presenter. Each injectMembers call asks the provider again, so whether the same
 * presenter is reused depends on that provider.
 */
package br.com.cynorel.highlights;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighlightsActivity_MembersInjector implements MembersInjector<HighlightsActivity> {
  private final Provider<HighlightsPresenter> mHighlightsPresenterProvider;

  public HighlightsActivity_MembersInjector(Provider<HighlightsPresenter> mHighlightsPresenterProvider) {
    this.mHighlightsPresenterProvider = mHighlightsPresenterProvider;
  }

  public static MembersInjector<HighlightsActivity> create(
      Provider<HighlightsPresenter> mHighlightsPresenterProvider) {
    return new HighlightsActivity_MembersInjector(mHighlightsPresenterProvider);
  }

  @Override
  public void injectMembers(HighlightsActivity instance) {
    injectMHighlightsPresenter(instance, mHighlightsPresenterProvider.get());
  }

  public static void injectMHighlightsPresenter(HighlightsActivity instance,
      HighlightsPresenter mHighlightsPresenter) {
    instance.mHighlightsPresenter = mHighlightsPresenter;
  }
}
