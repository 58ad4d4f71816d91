/*
 * Builds the object graph for the fourth filter screen. A Builder collects a presenter module and
 * a repository component, and build() rejects either one if it was never set. inject(activity)
 * then creates a FourFilterPresenter from the module's view and the component's repository, calls
 * its setupListeners, and stores it in the activity's mPresenter field. Nothing is cached, so each
 * inject call creates a new presenter wired to the same view.
 */
package br.com.cynorel.firstfilter.four;

import br.com.cynorel.firstfilter.data.source.FirstFilterRepositoryComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerFourFilterComponent implements FourFilterComponent {
  private FirstFilterRepositoryComponent firstFilterRepositoryComponent;

  private FourFilterPresenterModule fourFilterPresenterModule;

  private DaggerFourFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FourFilterPresenter getFourFilterPresenter() {
    // Order matters here: the presenter is constructed first and setupListeners runs after, so the
    // view is handed a presenter whose view and repository fields are already set. A null from
    // getFilterRepository throws NullPointerException here, before the presenter is built.
    return injectFourFilterPresenter(
        FourFilterPresenter_Factory.newFourFilterPresenter(
            FourFilterPresenterModule_ProvidesFilterViewFactory.proxyProvidesFilterView(
                fourFilterPresenterModule),
            Preconditions.checkNotNull(
                firstFilterRepositoryComponent.getFilterRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.fourFilterPresenterModule = builder.fourFilterPresenterModule;
    this.firstFilterRepositoryComponent = builder.firstFilterRepositoryComponent;
  }

  @Override
  public void inject(FourFilterActivity activity) {
    injectFourFilterActivity(activity);
  }

  private FourFilterPresenter injectFourFilterPresenter(FourFilterPresenter instance) {
    FourFilterPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private FourFilterActivity injectFourFilterActivity(FourFilterActivity instance) {
    // A fresh presenter is built on every call; nothing is kept between injections.
    FourFilterActivity_MembersInjector.injectMPresenter(instance, getFourFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private FourFilterPresenterModule fourFilterPresenterModule;

    private FirstFilterRepositoryComponent firstFilterRepositoryComponent;

    private Builder() {}

    /**
     * Both dependencies are required. For example, builder().fourFilterPresenterModule(m).build()
     * throws IllegalStateException naming FirstFilterRepositoryComponent.
     */
    public FourFilterComponent  build() {
      if (fourFilterPresenterModule == null) {
        throw new IllegalStateException(FourFilterPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (firstFilterRepositoryComponent == null) {
        throw new IllegalStateException(FirstFilterRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFourFilterComponent(this);
    }

    public Builder fourFilterPresenterModule(FourFilterPresenterModule fourFilterPresenterModule) {
      // checkNotNull throws on a null argument, so build() only finds null when a setter was never
      // called.
      this.fourFilterPresenterModule = Preconditions.checkNotNull(fourFilterPresenterModule);
      return this;
    }

    public Builder firstFilterRepositoryComponent(FirstFilterRepositoryComponent firstFilterRepositoryComponent) {
      this.firstFilterRepositoryComponent = Preconditions.checkNotNull(firstFilterRepositoryComponent);
      return this;
    }
  }
}
