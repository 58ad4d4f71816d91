/*
 * Wires NewAccountActivity. The Builder collects three modules and the UserRepositoryComponent,
 * build rejects any that are missing, and inject puts a presenter into the activity's field. Each
 * inject builds a fresh NewAccountPresenter from getChangePasswordRepository, the module's view
 * and the application context, then runs its setupListeners and setupManager hooks. The module
 * references are copied from the builder once, in initialize.
 */
package br.com.cynorel.useraccount.usernewaccount;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerNewAccountComponent implements NewAccountComponent {
  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private NewAccountPresenterModule newAccountPresenterModule;

  private UserRepositoryComponent userRepositoryComponent;

  private DaggerNewAccountComponent(Builder builder) {  
    initialize(builder);
  }

  @Override 
  public void inject(NewAccountActivity activity) {
    injectNewAccountActivity(activity);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * A null repository fails here with a NullPointerException before the constructor runs. Nothing
   * is cached: each call constructs a new presenter and queries the modules again.
   */
  private NewAccountPresenter getNewAccountPresenter() {  
    return injectNewAccountPresenter(NewAccountPresenter_Factory.newNewAccountPresenter(
        Preconditions.checkNotNull(
            userRepositoryComponent.getChangePasswordRepository(),
            "Cannot return null from a non-@Nullable component method"),
        NewAccountPresenterModule_ProvidesNewAccountViewFactory.proxyProvidesNewAccountView(newAccountPresenterModule),
        ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  private void initialize(final Builder builder) {  

    this.userRepositoryComponent = builder.userRepositoryComponent;
    this.newAccountPresenterModule = builder.newAccountPresenterModule;
    this.applicationModule = builder.applicationModule;

    this.companyPreferencesModule = builder.companyPreferencesModule;


  }

  /**
   * setupListeners runs before setupManager; the manager is requested from
   * CompanyPreferencesModule on every call.
   */
  private NewAccountPresenter injectNewAccountPresenter(NewAccountPresenter instance) {  
    NewAccountPresenter_MembersInjector.injectSetupListeners(instance);
    NewAccountPresenter_MembersInjector.injectSetupManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  private NewAccountActivity injectNewAccountActivity(NewAccountActivity instance) {  
    NewAccountActivity_MembersInjector.injectPresenter(instance, getNewAccountPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;
    private CompanyPreferencesModule companyPreferencesModule;
    private NewAccountPresenterModule newAccountPresenterModule;
    private UserRepositoryComponent userRepositoryComponent;

    private Builder() {  
    }

    /**
     * Checks run in a fixed order, so with several missing the exception names
     * NewAccountPresenterModule first, then ApplicationModule, CompanyPreferencesModule and
     * UserRepositoryComponent.
     */
    public NewAccountComponent build() {  
      if (newAccountPresenterModule == null) {
        throw new IllegalStateException(NewAccountPresenterModule.class.getCanonicalName() + " must be set");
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
      return new DaggerNewAccountComponent(this);
    }

    /**
     * Every setter throws NullPointerException on null at once, so build only catches setters that
     * were never called.
     */
    public Builder newAccountPresenterModule(NewAccountPresenterModule newAccountPresenterModule) {  
      this.newAccountPresenterModule = Preconditions.checkNotNull(newAccountPresenterModule);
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
