/*
 * Dagger factory that gets the view from a ListRealtiesPresenterModule each time get is called,
 * after checking that the module did not return null.
 */
package br.com.cynorel.listrealties.realties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListRealtiesPresenterModule_ProvideRealtiesContractViewFactory
    implements Factory<ListRealties.View> {
  private final ListRealtiesPresenterModule module;

  public ListRealtiesPresenterModule_ProvideRealtiesContractViewFactory(
      ListRealtiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public ListRealties.View get() {
    return provideInstance(module);
  }

  public static ListRealties.View provideInstance(ListRealtiesPresenterModule module) {
    return proxyProvideRealtiesContractView(module);
  }

  public static ListRealtiesPresenterModule_ProvideRealtiesContractViewFactory create(
      ListRealtiesPresenterModule module) {
    return new ListRealtiesPresenterModule_ProvideRealtiesContractViewFactory(module);
  }

  public static ListRealties.View proxyProvideRealtiesContractView(
      ListRealtiesPresenterModule instance) {
    // Throws NullPointerException with this message if the module's provider method returns null.
    return Preconditions.checkNotNull(
        instance.provideRealtiesContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
