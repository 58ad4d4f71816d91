/*
 * Wires UserLoginActivity to its dependencies. A Builder collects one repository component and
 * three modules, build checks that all four are present, and inject fills the activity's presenter
 * and preferences manager. On each injection a UserLoginPresenter is built from three parts: the
 * repository component's change-password repository, the view held by the presenter module and the
 * application module's context. The presenter then gets its listeners and manager through member
 * injection. The manager is requested from the preferences module separately for the presenter and
 * for the activity.
 */
package br.com.cynorel.useraccount.userlogin;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerUserLoginComponent implements UserLoginComponent {
  private UserLoginPresenterModule userLoginPresenterModule;

  private UserRepositoryComponent userRepositoryComponent;

  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private DaggerUserLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository comes from an external component, so its result is null-checked here; a null
   * return fails with a NullPointerException instead of building a presenter with no repository.
   */
  private UserLoginPresenter getUserLoginPresenter() {
    return injectUserLoginPresenter(
        UserLoginPresenter_Factory.newUserLoginPresenter(
            Preconditions.checkNotNull(userRepositoryComponent.getChangePasswordRepository(), "Cannot return null from a non-@Nullable component method"),
            UserLoginPresenterModule_ProvidesUserLoginViewFactory.proxyProvidesUserLoginView(userLoginPresenterModule),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.userRepositoryComponent = builder.userRepositoryComponent;
    this.userLoginPresenterModule = builder.userLoginPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(UserLoginActivity activity) {
    injectUserLoginActivity(activity);
  }

  /**
   * Listeners are set before the manager, the same order the presenter's member injector uses.
   */
  private UserLoginPresenter injectUserLoginPresenter(UserLoginPresenter instance) {
    UserLoginPresenter_MembersInjector.injectSetupListeners(instance);
    UserLoginPresenter_MembersInjector.injectSetupManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  /**
   * The presenter is built and fully injected before the activity's manager field is set.
   */
  private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
    UserLoginActivity_MembersInjector.injectPresenter(instance, getUserLoginPresenter());
    UserLoginActivity_MembersInjector.injectMManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  public static final class Builder {
    private UserLoginPresenterModule userLoginPresenterModule;

    private UserRepositoryComponent userRepositoryComponent;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {
    }

    /**
     * Every dependency is required, and a missing one fails here with an IllegalStateException
     * naming its class rather than later during injection. The checks run in a fixed order, so
     * when several are missing only the first unset one is reported.
     */
    public UserLoginComponent build() {
      if (userLoginPresenterModule == null) {
        throw new IllegalStateException(UserLoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (userRepositoryComponent == null) {
        throw new IllegalStateException(UserRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserLoginComponent(this);
    }

    public Builder userLoginPresenterModule(UserLoginPresenterModule userLoginPresenterModule) {
      // Each setter rejects null at once, and calling it again replaces the earlier value.
      this.userLoginPresenterModule = Preconditions.checkNotNull(userLoginPresenterModule);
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

    public Builder userRepositoryComponent(UserRepositoryComponent userRepositoryComponent) {
      this.userRepositoryComponent = Preconditions.checkNotNull(userRepositoryComponent);
      return this;
    }
  }
}
