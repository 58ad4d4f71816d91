/*
 * Wires a FirebaseMessageService to a new FirebaseMessagePresenter. The Builder gathers four
 * sources: a FirebaseMessagePresenterModule holding the task, an ApplicationModule for the
 * Context, a MovingPreferencesModule for the preferences, and a NotificationsRepositoryComponent
 * for the repository. Each inject call builds a fresh presenter from these, and its constructor
 * passes the context and preferences to the task. It then runs setupListeners so the task receives
 * the presenter, and finally stores the presenter in the service's mPresenter field.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import br.com.cynorel.module.ApplicationModule;
import br.com.cynorel.module.ApplicationModule_ProvideContextFactory;
import br.com.cynorel.module.MovingPreferencesModule;
import br.com.cynorel.module.MovingPreferencesModule_ProvidePreferencesFactory;
import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerFirebaseMessageComponent implements FirebaseMessageComponent {
  private FirebaseMessagePresenterModule firebaseMessagePresenterModule;

  private NotificationsRepositoryComponent notificationsRepositoryComponent;

  private ApplicationModule applicationModule;

  private MovingPreferencesModule movingPreferencesModule;

  /**
   * Reached only from Builder.build(), after all four fields are checked non-null.
   */
  private DaggerFirebaseMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The task and the repository are null-checked here, each throwing NullPointerException with its
   * own message. The constructor then receives task, repository, context and preferences in that
   * order.
   */
  private FirebaseMessagePresenter getFirebaseMessagePresenter() {
    return injectFirebaseMessagePresenter(
        FirebaseMessagePresenter_Factory.newFirebaseMessagePresenter(
            FirebaseMessagePresenterModule_ProvideFirebaseMessageServiceFactory
                .proxyProvideFirebaseMessageService(firebaseMessagePresenterModule),
            Preconditions.checkNotNull(
                notificationsRepositoryComponent.getNotificationRepository(),
                "Cannot return null from a non-@Nullable component method"),
            ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule),
            MovingPreferencesModule_ProvidePreferencesFactory.proxyProvidePreferences(
                movingPreferencesModule)));
  }

  /**
   * Copies references only; the modules are called later, on each inject.
   */
  private void initialize(final Builder builder) {

    this.firebaseMessagePresenterModule = builder.firebaseMessagePresenterModule;
    this.notificationsRepositoryComponent = builder.notificationsRepositoryComponent;
    this.applicationModule = builder.applicationModule;
    this.movingPreferencesModule = builder.movingPreferencesModule;
  }

  @Override
  public void inject(FirebaseMessageService service) {
    injectFirebaseMessageService(service);
  }

  /**
   * setupListeners runs after the constructor has already given the task its context and
   * preferences, so the task gets its presenter last.
   */
  private FirebaseMessagePresenter injectFirebaseMessagePresenter(
      FirebaseMessagePresenter instance) {
    FirebaseMessagePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private FirebaseMessageService injectFirebaseMessageService(FirebaseMessageService instance) {
    // The presenter is fully built and registered with the task before the service's field is set.
    FirebaseMessageService_MembersInjector.injectMPresenter(
        instance, getFirebaseMessagePresenter());
    return instance;
  }

  public static final class Builder {
    private FirebaseMessagePresenterModule firebaseMessagePresenterModule;

    private NotificationsRepositoryComponent notificationsRepositoryComponent;

    private ApplicationModule applicationModule;

    private MovingPreferencesModule movingPreferencesModule;

    private Builder() {}

    /**
     * Checks run in this order, reporting only the first missing part as an IllegalStateException:
     * presenter module, application module, preferences module, repository component. For example,
     * with only the repository component missing, the message names
     * NotificationsRepositoryComponent.
     */
    public FirebaseMessageComponent build() {
      if (firebaseMessagePresenterModule == null) {
        throw new IllegalStateException(
            FirebaseMessagePresenterModule.class.getCanonicalName() + " must be set");
      }
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (movingPreferencesModule == null) {
        throw new IllegalStateException(
            MovingPreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (notificationsRepositoryComponent == null) {
        throw new IllegalStateException(
            NotificationsRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirebaseMessageComponent(this);
    }

    public Builder firebaseMessagePresenterModule(
        FirebaseMessagePresenterModule firebaseMessagePresenterModule) {
      // Each setter throws NullPointerException on null, so build() only sees a missing part when
      // a setter was never called.
      this.firebaseMessagePresenterModule =
          Preconditions.checkNotNull(firebaseMessagePresenterModule);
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

    public Builder notificationsRepositoryComponent(
        NotificationsRepositoryComponent notificationsRepositoryComponent) {
      this.notificationsRepositoryComponent =
          Preconditions.checkNotNull(notificationsRepositoryComponent);
      return this;
    }
  }
}
