/*
 * Builds the object graph for the saved-search screen. The Builder collects three modules and the
 * repository component, refuses to build until all four are set, and passes them to the component,
 * which keeps them in fields. inject builds a new SavedSearchPresenter from the view module, the
 * repository taken from the repository component and the context from the application module. It
 * then runs the presenter's listener and manager setup and stores the presenter in the activity's
 * field.
 */
package br.com.cynorel.savedsearch;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;
import br.com.cynorel.savedsearch.source.SavedSearchRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerSavedSearchComponent implements SavedSearchComponent {
  private SavedSearchPresenterModule savedSearchPresenterModule;

  private SavedSearchRepositoryComponent savedSearchRepositoryComponent;

  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private DaggerSavedSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a new presenter and nothing is cached, so two inject calls give two
   * presenters. If the dependency component returns a null repository, checkNotNull throws here
   * with the quoted message.
   */
  private SavedSearchPresenter getSavedSearchPresenter() {
    return injectSavedSearchPresenter(
        SavedSearchPresenter_Factory.newSavedSearchPresenter(
            SavedSearchPresenterModule_ProvidesSavedSearchViewFactory.proxyProvidesSavedSearchView(
                savedSearchPresenterModule),
            Preconditions.checkNotNull(
                savedSearchRepositoryComponent.getSavedSearchRepository(),
                "Cannot return null from a non-@Nullable component method"),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.savedSearchPresenterModule = builder.savedSearchPresenterModule;
    this.savedSearchRepositoryComponent = builder.savedSearchRepositoryComponent;

    this.applicationModule = builder.applicationModule;

    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(SavedSearchActivity activity) {
    injectSavedSearchActivity(activity);
  }

  /**
   * Calls setupListeners before setupManager, so setupListeners runs before the manager has been
   * passed in.
   */
  private SavedSearchPresenter injectSavedSearchPresenter(SavedSearchPresenter instance) {
    SavedSearchPresenter_MembersInjector.injectSetupListeners(instance);

    SavedSearchPresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(
            companyPreferencesModule));
    return instance;
  }

  private SavedSearchActivity injectSavedSearchActivity(SavedSearchActivity instance) {
    SavedSearchActivity_MembersInjector.injectMSavedSearchPresenter(
        instance, getSavedSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SavedSearchPresenterModule savedSearchPresenterModule;

    private SavedSearchRepositoryComponent savedSearchRepositoryComponent;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {}

    /**
     * Checks run in a fixed order and throw IllegalStateException naming the first missing piece.
     * For example, if only the repository component was never set, the message names
     * SavedSearchRepositoryComponent.
     */
    public SavedSearchComponent build() {
      if (savedSearchPresenterModule == null) {
        throw new IllegalStateException(
            SavedSearchPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(
            CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (savedSearchRepositoryComponent == null) {
        throw new IllegalStateException(
            SavedSearchRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSavedSearchComponent(this);
    }

    /**
     * Each setter rejects null immediately through checkNotNull and returns the same builder, so
     * calls can be chained.
     */
    public Builder savedSearchPresenterModule(SavedSearchPresenterModule savedSearchPresenterModule) {
      this.savedSearchPresenterModule = Preconditions.checkNotNull(savedSearchPresenterModule);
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

    public Builder savedSearchRepositoryComponent(SavedSearchRepositoryComponent savedSearchRepositoryComponent) {
      this.savedSearchRepositoryComponent = Preconditions.checkNotNull(savedSearchRepositoryComponent);
      return this;
    }
  }
}
