/*
 * Implements HighlightsComponent by building a HighlightsPresenter and injecting it into
 * HighlightsActivity. The builder needs all three dependencies before build(): the presenter
 * module, the preferences module and the repository component. Each setter rejects null, and build
 * throws if one was never set. Every inject call constructs a new presenter from the view, the
 * preferences manager and the repository. It then runs setupListeners on the presenter before
 * assigning it to the activity.
 */
package br.com.cynorel.highlights;

import br.com.cynorel.highlights.data.source.HighlightsRepositoryComponent;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.module.CompanyPreferencesModule_ProvideManagerFactory;

import dagger.internal.Preconditions;

public final class DaggerHighlightsComponent implements HighlightsComponent {
  private HighlightsPresenterModule highlightsPresenterModule;

  private CompanyPreferencesModule companyPreferencesModule;

  private HighlightsRepositoryComponent highlightsRepositoryComponent;

  private DaggerHighlightsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private HighlightsPresenter getHighlightsPresenter() {
    // The arguments go in this order: the view from the presenter module, the preferences manager,
    // then the repository. A null repository fails here with the quoted message rather than inside
    // the presenter.
    return injectHighlightsPresenter(
        HighlightsPresenter_Factory.newHighlightsPresenter(
            HighlightsPresenterModule_ProvidesAboutViewFactory.proxyProvidesAboutView(highlightsPresenterModule), CompanyPreferencesModule_ProvideManagerFactory.proxyProvideManager(companyPreferencesModule), Preconditions.checkNotNull(highlightsRepositoryComponent.getHighlightsRepository(), "Cannot return null from a non-@Nullable component method")));
  }

  private void initialize(final Builder builder) {

    this.highlightsPresenterModule = builder.highlightsPresenterModule;

    this.companyPreferencesModule = builder.companyPreferencesModule;

    this.highlightsRepositoryComponent = builder.highlightsRepositoryComponent;
  }

  @Override
  public void inject(HighlightsActivity activity) {
    injectHighlightsActivity(activity);
  }

  /**
   * Runs setupListeners on the new presenter before injectHighlightsActivity hands it to the
   * activity.
   */
  private HighlightsPresenter injectHighlightsPresenter(HighlightsPresenter instance) {
    HighlightsPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private HighlightsActivity injectHighlightsActivity(HighlightsActivity instance) {
    // No presenter is cached, so each inject call builds a fresh one.
    HighlightsActivity_MembersInjector.injectMHighlightsPresenter(instance, getHighlightsPresenter());
    return instance;
  }

  public static final class Builder {
    private HighlightsPresenterModule highlightsPresenterModule;

    private CompanyPreferencesModule companyPreferencesModule;

    private HighlightsRepositoryComponent highlightsRepositoryComponent;

    private Builder() {
    }

    public HighlightsComponent build() {
      // Each check fails with the missing type's canonical name, for example when
      // companyPreferencesModule was never called.
      if (highlightsPresenterModule == null) {
        throw new IllegalStateException(HighlightsPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (companyPreferencesModule == null) {
        throw new IllegalStateException(CompanyPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (highlightsRepositoryComponent == null) {
        throw new IllegalStateException(HighlightsRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHighlightsComponent(this);
    }

    public Builder highlightsPresenterModule(HighlightsPresenterModule highlightsPresenterModule) {
      this.highlightsPresenterModule = Preconditions.checkNotNull(highlightsPresenterModule);
      return this;
    }

    public Builder companyPreferencesModule(CompanyPreferencesModule companyPreferencesModule) {
      this.companyPreferencesModule = Preconditions.checkNotNull(companyPreferencesModule);
      return this;
    }

    public Builder highlightsRepositoryComponent(HighlightsRepositoryComponent highlightsRepositoryComponent) {
      this.highlightsRepositoryComponent = Preconditions.checkNotNull(highlightsRepositoryComponent);
      return this;
    }
  }
}
