/*
 * Supplies the details view for injection by delegating to
 * DetailsRealtiesPresenterModule.providesDetailsRealtiesView. get, provideInstance and the proxy
 * method form one chain that ends in a null check. A module built with a null view therefore fails
 * when the view is requested, not later when the view is used.
 */
package br.com.cynorel.detailsrealties.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsRealtiesPresenterModule_ProvidesDetailsRealtiesViewFactory implements Factory<DetailsRealties.View> {
  private final DetailsRealtiesPresenterModule module;

  public DetailsRealtiesPresenterModule_ProvidesDetailsRealtiesViewFactory(
      DetailsRealtiesPresenterModule module) {
    this.module = module;
  }

  @Override
  public DetailsRealties.View get() {
    return provideInstance(module);
  }

  public static DetailsRealties.View provideInstance(DetailsRealtiesPresenterModule module) {
    return proxyProvidesDetailsRealtiesView(module);
  }

  public static DetailsRealtiesPresenterModule_ProvidesDetailsRealtiesViewFactory create(
      DetailsRealtiesPresenterModule module) {
    return new DetailsRealtiesPresenterModule_ProvidesDetailsRealtiesViewFactory(module);
  }

  public static DetailsRealties.View proxyProvidesDetailsRealtiesView(
      DetailsRealtiesPresenterModule instance) {
    // A null view is rejected with this message because the provider method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.providesDetailsRealtiesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
