/*
 * Sets FilterActivity's presenter field. injectMembers pulls a fresh presenter from the provider
 * on each call, while the static method assigns a presenter someone else has already built.
 */
package br.com.cynorel.filterrealty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterPresenter> mFilterPresenterProvider;

  public FilterActivity_MembersInjector(Provider<FilterPresenter> mFilterPresenterProvider) {
    this.mFilterPresenterProvider = mFilterPresenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterPresenter> mFilterPresenterProvider) {
    return new FilterActivity_MembersInjector(mFilterPresenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    injectMFilterPresenter(instance, mFilterPresenterProvider.get());
  }

  public static void injectMFilterPresenter(
      FilterActivity instance, FilterPresenter mFilterPresenter) {
    // Plain field assignment, possible because the field is package-private and this class shares
    // its package.
    instance.mFilterPresenter = mFilterPresenter;
  }
}
