/*
 * Wires MelhorTaxaSimulatorActivity to a freshly built MelhorTaxaSimulatorPresenter. The Builder
 * collects three modules and the repository component, build() insists on all four, and the
 * constructor copies them into fields. inject() assigns the activity's presenter field. The
 * presenter is built from the repository, the module's view and the application context, then gets
 * setupListeners and setupManager called on it. Nothing is cached between inject calls.
 */
package br.com.cynorel.melhortaxa.simulator;

import br.com.cynorel.melhortaxa.data.source.MelhorTaxaRepositoryComponent;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerMelhorTaxaComponent implements MelhorTaxaComponent {
  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private MelhorTaxaPresenterModule melhorTaxaPresenterModule;

  private MelhorTaxaRepositoryComponent melhorTaxaRepositoryComponent;

  /**
   * initialize only copies references and creates no providers, so each dependency is resolved
   * when inject runs.
   */
  private DaggerMelhorTaxaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private MelhorTaxaSimulatorPresenter getMelhorTaxaSimulatorPresenter() {
    // Construction order: repository, view and context go to the constructor, and only after that
    // do the listener and manager setup calls run. A null repository from the component fails here
    // with a NullPointerException carrying the message shown.
    return injectMelhorTaxaSimulatorPresenter(
        MelhorTaxaSimulatorPresenter_Factory.newMelhorTaxaSimulatorPresenter(
            Preconditions.checkNotNull(
                melhorTaxaRepositoryComponent.getMelhorTaxaRepository(),
                "Cannot return null from a non-@Nullable component method"),
            MelhorTaxaPresenterModule_ProvidesMelhorTaxaViewFactory.proxyProvidesMelhorTaxaView(
                melhorTaxaPresenterModule),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.melhorTaxaRepositoryComponent = builder.melhorTaxaRepositoryComponent;
    this.melhorTaxaPresenterModule = builder.melhorTaxaPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(MelhorTaxaSimulatorActivity melhorTaxaSimulatorActivity) {
    injectMelhorTaxaSimulatorActivity(melhorTaxaSimulatorActivity);
  }

  @SuppressWarnings("unchecked")
  private MelhorTaxaSimulatorPresenter injectMelhorTaxaSimulatorPresenter(
      MelhorTaxaSimulatorPresenter instance) {
    // setupListeners runs before setupManager, and the manager is fetched from the preferences
    // module at each injection.
    MelhorTaxaSimulatorPresenter_MembersInjector.injectSetupListeners(instance);
    MelhorTaxaSimulatorPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  @SuppressWarnings("unchecked")
  private MelhorTaxaSimulatorActivity injectMelhorTaxaSimulatorActivity(
      MelhorTaxaSimulatorActivity instance) {
    // A new presenter is made per inject call, so injecting the same activity twice replaces its
    // presenter with a different instance.
    MelhorTaxaSimulatorActivity_MembersInjector.injectPresenter(
        instance, getMelhorTaxaSimulatorPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private MelhorTaxaPresenterModule melhorTaxaPresenterModule;

    private MelhorTaxaRepositoryComponent melhorTaxaRepositoryComponent;

    private Builder() {}

    public MelhorTaxaComponent build() {
      // Checks run in this order, so when several parts are missing the exception names the
      // presenter module first, then the application module, the preferences module and the
      // repository component.
      if (melhorTaxaPresenterModule == null) {
        throw new IllegalStateException(
            MelhorTaxaPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (melhorTaxaRepositoryComponent == null) {
        throw new IllegalStateException(
            MelhorTaxaRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      // Each call returns a separate component; the constructor reads the builder's fields once.
      return new DaggerMelhorTaxaComponent(this);
    }

    public Builder melhorTaxaPresenterModule(
        MelhorTaxaPresenterModule melhorTaxaPresenterModule) {
      // Setters reject null at once with a NullPointerException, so null can reach build() only as
      // a field that was never set.
      this.melhorTaxaPresenterModule =
          Preconditions.checkNotNull(melhorTaxaPresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(
        CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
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
