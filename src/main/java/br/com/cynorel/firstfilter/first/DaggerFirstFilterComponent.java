/*
 * Wires FirstFilterActivity to a FirstFilterPresenter built from three sources: the view from
 * FirstFilterPresenterModule, the company preferences manager from CompanyPreferencesModule, and
 * the filter repository from FirstFilterRepositoryComponent. The Builder must receive all three
 * before build succeeds. Each inject call constructs a fresh presenter, runs its setupListeners
 * and setupManager methods, and only then stores it in the activity's mPresenter field.
 */
package br.com.cynorel.firstfilter.first;

import br.com.cynorel.firstfilter.data.source.FirstFilterRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerFirstFilterComponent implements FirstFilterComponent {
  private FirstFilterPresenterModule firstFilterPresenterModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private FirstFilterRepositoryComponent firstFilterRepositoryComponent;

  private DaggerFirstFilterComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private FirstFilterPresenter getFirstFilterPresenter() {
    // A null repository from the repository component throws NullPointerException with the shown
    // message before the presenter is constructed.
    return injectFirstFilterPresenter(FirstFilterPresenter_Factory.newFirstFilterPresenter(FirstFilterPresenterModule_ProvidesFilterViewFactory.proxyProvidesFilterView(firstFilterPresenterModule), CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule), Preconditions.checkNotNull(firstFilterRepositoryComponent.getFilterRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  private void initialize(final Builder builder) {
    this.firstFilterPresenterModule = builder.firstFilterPresenterModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
    this.firstFilterRepositoryComponent = builder.firstFilterRepositoryComponent;
  }

  @Override
  public void inject(FirstFilterActivity firstFilterActivity) {  
    injectFirstFilterActivity(firstFilterActivity);
  }

  private FirstFilterPresenter injectFirstFilterPresenter(FirstFilterPresenter instance) {
    // Method injection runs after construction: listeners are set up first, then the manager is
    // requested from CompanyPreferencesModule a second time and passed to setupManager.
    FirstFilterPresenter_MembersInjector.injectSetupListeners(instance);
    FirstFilterPresenter_MembersInjector.injectSetupManager(instance, CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  private FirstFilterActivity injectFirstFilterActivity(FirstFilterActivity instance) {
    // The presenter is constructed and fully set up before the field assignment, so the activity
    // receives it ready to use.
    FirstFilterActivity_MembersInjector.injectMPresenter(instance, getFirstFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private FirstFilterPresenterModule firstFilterPresenterModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private FirstFilterRepositoryComponent firstFilterRepositoryComponent;

    private Builder() {  
    }

    public FirstFilterComponent build() {  
      // Missing parts are reported at build time by an IllegalStateException naming the unset
      // type, rather than later during injection.
      if (firstFilterPresenterModule == null) {
        throw new IllegalStateException(FirstFilterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (firstFilterRepositoryComponent == null) {
        throw new IllegalStateException(FirstFilterRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirstFilterComponent(this);
    }

    public Builder firstFilterPresenterModule(FirstFilterPresenterModule firstFilterPresenterModule) {  
      // Passing null to any setter throws NullPointerException at once, so build can only fail for
      // a setter that was never called.
      this.firstFilterPresenterModule = Preconditions.checkNotNull(firstFilterPresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {  
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder firstFilterRepositoryComponent(FirstFilterRepositoryComponent firstFilterRepositoryComponent) {  
      this.firstFilterRepositoryComponent = Preconditions.checkNotNull(firstFilterRepositoryComponent);
      return this;
    }
  }
}
