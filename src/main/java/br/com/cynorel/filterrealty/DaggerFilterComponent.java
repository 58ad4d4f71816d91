/*
 * Builds the injector that hands a FilterActivity its FilterPresenter. The Builder collects a
 * presenter module, a company preferences module and a repository component; build refuses to run
 * until all three are set, and the constructor copies them into fields. Each inject call makes a
 * new presenter from the module's view and the repository. It then sets up the presenter's
 * listeners, gives it the preferences manager, and only then assigns it to the activity's field.
 */
package br.com.cynorel.filterrealty;

import br.com.cynorel.filterrealty.data.source.FilterRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerFilterComponent implements FilterComponent {
  /**
   * Assigned once in initialize from the Builder and never reassigned, so every inject call reuses
   * the same three sources.
   */
  private FilterPresenterModule filterPresenterModule;

  private FilterRepositoryComponent filterRepositoryComponent;

  private CompanyPreferencesModule companyPreferencesModule;

  private DaggerFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private FilterPresenter getFilterPresenter() {
    // No instance is cached, so a second inject call gives the activity a different presenter. A
    // null repository from the component fails here with a NullPointerException carrying the
    // message below.
    return injectFilterPresenter(
        FilterPresenter_Factory.newFilterPresenter(
            FilterPresenterModule_ProvidesFilterViewFactory.proxyProvidesFilterView(
                filterPresenterModule),
            Preconditions.checkNotNull(
                filterRepositoryComponent.getFilterRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.filterPresenterModule = builder.filterPresenterModule;
    this.filterRepositoryComponent = builder.filterRepositoryComponent;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(FilterActivity activity) {
    injectFilterActivity(activity);
  }

  private FilterPresenter injectFilterPresenter(FilterPresenter instance) {
    // Listener setup runs before the manager is injected, and the presenter is returned only after
    // both steps.
    FilterPresenter_MembersInjector.injectSetupListeners(instance);
    FilterPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  private FilterActivity injectFilterActivity(FilterActivity instance) {
    // The presenter assigned here has already been built and member-injected by
    // getFilterPresenter.
    FilterActivity_MembersInjector.injectMFilterPresenter(instance, getFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private FilterPresenterModule filterPresenterModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private FilterRepositoryComponent filterRepositoryComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order (presenter module, preferences module, repository component), so
     * the message names the first missing one.
     */
    public FilterComponent build() {
      if (filterPresenterModule == null) {
        throw new IllegalStateException(FilterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (filterRepositoryComponent == null) {
        throw new IllegalStateException(FilterRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterComponent(this);
    }

    public Builder filterPresenterModule(FilterPresenterModule filterPresenterModule) {
      // Null is rejected here, so the checks in build only catch setters that were never called.
      this.filterPresenterModule = Preconditions.checkNotNull(filterPresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder filterRepositoryComponent(FilterRepositoryComponent filterRepositoryComponent) {
      this.filterRepositoryComponent = Preconditions.checkNotNull(filterRepositoryComponent);
      return this;
    }
  }
}
