/*
 * Implements UserEditComponent. A Builder collects three modules and the UserRepositoryComponent
 * dependency, and inject builds a UserEditPresenter and stores it in the activity's presenter
 * field. The presenter is constructed from the repository component's change-password repository,
 * the view held by UserEditPresenterModule and the context from ApplicationModule. setupListeners
 * and then setupManager, with the manager from CompanyPreferencesModule, are run on it. Nothing is
 * cached, so each inject call creates a fresh presenter.
 */
package br.com.cynorel.useraccount.useredit;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerUserEditComponent implements UserEditComponent {
  private ApplicationModule applicationModule;

  private UserEditPresenterModule userEditPresenterModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private UserRepositoryComponent userRepositoryComponent;

  private DaggerUserEditComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserEditPresenter getUserEditPresenter() {
    // A null from getChangePasswordRepository throws here with this message, since that component
    // method is not marked @Nullable.
    return injectUserEditPresenter(UserEditPresenter_Factory.newUserEditPresenter(Preconditions.checkNotNull(userRepositoryComponent.getChangePasswordRepository(), "Cannot return null from a non-@Nullable component method"), UserEditPresenterModule_ProvidesUserEditViewFactory.proxyProvidesUserEditView(userEditPresenterModule), ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  /**
   * Copies references only; no module method runs until inject is called.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryComponent = builder.userRepositoryComponent;
    this.userEditPresenterModule = builder.userEditPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(UserEditActivity activity) {
    injectUserEditActivity(activity);
  }

  /**
   * setupListeners runs before setupManager, and the manager is fetched from its module at this
   * point rather than when the component is built.
   */
  private UserEditPresenter injectUserEditPresenter(UserEditPresenter instance) {
    UserEditPresenter_MembersInjector.injectSetupListeners(instance);
    UserEditPresenter_MembersInjector.injectSetupManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  private UserEditActivity injectUserEditActivity(UserEditActivity instance) {
    UserEditActivity_MembersInjector.injectPresenter(instance, getUserEditPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private UserEditPresenterModule userEditPresenterModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private UserRepositoryComponent userRepositoryComponent;

    private Builder() {
    }

    /**
     * All four pieces are required and are checked in this order, so the first missing one throws
     * IllegalStateException naming its class. For example, omitting only the application module
     * fails with ApplicationModule's canonical name followed by "must be set".
     */
    public UserEditComponent build() {
      if (userEditPresenterModule == null) {
        throw new IllegalStateException(UserEditPresenterModule.class.getCanonicalName() + " must be set");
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
      return new DaggerUserEditComponent(this);
    }

    /**
     * Each setter rejects null at once, so only parts never set reach build as null, and build
     * reports them there.
     */
    public Builder userEditPresenterModule(UserEditPresenterModule userEditPresenterModule) {
      this.userEditPresenterModule = Preconditions.checkNotNull(userEditPresenterModule);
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
