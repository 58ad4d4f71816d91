/*
 * Supplies the view held by RecoverPasswordPresenterModule in one of two ways: through a Factory
 * instance whose get() delegates to the static methods, or directly through
 * proxyProvidesRecoverView, which the component calls.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverPasswordPresenterModule_ProvidesRecoverViewFactory implements Factory<RecoverPassword.View> {
  private final RecoverPasswordPresenterModule module;

  public RecoverPasswordPresenterModule_ProvidesRecoverViewFactory(RecoverPasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public RecoverPassword.View get() {
    return provideInstance(module);
  }

  public static RecoverPassword.View provideInstance(RecoverPasswordPresenterModule module) {
    return proxyProvidesRecoverView(module);
  }

  public static RecoverPasswordPresenterModule_ProvidesRecoverViewFactory create(RecoverPasswordPresenterModule module) {
    return new RecoverPasswordPresenterModule_ProvidesRecoverViewFactory(module);
  }

  /** Proxies {@link RecoverPasswordPresenterModule#providesRecoverView()}. */
  public static RecoverPassword.View proxyProvidesRecoverView(RecoverPasswordPresenterModule instance) {
    // A module built with a null view is accepted when constructed but fails here with
    // NullPointerException when the presenter is assembled.
    return Preconditions.checkNotNull(
        instance.providesRecoverView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
