/*
 * Assigns a SecondFilterPresenter to an activity's mPresenter field. The value is either pulled
 * from a Provider on each injectMembers call or passed straight to the static injectMPresenter,
 * which DaggerSecondFilterComponent uses.
 */
package br.com.cynorel.firstfilter.second;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondFilterActivity_MembersInjector implements MembersInjector<SecondFilterActivity> {
  private final Provider<SecondFilterPresenter> mPresenterProvider;

  public SecondFilterActivity_MembersInjector(Provider<SecondFilterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecondFilterActivity> create(
      Provider<SecondFilterPresenter> mPresenterProvider) {
    return new SecondFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecondFilterActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      SecondFilterActivity instance, SecondFilterPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
