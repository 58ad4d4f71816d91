/*
 * Sets FirstFilterActivity's presenter field from a provider, either through injectMembers or
 * through the static injectMPresenter when a presenter is already at hand.
 */
package br.com.cynorel.firstfilter.first;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstFilterActivity_MembersInjector implements MembersInjector<FirstFilterActivity> {
  private final Provider<FirstFilterPresenter> mPresenterProvider;

  public FirstFilterActivity_MembersInjector(Provider<FirstFilterPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FirstFilterActivity> create(Provider<FirstFilterPresenter> mPresenterProvider) {  
    return new FirstFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FirstFilterActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FirstFilterActivity instance, FirstFilterPresenter mPresenter) {  
    // Writes the package-visible field directly, so this class must stay in the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
