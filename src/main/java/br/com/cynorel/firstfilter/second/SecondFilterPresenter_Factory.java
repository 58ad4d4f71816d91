/*
 * Builds SecondFilterPresenter instances for Dagger. get() takes a view from the stored provider,
 * constructs the presenter with it and then runs setupListeners before returning it.
 */
package br.com.cynorel.firstfilter.second;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondFilterPresenter_Factory implements Factory<SecondFilterPresenter> {
  private final Provider<SecondFilter.View> viewProvider;

  public SecondFilterPresenter_Factory(Provider<SecondFilter.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SecondFilterPresenter get() {
    return provideInstance(viewProvider);
  }

  public static SecondFilterPresenter provideInstance(Provider<SecondFilter.View> viewProvider) {
    SecondFilterPresenter instance = new SecondFilterPresenter(viewProvider.get());
    // This runs after construction. newSecondFilterPresenter below skips it, so a presenter built
    // that way has not had setupListeners called.
    SecondFilterPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static SecondFilterPresenter_Factory create(Provider<SecondFilter.View> viewProvider) {
    return new SecondFilterPresenter_Factory(viewProvider);
  }

  public static SecondFilterPresenter newSecondFilterPresenter(SecondFilter.View view) {
    return new SecondFilterPresenter(view);
  }
}
