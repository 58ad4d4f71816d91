/*
 * Supplies NewAccount.View for Dagger. get, provideInstance and the proxy all end at the module's
 * providesNewAccountView.
 */
package br.com.cynorel.useraccount.usernewaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAccountPresenterModule_ProvidesNewAccountViewFactory
    implements Factory<NewAccount.View> {
  private final NewAccountPresenterModule module;

  public NewAccountPresenterModule_ProvidesNewAccountViewFactory(
      NewAccountPresenterModule module) {
    this.module = module;
  }

  @Override
  public NewAccount.View get() {
    return provideInstance(module);
  }

  public static NewAccount.View provideInstance(NewAccountPresenterModule module) {
    return proxyProvidesNewAccountView(module);
  }

  public static NewAccountPresenterModule_ProvidesNewAccountViewFactory create(
      NewAccountPresenterModule module) {
    return new NewAccountPresenterModule_ProvidesNewAccountViewFactory(module);
  }

  public static NewAccount.View proxyProvidesNewAccountView(NewAccountPresenterModule instance) {
    // A null view from the module throws here with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        instance.providesNewAccountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
