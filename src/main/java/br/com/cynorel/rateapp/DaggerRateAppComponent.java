/*
 * Builds the rate-app fragment's dependency graph and injects a presenter into a fragment. The
 * Builder collects a repository component and a presenter module, and build rejects either one if
 * it is missing. Each inject call creates a new presenter from the repository and the module's
 * view, then stores it in the fragment's mPresenter field. No presenter is kept between inject
 * calls.
 */
package br.com.cynorel.rateapp;

import br.com.cynorel.rateapp.data.source.RateAppRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerRateAppComponent implements RateAppComponent {
  private RateAppRepositoryComponent rateAppRepositoryComponent;

  private RateAppPresenterModule rateAppPresenterModule;

  private DaggerRateAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the repository component for its repository on every call and throws a
   * NullPointerException if it returns null. The view comes from the module and is null-checked in
   * the same way.
   */
  private RateAppPresenter getRateAppPresenter() {
    return new RateAppPresenter(
        Preconditions.checkNotNull(
            rateAppRepositoryComponent.getRepository(), "Cannot return null from a non-@Nullable component method"),
        RateAppPresenterModule_ProvidesViewFactory.proxyProvidesView(rateAppPresenterModule));
  }

  private void initialize(final Builder builder) {

    this.rateAppRepositoryComponent = builder.rateAppRepositoryComponent;

    this.rateAppPresenterModule = builder.rateAppPresenterModule;
  }

  @Override
  public void inject(RateAppFragment fragment) {
    injectRateAppFragment(fragment);
  }

  private RateAppFragment injectRateAppFragment(RateAppFragment instance) {
    RateAppFragment_MembersInjector.injectMPresenter(instance, getRateAppPresenter());
    return instance;
  }

  public static final class Builder {
    private RateAppRepositoryComponent rateAppRepositoryComponent;

    private RateAppPresenterModule rateAppPresenterModule;

    private Builder() {}

    public RateAppComponent build() {
      // Both dependencies must be set before build. The presenter module is checked first, so if
      // both are missing, the error names the module.
      if (rateAppPresenterModule == null) {
        throw new IllegalStateException(RateAppPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (rateAppRepositoryComponent == null) {
        throw new IllegalStateException(RateAppRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRateAppComponent(this);
    }

    public Builder rateAppPresenterModule(RateAppPresenterModule rateAppPresenterModule) {
      this.rateAppPresenterModule = Preconditions.checkNotNull(rateAppPresenterModule);
      return this;
    }

    public Builder rateAppRepositoryComponent(RateAppRepositoryComponent rateAppRepositoryComponent) {
      this.rateAppRepositoryComponent = Preconditions.checkNotNull(rateAppRepositoryComponent);
      return this;
    }
  }
}
