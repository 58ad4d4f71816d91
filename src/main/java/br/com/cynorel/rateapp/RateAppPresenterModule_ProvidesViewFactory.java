/*
 * Supplies the module's view to the graph, either as a Factory through get or through static
 * helpers that take the module directly. Every path ends in proxyProvidesView.
 */
package br.com.cynorel.rateapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RateAppPresenterModule_ProvidesViewFactory implements Factory<RateApp.View> {
  private final RateAppPresenterModule module;

  public RateAppPresenterModule_ProvidesViewFactory(RateAppPresenterModule module) {
    this.module = module;
  }

  @Override
  public RateApp.View get() {
    return provideInstance(module);
  }

  public static RateApp.View provideInstance(RateAppPresenterModule module) {
    return proxyProvidesView(module);
  }

  public static RateAppPresenterModule_ProvidesViewFactory create(RateAppPresenterModule module) {
    return new RateAppPresenterModule_ProvidesViewFactory(module);
  }

  public static RateApp.View proxyProvidesView(RateAppPresenterModule instance) {
    // A null view, for example from a module built with null, fails here with a
    // NullPointerException before it reaches the presenter.
    return Preconditions.checkNotNull(
        instance.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
