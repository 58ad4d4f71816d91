/*
 * Supplies the Filter.View from a FilterPresenterModule to Dagger. Each get call delegates through
 * provideInstance to the module's providesFilterView.
 */
package br.com.cynorel.filterrealty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterPresenterModule_ProvidesFilterViewFactory
    implements Factory<Filter.View> {
  private final FilterPresenterModule module;

  public FilterPresenterModule_ProvidesFilterViewFactory(FilterPresenterModule module) {
    this.module = module;
  }

  @Override
  public Filter.View get() {
    return provideInstance(module);
  }

  public static Filter.View provideInstance(FilterPresenterModule module) {
    return proxyProvidesFilterView(module);
  }

  public static FilterPresenterModule_ProvidesFilterViewFactory create(FilterPresenterModule module) {
    return new FilterPresenterModule_ProvidesFilterViewFactory(module);
  }

  public static Filter.View proxyProvidesFilterView(FilterPresenterModule instance) {
    // Fails with this message if the module returns null, because the provider method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
