/*
 * Dagger factory that supplies the step-two view stored in RegisterRealtyStep2PresenterModule. The
 * get() method, the static provideInstance and the proxy all go through the module's
 * providesRegisterRealtyStep2View, and any null result is refused.
 */
package br.com.cynorel.registerrealty.step2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterRealtyStep2PresenterModule_ProvidesRegisterRealtyStep2ViewFactory implements Factory<RegisterRealtyStep2.View> {
  /**
   * The module is consulted on every get() rather than cached, so the view returned always comes
   * from its current field.
   */
  private final RegisterRealtyStep2PresenterModule module;

  public RegisterRealtyStep2PresenterModule_ProvidesRegisterRealtyStep2ViewFactory(RegisterRealtyStep2PresenterModule module) {
    this.module = module;
  }

  @Override
  public RegisterRealtyStep2.View get() {
    return provideInstance(module);
  }

  public static RegisterRealtyStep2.View provideInstance(RegisterRealtyStep2PresenterModule module) {
    return proxyProvidesRegisterRealtyStep2View(module);
  }

  public static RegisterRealtyStep2PresenterModule_ProvidesRegisterRealtyStep2ViewFactory create(
      RegisterRealtyStep2PresenterModule module) {
    return new RegisterRealtyStep2PresenterModule_ProvidesRegisterRealtyStep2ViewFactory(module);
  }

  /**
   * A null from the module makes Preconditions.checkNotNull throw a NullPointerException carrying
   * this message, before the view reaches the presenter.
   */
  public static RegisterRealtyStep2.View proxyProvidesRegisterRealtyStep2View(RegisterRealtyStep2PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRegisterRealtyStep2View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
