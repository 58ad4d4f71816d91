/*
 * Provides the module's view to Dagger. An instance wraps a module, and get() delegates through
 * provideInstance to the static proxy. The component calls the proxy directly.
 */
package br.com.cynorel.melhortaxa.proposal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelhorTaxaProposalPresenterModule_ProvidesMelhorTaxaViewFactory
    implements Factory<MelhorTaxaProposal.View> {
  private final MelhorTaxaProposalPresenterModule module;

  public MelhorTaxaProposalPresenterModule_ProvidesMelhorTaxaViewFactory(
      MelhorTaxaProposalPresenterModule module) {
    this.module = module;
  }

  @Override
  public MelhorTaxaProposal.View get() {
    return provideInstance(module);
  }

  public static MelhorTaxaProposal.View provideInstance(MelhorTaxaProposalPresenterModule module) {
    return proxyProvidesMelhorTaxaView(module);
  }

  public static MelhorTaxaProposalPresenterModule_ProvidesMelhorTaxaViewFactory create(
      MelhorTaxaProposalPresenterModule module) {
    return new MelhorTaxaProposalPresenterModule_ProvidesMelhorTaxaViewFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, so a null view
   * never reaches the presenter's constructor.
   */
  public static MelhorTaxaProposal.View proxyProvidesMelhorTaxaView(
      MelhorTaxaProposalPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMelhorTaxaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
