/*
 * Wires CompareActivity to a freshly built ComparePresenter. The Builder collects three modules
 * and a CompareRepositoryComponent, build() stops unless all four are set, and initialize copies
 * them into fields. Each inject call builds a new presenter from the view in
 * ComparePresenterModule, the repository from the other component and the Context from
 * ApplicationModule. setupListeners and setupManager then run before the presenter is stored on
 * the activity. Nothing here is cached, so every provider method is called again on each
 * injection.
 */
package br.com.cynorel.comparerealties;

import br.com.cynorel.comparerealties.source.CompareRepositoryComponent;
import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerCompareComponent implements CompareComponent {
  private ComparePresenterModule comparePresenterModule;

  private CompareRepositoryComponent compareRepositoryComponent;

  private ApplicationModule applicationModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private DaggerCompareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new DaggerCompareComponent.Builder();
  }

  /**
   * Arguments are evaluated in order: view, repository, context. A null repository from the other
   * component throws NullPointerException before the presenter is constructed.
   */
  private ComparePresenter getComparePresenter() {
    return injectComparePresenter(
        ComparePresenter_Factory.newComparePresenter(
            ComparePresenterModule_ProvidesAboutViewFactory.proxyProvidesAboutView(
                comparePresenterModule),
            Preconditions.checkNotNull(
                compareRepositoryComponent.getCompareRepository(),
                "Cannot return null from a non-@Nullable component method"),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  private void initialize(final Builder builder) {
    this.comparePresenterModule = builder.comparePresenterModule;
    this.compareRepositoryComponent = builder.compareRepositoryComponent;
    this.applicationModule = builder.applicationModule;
    this.companyPreferencesModule = builder.companyPreferencesModule;
  }

  @Override
  public void inject(CompareActivity compareActivity) {
    injectCompareActivity(compareActivity);
  }

  /**
   * Runs the same two steps as ComparePresenter_MembersInjector.injectMembers, but fetches the
   * manager from CompanyPreferencesModule at this moment rather than through a Provider.
   */
  private ComparePresenter injectComparePresenter(ComparePresenter instance) {
    ComparePresenter_MembersInjector.injectSetupListeners(instance);
    ComparePresenter_MembersInjector.injectSetupManager(
        instance,
        CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule));
    return instance;
  }

  /**
   * The presenter is fully constructed and set up before it is handed to the activity.
   */
  private CompareActivity injectCompareActivity(CompareActivity instance) {
    CompareActivity_MembersInjector.injectMComparePresenter(instance, getComparePresenter());
    return instance;
  }

  public static final class Builder {
    private ComparePresenterModule comparePresenterModule;

    private CompareRepositoryComponent compareRepositoryComponent;

    private ApplicationModule applicationModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when several modules are missing only the first in this
     * order is named in the exception.
     */
    public CompareComponent build() {
      if (comparePresenterModule == null) {
        throw new IllegalStateException(ComparePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (compareRepositoryComponent == null) {
        throw new IllegalStateException(CompareRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompareComponent(this);
    }

    public Builder comparePresenterModule(
        ComparePresenterModule comparePresenterModule) {
      // Each setter rejects null at once with NullPointerException, so a null never reaches
      // build(). A setter that is never called is caught by build() instead.
      this.comparePresenterModule = Preconditions.checkNotNull(comparePresenterModule);
      return this;
    }

    public Builder applicationModule(
        ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder companyPreferencesModule(
        CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder compareRepositoryComponent(
        CompareRepositoryComponent compareRepositoryComponent) {
      this.compareRepositoryComponent = Preconditions.checkNotNull(compareRepositoryComponent);
      return this;
    }
  }
}
