/*
 * Assembles a ChangePasswordPresenter and hands it to a ChangePasswordActivity. A caller gives the
 * Builder four dependencies: the presenter module, the application module, the company preferences
 * module and the user repository component. build refuses to go on until all four are set, then
 * copies them into the component. Each inject call builds a fresh presenter from the
 * change-password repository, the view from the presenter module and the context from the
 * application module. It runs two member injections on that presenter and stores it in the
 * activity's presenter field.
 */
package br.com.cynorel.useraccount.userchangepassword;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  /**
   * These four fields are set only in initialize, from a Builder whose build has already checked
   * that none is null, and every inject reads them.
   */
  private ApplicationModule applicationModule;

  private ChangePasswordPresenterModule changePasswordPresenterModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private UserRepositoryComponent userRepositoryComponent;

  private DaggerChangePasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Nothing is cached here, so each call builds a new presenter. If the repository component
   * returns null from getChangePasswordRepository, checkNotNull throws NullPointerException with
   * the given message before the presenter is built.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return injectChangePasswordPresenter(ChangePasswordPresenter_Factory.newChangePasswordPresenter(
        Preconditions.checkNotNull(userRepositoryComponent.getChangePasswordRepository(),
            "Cannot return null from a non-@Nullable component method"),
        ChangePasswordPresenterModule_ProvidesChangePasswordViewFactory.proxyProvidesChangePasswordView(
            changePasswordPresenterModule),
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  private void initialize(final Builder builder) {
    this.userRepositoryComponent = builder.userRepositoryComponent;
    this.changePasswordPresenterModule = builder.changePasswordPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(ChangePasswordActivity activity) {
    injectChangePasswordActivity(activity);
  }

  /**
   * Runs after construction and before the activity gets the presenter: setupListeners first, then
   * setupManager with the manager from the company preferences module.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(
      ChangePasswordPresenter instance) {
    ChangePasswordPresenter_MembersInjector.injectSetupListeners(instance);
    ChangePasswordPresenter_MembersInjector.injectSetupManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  /**
   * Called from inject, so the activity's field only ever gets a presenter that is already built
   * and injected.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectPresenter(instance, getChangePasswordPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ChangePasswordPresenterModule changePasswordPresenterModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private UserRepositoryComponent userRepositoryComponent;

    private Builder() {
    }

    /**
     * Checks the four dependencies in a fixed order and throws IllegalStateException naming the
     * first one missing. For example, with nothing set the message names
     * ChangePasswordPresenterModule.
     */
    public ChangePasswordComponent build() {
      if (changePasswordPresenterModule == null) {
        throw new IllegalStateException(ChangePasswordPresenterModule.class.getCanonicalName() + " must be set");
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
      return new DaggerChangePasswordComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, throwing NullPointerException, while
     * a setter never called fails later in build. Calling a setter twice keeps the last value.
     */
    public Builder changePasswordPresenterModule(
        ChangePasswordPresenterModule changePasswordPresenterModule) {
      this.changePasswordPresenterModule = Preconditions.checkNotNull(changePasswordPresenterModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder companyPreferencesModule(
        CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder userRepositoryComponent(UserRepositoryComponent userRepositoryComponent) {
      this.userRepositoryComponent = Preconditions.checkNotNull(userRepositoryComponent);
      return this;
    }
  }
}
