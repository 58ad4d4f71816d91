/*
 * Supplies the UserEdit.View held by a UserEditPresenterModule, either through a reusable Factory
 * built with create and read with get, or through the static methods. Every path ends in
 * proxyProvidesUserEditView.
 */
package br.com.cynorel.useraccount.useredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserEditPresenterModule_ProvidesUserEditViewFactory implements Factory<UserEdit.View> {
  private final UserEditPresenterModule module;

  public UserEditPresenterModule_ProvidesUserEditViewFactory(UserEditPresenterModule module) {
    this.module = module;
  }

  @Override
  public UserEdit.View get() {
    return provideInstance(module);
  }

  public static UserEdit.View provideInstance(UserEditPresenterModule module) {
    return proxyProvidesUserEditView(module);
  }

  public static UserEditPresenterModule_ProvidesUserEditViewFactory create(
      UserEditPresenterModule module) {
    return new UserEditPresenterModule_ProvidesUserEditViewFactory(module);
  }

  public static UserEdit.View proxyProvidesUserEditView(UserEditPresenterModule instance) {
    // If the module returns a null view, this fails with a NullPointerException, so the null never
    // reaches the presenter.
    return Preconditions.checkNotNull(
        instance.providesUserEditView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
