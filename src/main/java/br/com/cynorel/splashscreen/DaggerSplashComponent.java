/*
 * Wires the splash screen's objects by hand. A Builder collects a presenter module, a preferences
 * module and a repository component, and refuses to build unless all three are set. Each inject
 * call creates a new SplashPresenter from the repository and the view, runs its three setter
 * injections in a fixed order, then stores that presenter and a preferences manager on the
 * activity. Nothing is cached, so every inject calls the preferences module's provider three times
 * and builds a fresh presenter.
 */
package br.com.cynorel.splashscreen;

import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.splashscreen.data.source.SplashRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent implements SplashComponent {
  private SplashRepositoryComponent splashRepositoryComponent;

  private CompanyPreferencesModule companyPreferencesModule;

  private SplashPresenterModule splashPresenterModule;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If the repository component returns null, checkNotNull throws a NullPointerException with this
   * message instead of passing null into the presenter constructor.
   */
  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(
        SplashPresenter_Factory.newSplashPresenter(
            Preconditions.checkNotNull(
                splashRepositoryComponent.getSplashRepository(),
                "Cannot return null from a non-@Nullable component method"),
            SplashPresenterModule_ProvidesSplashViewFactory.proxyProvidesSplashView(
                splashPresenterModule)));
  }

  /**
   * Copies the builder's references as they are; build has already rejected a missing one, so
   * these fields stay non-null for the component's life.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.splashRepositoryComponent = builder.splashRepositoryComponent;

    this.splashPresenterModule = builder.splashPresenterModule;

    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Order matters: setManager gives the view a manager, setupListeners registers this presenter on
   * the view, and setupManager gives the view a manager again, so the view keeps the one from the
   * last call.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    SplashPresenter_MembersInjector.injectSetManager(
        instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    SplashPresenter_MembersInjector.injectSetupListeners(instance);
    SplashPresenter_MembersInjector.injectSetupManager(
        instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  /**
   * The presenter is built and wired to the view before the activity's own manager is set, so both
   * are ready when onCreate goes on to read mManager.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    SplashActivity_MembersInjector.injectMManager(
        instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  public static final class Builder {
    private SplashRepositoryComponent splashRepositoryComponent;

    private CompanyPreferencesModule companyPreferencesModule;

    private SplashPresenterModule splashPresenterModule;

    private Builder() {}

    /**
     * Checks run in the order presenter module, preferences module, repository component, so with
     * several unset the exception names the presenter module.
     */
    public SplashComponent build() {
      if (splashPresenterModule == null) {
        throw new IllegalStateException(
            SplashPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (splashRepositoryComponent == null) {
        throw new IllegalStateException(
            SplashRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * A null argument fails here through checkNotNull, at the setter call rather than later in
     * build.
     */
    public Builder splashPresenterModule(SplashPresenterModule splashPresenterModule) {
      this.splashPresenterModule = Preconditions.checkNotNull(splashPresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder splashRepositoryComponent(SplashRepositoryComponent splashRepositoryComponent) {
      this.splashRepositoryComponent = Preconditions.checkNotNull(splashRepositoryComponent);
      return this;
    }
  }
}
