/*
 * Wraps ChangePasswordPresenterModule as a factory for ChangePassword.View. get goes through
 * provideInstance to the proxy method, which calls the module's providesChangePasswordView and
 * throws if it returns null, since that method is not marked nullable. The constructor and create
 * only capture the module.
 */
package br.com.cynorel.useraccount.userchangepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordPresenterModule_ProvidesChangePasswordViewFactory implements Factory<ChangePassword.View> {
  private final ChangePasswordPresenterModule module;

  public ChangePasswordPresenterModule_ProvidesChangePasswordViewFactory(ChangePasswordPresenterModule module) {
    this.module = module;
  }

  @Override
  public ChangePassword.View get() {
    return provideInstance(module);
  }

  public static ChangePassword.View provideInstance(ChangePasswordPresenterModule module) {
    return proxyProvidesChangePasswordView(module);
  }

  public static ChangePasswordPresenterModule_ProvidesChangePasswordViewFactory create(ChangePasswordPresenterModule module) {
    return new ChangePasswordPresenterModule_ProvidesChangePasswordViewFactory(module);
  }

  public static ChangePassword.View proxyProvidesChangePasswordView(ChangePasswordPresenterModule instance) {
    // A null view fails here, at graph construction, rather than later inside the presenter.
    return Preconditions.checkNotNull(instance.providesChangePasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
