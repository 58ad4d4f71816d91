/*
 * Assembles a UserDetailPresenter and places it in a UserDetailActivity. The Builder gathers the
 * user detail presenter module, the application module, the company preferences module and the
 * user repository component, and build accepts them only when all four are set. On each inject a
 * new presenter is built from three parts: the repository returned by getChangePasswordRepository,
 * the view supplied by the presenter module and the application module's context. setupListeners
 * and then setupManager run on it before it is written to the activity.
 */
package br.com.cynorel.useraccount.userdetails;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerUserDetailComponent implements UserDetailComponent {
  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private UserDetailPresenterModule userDetailPresenterModule;

  private UserRepositoryComponent userRepositoryComponent;

  private DaggerUserDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every call. A null from getChangePasswordRepository makes
   * checkNotNull throw NullPointerException with the message shown.
   */
  private UserDetailPresenter getUserDetailPresenter() {
    return injectUserDetailPresenter(UserDetailPresenter_Factory.newUserDetailPresenter(
        Preconditions.checkNotNull(userRepositoryComponent.getChangePasswordRepository(),
            "Cannot return null from a non-@Nullable component method"),
        UserDetailPresenterModule_ProvidesUserDetailViewFactory.proxyProvidesUserDetailView(
            userDetailPresenterModule),
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  /**
   * Runs once from the constructor, and the fields are not reassigned afterwards.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryComponent = builder.userRepositoryComponent;
    this.userDetailPresenterModule = builder.userDetailPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(UserDetailActivity activity) {
    injectUserDetailActivity(activity);
  }

  /**
   * Member injection runs in this order: listeners first, then the manager from
   * CompanyPreferencesModule.
   */
  private UserDetailPresenter injectUserDetailPresenter(UserDetailPresenter instance) {
    UserDetailPresenter_MembersInjector.injectSetupListeners(instance);
    UserDetailPresenter_MembersInjector.injectSetupManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
    UserDetailActivity_MembersInjector.injectPresenter(instance, getUserDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private UserDetailPresenterModule userDetailPresenterModule;

    private UserRepositoryComponent userRepositoryComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first unset dependency in the order checked. For
     * example, a builder given everything but the repository component fails naming
     * UserRepositoryComponent.
     */
    public UserDetailComponent build() {
      if (userDetailPresenterModule == null) {
        throw new IllegalStateException(UserDetailPresenterModule.class.getCanonicalName() + " must be set");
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
      return new DaggerUserDetailComponent(this);
    }

    /**
     * Null is rejected here through checkNotNull rather than left for build to catch.
     */
    public Builder userDetailPresenterModule(UserDetailPresenterModule userDetailPresenterModule) {
      this.userDetailPresenterModule = Preconditions.checkNotNull(userDetailPresenterModule);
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
