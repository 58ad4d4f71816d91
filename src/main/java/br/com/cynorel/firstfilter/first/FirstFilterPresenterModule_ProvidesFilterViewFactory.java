/*
 * Supplies FirstFilter.View from a FirstFilterPresenterModule: get and provideInstance both go
 * through proxyProvidesFilterView, which calls the module's providesFilterView and returns its
 * result.
 */
package br.com.cynorel.firstfilter.first;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstFilterPresenterModule_ProvidesFilterViewFactory implements Factory<FirstFilter.View> {
  private final FirstFilterPresenterModule module;

  public FirstFilterPresenterModule_ProvidesFilterViewFactory(FirstFilterPresenterModule module) {
    this.module = module;
  }

  @Override
  public FirstFilter.View get() {
    return provideInstance(module);
  }

  public static FirstFilter.View provideInstance(FirstFilterPresenterModule module) {
    return proxyProvidesFilterView(module);
  }

  public static FirstFilterPresenterModule_ProvidesFilterViewFactory create(FirstFilterPresenterModule module) {
    return new FirstFilterPresenterModule_ProvidesFilterViewFactory(module);
  }

  /** Proxies {@link FirstFilterPresenterModule#providesFilterView()}. */
  public static FirstFilter.View proxyProvidesFilterView(FirstFilterPresenterModule instance) {
    // A module built with a null view fails here with a NullPointerException instead of passing
    // null on to the presenter.
    return Preconditions.checkNotNull(
        instance.providesFilterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
