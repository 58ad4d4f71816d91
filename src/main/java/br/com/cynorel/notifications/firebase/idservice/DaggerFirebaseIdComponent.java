/*
 * Wires a FirebaseIdService to a new FirebaseIdPresenter. The Builder collects a
 * FirebaseIdPresenterModule, which holds the task, and a NotificationsRepositoryComponent, which
 * supplies the repository. build() refuses to run without both. Each inject call constructs a
 * fresh presenter from those two and runs its setupListeners so the task receives the presenter.
 * It then stores the presenter in the service's mPresenter field. Nothing is cached between calls.
 */
package br.com.cynorel.notifications.firebase.idservice;

import br.com.cynorel.notifications.source.NotificationsRepositoryComponent;

import dagger.internal.Preconditions;

public final class DaggerFirebaseIdComponent implements FirebaseIdComponent {
  private FirebaseIdPresenterModule firebaseIdPresenterModule;

  private NotificationsRepositoryComponent notificationsRepositoryComponent;

  /**
   * Only Builder.build() reaches this constructor, after it has checked that both fields are set.
   */
  private DaggerFirebaseIdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository from the component throws NullPointerException here, before the presenter is
   * constructed.
   */
  private FirebaseIdPresenter getFirebaseIdPresenter() {
    return injectFirebaseIdPresenter(
        FirebaseIdPresenter_Factory.newFirebaseIdPresenter(
            FirebaseIdPresenterModule_ProvideFirebaseIdServiceFactory.proxyProvideFirebaseIdService(
                firebaseIdPresenterModule),
            Preconditions.checkNotNull(
                notificationsRepositoryComponent.getNotificationRepository(),
                "Cannot return null from a non-@Nullable component method")));
  }

  private void initialize(final Builder builder) {

    this.firebaseIdPresenterModule = builder.firebaseIdPresenterModule;
    this.notificationsRepositoryComponent = builder.notificationsRepositoryComponent;
  }

  @Override
  public void inject(FirebaseIdService service) {
    injectFirebaseIdService(service);
  }

  /**
   * Method injection runs after the constructor, so setupListeners sees a fully built presenter
   * when it registers itself with the task.
   */
  private FirebaseIdPresenter injectFirebaseIdPresenter(FirebaseIdPresenter instance) {
    FirebaseIdPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  private FirebaseIdService injectFirebaseIdService(FirebaseIdService instance) {
    FirebaseIdService_MembersInjector.injectMPresenter(instance, getFirebaseIdPresenter());
    return instance;
  }

  public static final class Builder {
    private FirebaseIdPresenterModule firebaseIdPresenterModule;

    private NotificationsRepositoryComponent notificationsRepositoryComponent;

    private Builder() {}

    /**
     * Missing parts are reported in order, the module first, as an IllegalStateException naming
     * the missing class.
     */
    public FirebaseIdComponent build() {
      if (firebaseIdPresenterModule == null) {
        throw new IllegalStateException(
            FirebaseIdPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (notificationsRepositoryComponent == null) {
        throw new IllegalStateException(
            NotificationsRepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFirebaseIdComponent(this);
    }

    public Builder firebaseIdPresenterModule(FirebaseIdPresenterModule firebaseIdPresenterModule) {
      // A null argument fails here with NullPointerException rather than later in build().
      this.firebaseIdPresenterModule = Preconditions.checkNotNull(firebaseIdPresenterModule);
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
