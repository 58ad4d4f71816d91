/*
 * Assigns a FourFilterPresenter to a FourFilterActivity's mPresenter field. injectMembers pulls
 * the presenter from a Provider, while the static injectMPresenter takes one directly; the
 * component uses the static form.
 */
package br.com.cynorel.firstfilter.four;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FourFilterActivity_MembersInjector implements MembersInjector<FourFilterActivity> {
  private final Provider<FourFilterPresenter> mPresenterProvider;

  public FourFilterActivity_MembersInjector(Provider<FourFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FourFilterActivity> create(Provider<FourFilterPresenter> mPresenterProvider) {
    return new FourFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FourFilterActivity instance) {
    // The provider is asked again on each call, so whether the activity gets a shared or a new
    // presenter depends on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FourFilterActivity instance, FourFilterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
