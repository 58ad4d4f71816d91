/*
 * Wires a details activity to three presenters and a preferences manager, building every object
 * directly from modules and a repository component supplied through a builder. Builder.build
 * checks that all six dependencies were set, and the constructor then copies them into fields.
 * Calling inject creates each presenter through its factory, using the shared repository and a
 * view from that presenter's own module. Each presenter then gets its listeners and a manager
 * before it is handed to the activity. Nothing is cached, so every inject call builds new
 * presenters and calls the preferences module's provider again at each use.
 */
package br.com.cynorel.detailsrealties.details;

import br.com.cynorel.detailsrealties.data.source.DetailsRealtiesRepositoryComponent;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenter;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenterModule;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenterModule_ProvidesDetailNeighborhoodViewFactory;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenter_Factory;
import br.com.cynorel.detailsrealties.neighborhood.DetailNeighborhoodPresenter_MembersInjector;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenter;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenterModule;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenterModule_ProvidesDetailRouteViewFactory;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenter_Factory;
import br.com.cynorel.detailsrealties.route.DetailRoutePresenter_MembersInjector;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerDetailsRealtiesComponent implements DetailsRealtiesComponent {
  /**
   * The repository component is the only source of the repository for all three presenters, and
   * its getter is called once for each presenter built.
   */
  private DetailsRealtiesRepositoryComponent detailsRealtiesRepositoryComponent;

  private DetailsRealtiesPresenterModule detailsRealtiesPresenterModule;

  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private DetailNeighborhoodPresenterModule detailNeighborhoodPresenterModule;

  private DetailRoutePresenterModule detailRoutePresenterModule;

  /**
   * Private so that instances come only from Builder.build, which has already rejected any
   * dependency left unset.
   */
  private DaggerDetailsRealtiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the main presenter from three things: the repository, the view from its module and the
   * context from the application module. It then runs member injection before returning it. The
   * null check means a null repository from the component throws a NullPointerException with a
   * message, rather than yielding a presenter that holds null.
   */
  private DetailsRealtiesPresenter getDetailsRealtiesPresenter() {
    return injectDetailsRealtiesPresenter(
        DetailsRealtiesPresenter_Factory.newDetailsRealtiesPresenter(
            Preconditions.checkNotNull(
                detailsRealtiesRepositoryComponent.getDetailsRealtiesRepository(),
                "Cannot return null from a non-@Nullable component method"),
            DetailsRealtiesPresenterModule_ProvidesDetailsRealtiesViewFactory
                .proxyProvidesDetailsRealtiesView(detailsRealtiesPresenterModule),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  /**
   * Follows the same steps as the main presenter but passes no context, and takes its view from
   * the neighborhood module.
   */
  private DetailNeighborhoodPresenter getDetailNeighborhoodPresenter() {
    return injectDetailNeighborhoodPresenter(
        DetailNeighborhoodPresenter_Factory.newDetailNeighborhoodPresenter(
            Preconditions.checkNotNull(
                detailsRealtiesRepositoryComponent.getDetailsRealtiesRepository(),
                "Cannot return null from a non-@Nullable component method"),
            DetailNeighborhoodPresenterModule_ProvidesDetailNeighborhoodViewFactory
                .proxyProvidesDetailNeighborhoodView(detailNeighborhoodPresenterModule)));
  }

  /**
   * Builds the route presenter from the repository and the view supplied by the route module, then
   * applies member injection to it.
   */
  private DetailRoutePresenter getDetailRoutePresenter() {
    return injectDetailRoutePresenter(
        DetailRoutePresenter_Factory.newDetailRoutePresenter(
            Preconditions.checkNotNull(
                detailsRealtiesRepositoryComponent.getDetailsRealtiesRepository(),
                "Cannot return null from a non-@Nullable component method"),
            DetailRoutePresenterModule_ProvidesDetailRouteViewFactory.proxyProvidesDetailRouteView(
                detailRoutePresenterModule)));
  }

  /**
   * Copies the builder's references once. Setter calls made on the builder after build therefore
   * do not change this component.
   */
  private void initialize(final Builder builder) {

    this.detailsRealtiesRepositoryComponent = builder.detailsRealtiesRepositoryComponent;
    this.detailsRealtiesPresenterModule = builder.detailsRealtiesPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
    this.detailNeighborhoodPresenterModule = builder.detailNeighborhoodPresenterModule;
    this.detailRoutePresenterModule = builder.detailRoutePresenterModule;
  }

  @Override
  public void inject(DetailsRealtiesActivity detailsRealtiesActivity) {
    // Each call builds a fresh set of presenters for the given activity, so injecting twice gives
    // the activity new instances.
    injectDetailsRealtiesActivity(detailsRealtiesActivity);
  }

  private DetailsRealtiesPresenter injectDetailsRealtiesPresenter(
      DetailsRealtiesPresenter instance) {
    // Listener setup takes no arguments and runs first. Manager setup then receives a manager
    // obtained from the preferences module at this point.
    DetailsRealtiesPresenter_MembersInjector.injectSetupListeners(instance);
    DetailsRealtiesPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  private DetailNeighborhoodPresenter injectDetailNeighborhoodPresenter(
      DetailNeighborhoodPresenter instance) {
    // Uses the same two-step member injection as the main presenter, with its own manager call.
    DetailNeighborhoodPresenter_MembersInjector.injectSetupListeners(instance);
    DetailNeighborhoodPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  private DetailRoutePresenter injectDetailRoutePresenter(DetailRoutePresenter instance) {
    // Uses the same two-step member injection again, so the route presenter receives its own
    // manager call as well.
    DetailRoutePresenter_MembersInjector.injectSetupListeners(instance);
    DetailRoutePresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  private DetailsRealtiesActivity injectDetailsRealtiesActivity(
      DetailsRealtiesActivity instance) {
    // Presenters are built in the order main, neighborhood, route, each fully injected before the
    // next starts. The activity's own manager comes from a separate provider call, not from one of
    // the presenters' managers.
    DetailsRealtiesActivity_MembersInjector.injectMDetailsRealtiesPresenter(
        instance, getDetailsRealtiesPresenter());
    DetailsRealtiesActivity_MembersInjector.injectMDetailNeighborhoodPresenter(
        instance, getDetailNeighborhoodPresenter());
    DetailsRealtiesActivity_MembersInjector.injectMDetailRoutePresenter(
        instance, getDetailRoutePresenter());
    DetailsRealtiesActivity_MembersInjector.injectMManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  /**
   * Holds the six dependencies until build. None has a default, so each must be passed in through
   * its setter.
   */
  public static final class Builder {
    private DetailsRealtiesPresenterModule detailsRealtiesPresenterModule;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private DetailNeighborhoodPresenterModule detailNeighborhoodPresenterModule;

    private DetailRoutePresenterModule detailRoutePresenterModule;

    private DetailsRealtiesRepositoryComponent detailsRealtiesRepositoryComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, and the first missing dependency throws an
     * IllegalStateException naming its class. For example, a builder with only the repository
     * component set fails on DetailsRealtiesPresenterModule.
     */
    public DetailsRealtiesComponent build() {
      if (detailsRealtiesPresenterModule == null) {
        throw new IllegalStateException(
            DetailsRealtiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (detailNeighborhoodPresenterModule == null) {
        throw new IllegalStateException(
            DetailNeighborhoodPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (detailRoutePresenterModule == null) {
        throw new IllegalStateException(
            DetailRoutePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (detailsRealtiesRepositoryComponent == null) {
        throw new IllegalStateException(
            DetailsRealtiesRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsRealtiesComponent(this);
    }

    public Builder detailsRealtiesPresenterModule(
        DetailsRealtiesPresenterModule detailsRealtiesPresenterModule) {
      // Each setter rejects null immediately through checkNotNull, so the checks in build only
      // catch setters that were never called. A repeated call replaces the earlier value, and the
      // builder is returned for chaining.
      this.detailsRealtiesPresenterModule =
          Preconditions.checkNotNull(detailsRealtiesPresenterModule);
      return this;
    }

    public Builder detailNeighborhoodPresenterModule(
        DetailNeighborhoodPresenterModule detailNeighborhoodPresenterModule) {
      this.detailNeighborhoodPresenterModule =
          Preconditions.checkNotNull(detailNeighborhoodPresenterModule);
      return this;
    }

    public Builder detailRoutePresenterModule(
        DetailRoutePresenterModule detailRoutePresenterModule) {
      this.detailRoutePresenterModule = Preconditions.checkNotNull(detailRoutePresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Supplies the repository that all three presenter factories share.
     */
    public Builder detailsRealtiesRepositoryComponent(
        DetailsRealtiesRepositoryComponent detailsRealtiesRepositoryComponent) {
      this.detailsRealtiesRepositoryComponent =
          Preconditions.checkNotNull(detailsRealtiesRepositoryComponent);
      return this;
    }
  }
}
