/*
 * Builds MelhorTaxaProposalPresenter instances from three providers. get() delegates to
 * provideInstance, which takes a repository and a view from their providers and passes them to the
 * constructor. It then calls setupListeners, and afterwards setupManager with a manager from the
 * third provider. create wraps the providers in a factory. newMelhorTaxaProposalPresenter only
 * runs the constructor, so a caller using it must make the two setup calls itself.
 */
package br.com.cynorel.melhortaxa.proposal;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MelhorTaxaProposalPresenter_Factory implements Factory<MelhorTaxaProposalPresenter> {
  private final Provider<MelhorTaxaRepository> detailsRealtiesRepositoryProvider;

  private final Provider<MelhorTaxaProposal.View> viewProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public MelhorTaxaProposalPresenter_Factory(
      Provider<MelhorTaxaRepository> detailsRealtiesRepositoryProvider,
      Provider<MelhorTaxaProposal.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.detailsRealtiesRepositoryProvider = detailsRealtiesRepositoryProvider;
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MelhorTaxaProposalPresenter get() {
    // Each call builds a fresh presenter and asks every provider again; nothing is cached here.
    return provideInstance(
        detailsRealtiesRepositoryProvider, viewProvider, managerProvider);
  }

  public static MelhorTaxaProposalPresenter provideInstance(
      Provider<MelhorTaxaRepository> detailsRealtiesRepositoryProvider,
      Provider<MelhorTaxaProposal.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    MelhorTaxaProposalPresenter instance =
        new MelhorTaxaProposalPresenter(
            detailsRealtiesRepositoryProvider.get(), viewProvider.get());
    // The setup calls run after construction, listeners before manager. The manager provider is
    // consulted only at this point, never by the constructor.
    MelhorTaxaProposalPresenter_MembersInjector.injectSetupListeners(instance);
    MelhorTaxaProposalPresenter_MembersInjector.injectSetupManager(
        instance, managerProvider.get());
    return instance;
  }

  public static MelhorTaxaProposalPresenter_Factory create(
      Provider<MelhorTaxaRepository> detailsRealtiesRepositoryProvider,
      Provider<MelhorTaxaProposal.View> viewProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new MelhorTaxaProposalPresenter_Factory(
        detailsRealtiesRepositoryProvider, viewProvider, managerProvider);
  }

  public static MelhorTaxaProposalPresenter newMelhorTaxaProposalPresenter(
      MelhorTaxaRepository detailsRealtiesRepository, MelhorTaxaProposal.View view) {
    return new MelhorTaxaProposalPresenter(detailsRealtiesRepository, view);
  }
}
