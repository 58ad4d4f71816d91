/*
 * Sets a fragment's presenter field in one of two ways: from a stored provider through
 * injectMembers, or directly through the static injectMPresenter. DaggerRateAppComponent uses the
 * static method with a newly built presenter. The assignment depends on the field being visible
 * within the package.
 */
package br.com.cynorel.rateapp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateAppFragment_MembersInjector implements MembersInjector<RateAppFragment> {
  private final Provider<RateAppPresenter> mPresenterProvider;

  public RateAppFragment_MembersInjector(Provider<RateAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RateAppFragment> create(Provider<RateAppPresenter> mPresenterProvider) {
    return new RateAppFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RateAppFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RateAppFragment instance, RateAppPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
