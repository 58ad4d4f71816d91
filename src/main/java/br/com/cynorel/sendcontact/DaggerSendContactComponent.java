/*
 * Implements SendContactComponent. The Builder collects the presenter module, the application
 * module, the preferences module and the repository component, and build() rejects any that is
 * missing. inject(ContactActivity) creates a new SendContactPresenter and assigns it to the
 * activity. The presenter is built from the repository, the view from the presenter module and the
 * context from the application module, then receives two method injections. Nothing is cached, so
 * each inject call gives a new presenter.
 */
package br.com.cynorel.sendcontact;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule_ProvidePreferencesFactory;
import br.com.cynorel.sendcontact.data.source.SendContactRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerSendContactComponent implements SendContactComponent {
  private SendContactPresenterModule sendContactPresenterModule;

  private ApplicationModule applicationModule;

  private MovingPreferencesModule movingPreferencesModule;

  private SendContactRepositoryComponent sendContactRepositoryComponent;

  private DaggerSendContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. If the dependency component returns a null repository,
   * checkNotNull throws NullPointerException with the message shown.
   */
  private SendContactPresenter getSendContactPresenter() {
    return injectSendContactPresenter(
        SendContactPresenter_Factory.newSendContactPresenter(
            Preconditions.checkNotNull(
                sendContactRepositoryComponent.getSendContactRepository(),
                "Cannot return null from a non-@Nullable component method"),
            SendContactPresenterModule_ProvidesSendContactViewFactory.proxyProvidesSendContactView(
                sendContactPresenterModule),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule)));
  }

  /**
   * Only copies references; no module is called until inject runs.
   */
  private void initialize(final Builder builder) {

    this.sendContactRepositoryComponent = builder.sendContactRepositoryComponent;
    this.sendContactPresenterModule = builder.sendContactPresenterModule;
    this.applicationModule = builder.applicationModule;
    this.movingPreferencesModule = builder.movingPreferencesModule;
  }

  @Override
  public void inject(ContactActivity contactActivity) {
    injectContactActivity(contactActivity);
  }

  /**
   * Method injection runs after the constructor, so the preferences manager is not set while the
   * constructor runs. setupListeners is called before setupManager.
   */
  private SendContactPresenter injectSendContactPresenter(SendContactPresenter instance) {
    SendContactPresenter_MembersInjector.injectSetupListeners(instance);
    SendContactPresenter_MembersInjector.injectSetupManager(
        instance,
        MovingPreferencesModule_ProvidePreferencesFactory.proxyProvidePreferences(
            movingPreferencesModule));
    return instance;
  }

  private ContactActivity injectContactActivity(ContactActivity instance) {
    ContactActivity_MembersInjector.injectMSendContactPresenter(instance, getSendContactPresenter());
    return instance;
  }

  public static final class Builder {
    private SendContactPresenterModule sendContactPresenterModule;

    private ApplicationModule applicationModule;

    private MovingPreferencesModule movingPreferencesModule;

    private SendContactRepositoryComponent sendContactRepositoryComponent;

    private Builder() {
    }

    /**
     * All four inputs are required. The first missing one throws IllegalStateException with its
     * class name, so a chain that leaves out movingPreferencesModule, for example, fails here
     * instead of during injection.
     */
    public SendContactComponent build() {
      if (sendContactPresenterModule == null) {
        throw new IllegalStateException(
            SendContactPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (movingPreferencesModule == null) {
        throw new IllegalStateException(
            MovingPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (sendContactRepositoryComponent == null) {
        throw new IllegalStateException(
            SendContactRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSendContactComponent(this);
    }

    public Builder sendContactPresenterModule(
        SendContactPresenterModule sendContactPresenterModule) {
      // Each setter rejects null at once with NullPointerException, so a null module fails at the
      // setter call, before build().
      this.sendContactPresenterModule = Preconditions.checkNotNull(sendContactPresenterModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder movingPreferencesModule(MovingPreferencesModule movingPreferencesModule) {
      this.movingPreferencesModule = Preconditions.checkNotNull(movingPreferencesModule);
      return this;
    }

    public Builder sendContactRepositoryComponent(
        SendContactRepositoryComponent sendContactRepositoryComponent) {
      this.sendContactRepositoryComponent = Preconditions.checkNotNull(sendContactRepositoryComponent);
      return this;
    }
  }
}
