/*
 * Wires ListRealtiesActivity with Dagger. A Builder collects six module and component
 * dependencies, build() refuses to proceed while any of them is missing, and inject() fills the
 * activity's fields. For each injection it constructs a new ListRealtiesPresenter and a new
 * ListCompaniesPresenter, passing both the repository taken from ListRealtiesRepositoryComponent,
 * and runs their setup methods before handing them to the activity. Nothing is cached here, so
 * repeated inject() calls produce fresh presenters, and whether managers and preferences are
 * shared depends on what the module methods return.
 */
package br.com.cynorel.listrealties;

import br.com.cynorel.listrealties.companies.ListCompaniesPresenter;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenterModule;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenterModule_ProvidesListCompaniesViewFactory;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenter_Factory;
import br.com.cynorel.listrealties.companies.ListCompaniesPresenter_MembersInjector;
import br.com.cynorel.listrealties.data.source.ListRealtiesRepositoryComponent;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenter;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenterModule;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenterModule_ProvideRealtiesContractViewFactory;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenter_Factory;
import br.com.cynorel.listrealties.realties.ListRealtiesPresenter_MembersInjector;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule_ProvidePreferencesFactory;

import dagger.internal.Preconditions;

public final class DaggerListRealtiesComponent implements ListRealtiesComponent {
  /**
   * All six fields are copied from the Builder in initialize() and never reassigned, and build()
   * has already ensured that none of them is null.
   */
  private ListRealtiesPresenterModule listRealtiesPresenterModule;

  private ListRealtiesRepositoryComponent listRealtiesRepositoryComponent;

  private ApplicationModule applicationModule;

  private ListCompaniesPresenterModule listCompaniesPresenterModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private MovingPreferencesModule movingPreferencesModule;

  private DaggerListRealtiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor arguments are the repository, the view from the module and the Context from
   * ApplicationModule. The repository call is wrapped so that a null result throws
   * NullPointerException with the given message instead of reaching the presenter. The new object
   * then goes through injectListRealtiesPresenter before it is returned.
   */
  private ListRealtiesPresenter getListRealtiesPresenter() {
    return injectListRealtiesPresenter(
        ListRealtiesPresenter_Factory.newListRealtiesPresenter(
            Preconditions.checkNotNull(
                listRealtiesRepositoryComponent.getListRealtiesRepository(),
                "Cannot return null from a non-@Nullable component method"),
            ListRealtiesPresenterModule_ProvideRealtiesContractViewFactory
                .proxyProvideRealtiesContractView(listRealtiesPresenterModule),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  /**
   * Same pattern as above, but the view comes first, the repository second and no Context is
   * passed. The repository is requested from the component again, so each presenter gets its own
   * call to getListRealtiesRepository.
   */
  private ListCompaniesPresenter getListCompaniesPresenter() {
    return injectListCompaniesPresenter(
        ListCompaniesPresenter_Factory.newListCompaniesPresenter(
            ListCompaniesPresenterModule_ProvidesListCompaniesViewFactory
                .proxyProvidesListCompaniesView(listCompaniesPresenterModule),
            Preconditions.checkNotNull(
                listRealtiesRepositoryComponent.getListRealtiesRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  private void initialize(final Builder builder) {

    // These are plain reference copies; validation already happened in Builder.build(), so no null
    // checks are needed here.
    this.listRealtiesRepositoryComponent = builder.listRealtiesRepositoryComponent;
    this.listRealtiesPresenterModule = builder.listRealtiesPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
    this.movingPreferencesModule = builder.movingPreferencesModule;
    this.listCompaniesPresenterModule = builder.listCompaniesPresenterModule;
  }

  @Override
  public void inject(ListRealtiesActivity activity) {
    // Each call builds new presenters and reassigns all four injected activity fields.
    injectListRealtiesActivity(activity);
  }

  private ListRealtiesPresenter injectListRealtiesPresenter(ListRealtiesPresenter instance) {
    // Setup runs after construction and in this order: listeners first, then the company manager
    // and the moving preferences are passed in together.
    ListRealtiesPresenter_MembersInjector.injectSetupListeners(instance);
    ListRealtiesPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule),
        MovingPreferencesModule_ProvidePreferencesFactory.proxyProvidePreferences(
            movingPreferencesModule));
    return instance;
  }

  private ListCompaniesPresenter injectListCompaniesPresenter(ListCompaniesPresenter instance) {
    // Unlike the realties presenter, this one receives only the company manager.
    ListCompaniesPresenter_MembersInjector.injectSetupListeners(instance);
    ListCompaniesPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  private ListRealtiesActivity injectListRealtiesActivity(ListRealtiesActivity instance) {
    // Fields are set in a fixed order: realties presenter, companies presenter, moving
    // preferences, then company manager. Each presenter is fully constructed and set up before it
    // is assigned.
    ListRealtiesActivity_MembersInjector.injectMListRealtiesPresenter(
        instance, getListRealtiesPresenter());
    ListRealtiesActivity_MembersInjector.injectMListCompaniesPresenter(
        instance, getListCompaniesPresenter());
    // The module method is called again here instead of reusing the value given to the presenter,
    // so the activity and the presenter share an object only if the module returns the same one.
    ListRealtiesActivity_MembersInjector.injectMovingManager(
        instance,
        MovingPreferencesModule_ProvidePreferencesFactory.proxyProvidePreferences(
            movingPreferencesModule));
    ListRealtiesActivity_MembersInjector.injectCompanyManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  public static final class Builder {
    private ListRealtiesPresenterModule listRealtiesPresenterModule;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private MovingPreferencesModule movingPreferencesModule;

    private ListCompaniesPresenterModule listCompaniesPresenterModule;

    private ListRealtiesRepositoryComponent listRealtiesRepositoryComponent;

    private Builder() {}

    /**
     * Checks run in declaration order, so when several dependencies are missing only the first one
     * listed is named in the IllegalStateException. For example, with nothing set, the message
     * names ListRealtiesPresenterModule.
     */
    public ListRealtiesComponent build() {
      if (listRealtiesPresenterModule == null) {
        throw new IllegalStateException(
            ListRealtiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (movingPreferencesModule == null) {
        throw new IllegalStateException(
            MovingPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (listCompaniesPresenterModule == null) {
        throw new IllegalStateException(
            ListCompaniesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (listRealtiesRepositoryComponent == null) {
        throw new IllegalStateException(
            ListRealtiesRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      // The builder passes itself to the constructor, and initialize() copies the references once,
      // so later changes to the builder do not affect this component.
      return new DaggerListRealtiesComponent(this);
    }

    public Builder listRealtiesPresenterModule(
        ListRealtiesPresenterModule listRealtiesPresenterModule) {
      // Null is rejected at once with NullPointerException. Calling a setter twice keeps the last
      // value, and returning this allows chained calls.
      this.listRealtiesPresenterModule = Preconditions.checkNotNull(listRealtiesPresenterModule);
      return this;
    }

    public Builder listCompaniesPresenterModule(
        ListCompaniesPresenterModule listCompaniesPresenterModule) {
      this.listCompaniesPresenterModule = Preconditions.checkNotNull(listCompaniesPresenterModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder movingPreferencesModule(MovingPreferencesModule movingPreferencesModule) {
      this.movingPreferencesModule = Preconditions.checkNotNull(movingPreferencesModule);
      return this;
    }

    public Builder listRealtiesRepositoryComponent(
        ListRealtiesRepositoryComponent listRealtiesRepositoryComponent) {
      // Only the repository is taken from this component, and it supplies the
      // ListRealtiesRepository for both presenters.
      this.listRealtiesRepositoryComponent = Preconditions.checkNotNull(listRealtiesRepositoryComponent);
      return this;
    }
  }
}
