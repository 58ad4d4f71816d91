/*
 * Builds the presenter for the second filter step and hands it to SecondFilterActivity. The
 * Builder must receive a SecondFilterPresenterModule before build. inject then asks the module for
 * the view, constructs a new SecondFilterPresenter around it, runs the presenter's member
 * injection and stores the result in the activity's mPresenter field.
 */
package br.com.cynorel.firstfilter.second;

import dagger.internal.Preconditions;

public final class DaggerSecondFilterComponent implements SecondFilterComponent {
  private SecondFilterPresenterModule secondFilterPresenterModule;

  private DaggerSecondFilterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call constructs a fresh presenter and nothing is cached, so two inject calls give two
   * presenters on the same view.
   */
  private SecondFilterPresenter getSecondFilterPresenter() {
    return injectSecondFilterPresenter(
        SecondFilterPresenter_Factory.newSecondFilterPresenter(
            SecondFilterPresenterModule_ProvidesFilterViewFactory.proxyProvidesFilterView(
                secondFilterPresenterModule)));
  }

  private void initialize(final Builder builder) {

    this.secondFilterPresenterModule = builder.secondFilterPresenterModule;
  }

  @Override
  public void inject(SecondFilterActivity secondFilterActivity) {
    injectSecondFilterActivity(secondFilterActivity);
  }

  private SecondFilterPresenter injectSecondFilterPresenter(
      SecondFilterPresenter secondFilterPresenter) {
    SecondFilterPresenter_MembersInjector.injectSetupListeners(secondFilterPresenter);
    return secondFilterPresenter;
  }

  private SecondFilterActivity injectSecondFilterActivity(
      SecondFilterActivity secondFilterActivity) {
    SecondFilterActivity_MembersInjector.injectMPresenter(
        secondFilterActivity, getSecondFilterPresenter());
    return secondFilterActivity;
  }

  public static final class Builder {
    private SecondFilterPresenterModule secondFilterPresenterModule;

    private Builder() {}

    public SecondFilterComponent build() {
      // Without this check a missing module would only fail later, when inject dereferences it.
      if (secondFilterPresenterModule == null) {
        throw new IllegalStateException(
            SecondFilterPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSecondFilterComponent(this);
    }

    public Builder secondFilterPresenterModule(SecondFilterPresenterModule secondFilterPresenterModule) {
      // Null is rejected here, so build's check fires only when this setter was never called.
      this.secondFilterPresenterModule = Preconditions.checkNotNull(secondFilterPresenterModule);
      return this;
    }
  }
}
