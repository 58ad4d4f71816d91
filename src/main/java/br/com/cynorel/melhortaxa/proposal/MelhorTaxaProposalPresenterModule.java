/*
 * Supplies the view to the presenter. It holds the object given at construction and returns that
 * same object on every call.
 */
package br.com.cynorel.melhortaxa.proposal;

import dagger.Module;
import dagger.Provides;

@Module
public class MelhorTaxaProposalPresenterModule {

  private final MelhorTaxaProposal.View mView;

  public MelhorTaxaProposalPresenterModule(MelhorTaxaProposal.View view) {
    mView = view;
  }

  @Provides
  MelhorTaxaProposal.View providesMelhorTaxaView() {
    return mView;
  }
}
