/*
 * Builds RecoverPasswordActivity's presenter by wiring three inputs by hand. The Builder collects
 * a presenter module, a preferences module and a repository component, and build() refuses to
 * continue unless all three are set. inject() then constructs a presenter and stores it in the
 * activity. The presenter takes its repository from the dependency component and its view from the
 * presenter module, then runs its two @Inject methods, listeners first and manager second. Nothing
 * is cached, so each inject call yields a new presenter.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.useraccount.data.source.UserRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerRecoverPasswordComponent implements RecoverPasswordComponent {
  private CompanyPreferencesModule companyPreferencesModule;

  private RecoverPasswordPresenterModule recoverPasswordPresenterModule;

  private UserRepositoryComponent userRepositoryComponent;

  private DaggerRecoverPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fails with NullPointerException if the repository component returns null or the module's view
   * is null, and both checks run before the presenter exists.
   */
  private RecoverPasswordPresenter getRecoverPasswordPresenter() {
    return injectRecoverPasswordPresenter(
        RecoverPasswordPresenter_Factory.newRecoverPasswordPresenter(
            Preconditions.checkNotNull(
                userRepositoryComponent.getChangePasswordRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            RecoverPasswordPresenterModule_ProvidesRecoverViewFactory.proxyProvidesRecoverView(
                recoverPasswordPresenterModule)));
  }

  /**
   * Copies the builder's references; build() has already rejected any that were unset, so these
   * fields are non-null afterwards.
   */
  private void initialize(final Builder builder) {
    this.userRepositoryComponent = builder.userRepositoryComponent;
    this.recoverPasswordPresenterModule = builder.recoverPasswordPresenterModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(RecoverPasswordActivity activity) {
    injectRecoverPasswordActivity(activity);
  }

  /**
   * Order matters: setupListeners hands the presenter to the view before setupManager passes the
   * preferences manager to it.
   */
  private RecoverPasswordPresenter injectRecoverPasswordPresenter(
      RecoverPasswordPresenter instance) {
    RecoverPasswordPresenter_MembersInjector.injectSetupListeners(instance);
    RecoverPasswordPresenter_MembersInjector.injectSetupManager(instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  private RecoverPasswordActivity injectRecoverPasswordActivity(
      RecoverPasswordActivity instance) {
    RecoverPasswordActivity_MembersInjector.injectPresenter(instance, getRecoverPasswordPresenter());
    return instance;
  }

  public static final class Builder {
    private CompanyPreferencesModule companyPreferencesModule;

    private RecoverPasswordPresenterModule recoverPasswordPresenterModule;

    private UserRepositoryComponent userRepositoryComponent;

    private Builder() {
    }

    /**
     * Each missing input is reported by its canonical class name, checked in the order presenter
     * module, preferences module, repository component, so only the first missing one is named.
     */
    public RecoverPasswordComponent build() {
      if (recoverPasswordPresenterModule == null) {
        throw new IllegalStateException(RecoverPasswordPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (userRepositoryComponent == null) {
        throw new IllegalStateException(UserRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecoverPasswordComponent(this);
    }

    public Builder recoverPasswordPresenterModule(
        RecoverPasswordPresenterModule recoverPasswordPresenterModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.recoverPasswordPresenterModule = Preconditions.checkNotNull(recoverPasswordPresenterModule);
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
