/*
 * Connects a MelhorTaxaProposalActivity to its presenter through a Dagger component. The Builder
 * collects three dependencies and refuses to build until all of them are set, then hands them to
 * the component's fields. Each inject call builds a presenter from the repository and the view
 * module. It runs the presenter's method injection, listeners first and then the preferences
 * manager, and stores the result in the activity. No presenter is held in a field here, so every
 * inject call asks the factory for a new one.
 */
package br.com.cynorel.melhortaxa.proposal;

import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerMelhorTaxaProposalComponent implements MelhorTaxaProposalComponent {
  private CompanyPreferencesModule companyPreferencesModule;

  private MelhorTaxaProposalPresenterModule melhorTaxaProposalPresenterModule;

  private MelhorTaxaRepositoryComponent melhorTaxaRepositoryComponent;

  private DaggerMelhorTaxaProposalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructor arguments come in the presenter's order: the repository from the parent component,
   * then the view from the presenter module. The repository is null-checked because the parent's
   * getter is not marked nullable, so a null fails here rather than inside the presenter.
   */
  private MelhorTaxaProposalPresenter getMelhorTaxaProposalPresenter() {
    return injectMelhorTaxaProposalPresenter(
        MelhorTaxaProposalPresenter_Factory.newMelhorTaxaProposalPresenter(
            Preconditions.checkNotNull(
                melhorTaxaRepositoryComponent.getMelhorTaxaRepository(),
                "Cannot return null from a non-@Nullable component method"),
            MelhorTaxaProposalPresenterModule_ProvidesMelhorTaxaViewFactory
                .proxyProvidesMelhorTaxaView(melhorTaxaProposalPresenterModule)));
  }

  /**
   * The Builder has already rejected nulls, so these fields are non-null. companyPreferencesModule
   * is read only during presenter injection.
   */
  private void initialize(final Builder builder) {
    this.melhorTaxaRepositoryComponent = builder.melhorTaxaRepositoryComponent;
    this.melhorTaxaProposalPresenterModule = builder.melhorTaxaProposalPresenterModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(MelhorTaxaProposalActivity activity) {
    injectMelhorTaxaProposalActivity(activity);
  }

  /**
   * setupListeners runs first so the view holds this presenter before setupManager gives it the
   * preferences manager. Both must finish before the fragment's view is created, because it reads
   * the manager then.
   */
  private MelhorTaxaProposalPresenter injectMelhorTaxaProposalPresenter(
      MelhorTaxaProposalPresenter instance) {
    MelhorTaxaProposalPresenter_MembersInjector.injectSetupListeners(instance);
    MelhorTaxaProposalPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  /**
   * The activity's only injected member is mPresenter, and it gets a new presenter on each call.
   */
  private MelhorTaxaProposalActivity injectMelhorTaxaProposalActivity(
      MelhorTaxaProposalActivity instance) {
    MelhorTaxaProposalActivity_MembersInjector.injectMPresenter(
        instance, getMelhorTaxaProposalPresenter());
    return instance;
  }

  public static final class Builder {
    private CompanyPreferencesModule companyPreferencesModule;

    private MelhorTaxaProposalPresenterModule melhorTaxaProposalPresenterModule;

    private MelhorTaxaRepositoryComponent melhorTaxaRepositoryComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: the presenter module, then the preferences module, then the
     * repository component. The first one missing throws an IllegalStateException that names its
     * class.
     */
    public MelhorTaxaProposalComponent build() {
      if (melhorTaxaProposalPresenterModule == null) {
        throw new IllegalStateException(
            MelhorTaxaProposalPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (melhorTaxaRepositoryComponent == null) {
        throw new IllegalStateException(
            MelhorTaxaRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMelhorTaxaProposalComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the Builder so calls can
     * be chained.
     */
    public Builder melhorTaxaProposalPresenterModule(
        MelhorTaxaProposalPresenterModule melhorTaxaProposalPresenterModule) {
      this.melhorTaxaProposalPresenterModule =
          Preconditions.checkNotNull(melhorTaxaProposalPresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder melhorTaxaRepositoryComponent(
        MelhorTaxaRepositoryComponent melhorTaxaRepositoryComponent) {
      this.melhorTaxaRepositoryComponent =
          Preconditions.checkNotNull(melhorTaxaRepositoryComponent);
      return this;
    }
  }
}
