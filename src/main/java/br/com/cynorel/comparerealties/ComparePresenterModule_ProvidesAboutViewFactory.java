/*
 * Supplies the Compare.View held by a ComparePresenterModule as a Dagger Factory. get() and
 * provideInstance() both end in proxyProvidesAboutView, which asks the module for its view and
 * will not pass on a null result.
 */
package br.com.cynorel.comparerealties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComparePresenterModule_ProvidesAboutViewFactory implements Factory<Compare.View> {
  private final ComparePresenterModule module;

  public ComparePresenterModule_ProvidesAboutViewFactory(ComparePresenterModule module) {
    this.module = module;
  }

  @Override
  public Compare.View get() {
    return provideInstance(module);
  }

  public static Compare.View provideInstance(ComparePresenterModule module) {
    return proxyProvidesAboutView(module);
  }

  public static ComparePresenterModule_ProvidesAboutViewFactory create(ComparePresenterModule module) {
    return new ComparePresenterModule_ProvidesAboutViewFactory(module);
  }

  public static Compare.View proxyProvidesAboutView(ComparePresenterModule instance) {
    // If providesAboutView returns null, Preconditions throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        instance.providesAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
