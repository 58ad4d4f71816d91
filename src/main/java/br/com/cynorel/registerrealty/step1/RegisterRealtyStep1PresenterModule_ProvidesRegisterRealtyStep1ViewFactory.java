/*
 * Dagger factory that hands out the step-one view held by RegisterRealtyStep1PresenterModule. The
 * instance get(), the static provideInstance and the proxy all lead to the module's
 * providesRegisterRealtyStep1View, and a null result is rejected on the way out.
 */
package br.com.cynorel.registerrealty.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterRealtyStep1PresenterModule_ProvidesRegisterRealtyStep1ViewFactory implements Factory<RegisterRealtyStep1.View> {
  /**
   * The module is kept and asked again on every get(), so this factory returns whatever view the
   * module holds at that moment.
   */
  private final RegisterRealtyStep1PresenterModule module;

  public RegisterRealtyStep1PresenterModule_ProvidesRegisterRealtyStep1ViewFactory(RegisterRealtyStep1PresenterModule module) {
    this.module = module;
  }

  @Override
  public RegisterRealtyStep1.View get() {
    return provideInstance(module);
  }

  public static RegisterRealtyStep1.View provideInstance(RegisterRealtyStep1PresenterModule module) {
    return proxyProvidesRegisterRealtyStep1View(module);
  }

  public static RegisterRealtyStep1PresenterModule_ProvidesRegisterRealtyStep1ViewFactory create(
      RegisterRealtyStep1PresenterModule module) {
    return new RegisterRealtyStep1PresenterModule_ProvidesRegisterRealtyStep1ViewFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * returns null, so a missing view fails here rather than inside the presenter.
   */
  public static RegisterRealtyStep1.View proxyProvidesRegisterRealtyStep1View(RegisterRealtyStep1PresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRegisterRealtyStep1View(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
