/*
 * Obtains the FourFilter.View from a FourFilterPresenterModule, either as a Factory bound to one
 * module or through static helpers. Every path ends in proxyProvidesFilterView, which calls the
 * module and rejects a null view with NullPointerException.
 */
package br.com.cynorel.firstfilter.four;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class FourFilterPresenterModule_ProvidesFilterViewFactory implements Factory<FourFilter.View> {
  private final FourFilterPresenterModule module;

  public FourFilterPresenterModule_ProvidesFilterViewFactory(FourFilterPresenterModule module) {
    this.module = module;
  }

  @Override
  public FourFilter.View get() {  
    return provideInstance(module);
  }

  public static FourFilter.View provideInstance(FourFilterPresenterModule module) {
    return proxyProvidesFilterView(module);
  }

  public static FourFilterPresenterModule_ProvidesFilterViewFactory create(FourFilterPresenterModule module) {
    return new FourFilterPresenterModule_ProvidesFilterViewFactory(module);
  }

  /**
   * The component calls this directly rather than creating a factory instance.
   */
  public static FourFilter.View proxyProvidesFilterView(FourFilterPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
