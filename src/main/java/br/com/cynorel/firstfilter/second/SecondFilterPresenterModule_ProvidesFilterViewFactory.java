/*
 * Exposes SecondFilterPresenterModule.providesFilterView as a Factory. DaggerSecondFilterComponent
 * calls the static proxy directly, while get, provideInstance and create serve use through a
 * Provider.
 */
package br.com.cynorel.firstfilter.second;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecondFilterPresenterModule_ProvidesFilterViewFactory implements Factory<SecondFilter.View> {
  private final SecondFilterPresenterModule module;

  public SecondFilterPresenterModule_ProvidesFilterViewFactory(
      SecondFilterPresenterModule module) {
    this.module = module;
  }

  @Override
  public SecondFilter.View get() {
    return provideInstance(module);
  }

  public static SecondFilter.View provideInstance(SecondFilterPresenterModule module) {
    return proxyProvidesFilterView(module);
  }

  public static SecondFilterPresenterModule_ProvidesFilterViewFactory create(SecondFilterPresenterModule module) {
    return new SecondFilterPresenterModule_ProvidesFilterViewFactory(module);
  }

  /** Proxies {@link SecondFilterPresenterModule#providesFilterView()}. */
  public static SecondFilter.View proxyProvidesFilterView(SecondFilterPresenterModule instance) {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message, since the module's constructor does not check for null.
    return Preconditions.checkNotNull(instance.providesFilterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
