/*
 * Supplies the MelhorTaxaSimulator.View held by a MelhorTaxaPresenterModule. get and
 * provideInstance both end in proxyProvidesMelhorTaxaView, so every call returns the view stored
 * in that module.
 */
package br.com.cynorel.melhortaxa.simulator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelhorTaxaPresenterModule_ProvidesMelhorTaxaViewFactory
    implements Factory<MelhorTaxaSimulator.View> {
  private final MelhorTaxaPresenterModule module;

  public MelhorTaxaPresenterModule_ProvidesMelhorTaxaViewFactory(
      MelhorTaxaPresenterModule module) {
    this.module = module;
  }

  @Override
  public MelhorTaxaSimulator.View get() {
    return provideInstance(module);
  }

  public static MelhorTaxaSimulator.View provideInstance(MelhorTaxaPresenterModule module) {
    return proxyProvidesMelhorTaxaView(module);
  }

  public static MelhorTaxaPresenterModule_ProvidesMelhorTaxaViewFactory create(
      MelhorTaxaPresenterModule module) {
    return new MelhorTaxaPresenterModule_ProvidesMelhorTaxaViewFactory(module);
  }

  public static MelhorTaxaSimulator.View proxyProvidesMelhorTaxaView(
      MelhorTaxaPresenterModule instance) {
    // The module's constructor accepts null, so a null view is caught here as a
    // NullPointerException with this message rather than later inside the presenter.
    return Preconditions.checkNotNull(
        instance.providesMelhorTaxaView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
