/*
 * Creates FirebaseIdPresenter instances in two ways. provideInstance pulls the task and repository
 * from providers, constructs the presenter and runs setupListeners. newFirebaseIdPresenter only
 * calls the constructor and leaves setupListeners to the caller, as DaggerFirebaseIdComponent
 * does. get() delegates to provideInstance, so each call yields a new presenter.
 */
package br.com.cynorel.notifications.firebase.idservice;

import br.com.cynorel.notifications.source.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseIdPresenter_Factory implements Factory<FirebaseIdPresenter> {
  private final Provider<FirebaseId.Task> mServiceProvider;

  private final Provider<NotificationsRepository> mNotificationsRepositoryProvider;

  public FirebaseIdPresenter_Factory(
      Provider<FirebaseId.Task> mServiceProvider,
      Provider<NotificationsRepository> mNotificationsRepositoryProvider) {
    this.mServiceProvider = mServiceProvider;
    this.mNotificationsRepositoryProvider = mNotificationsRepositoryProvider;
  }

  @Override
  public FirebaseIdPresenter get() {
    return provideInstance(mServiceProvider, mNotificationsRepositoryProvider);
  }

  public static FirebaseIdPresenter provideInstance(
      Provider<FirebaseId.Task> mServiceProvider,
      Provider<NotificationsRepository> mNotificationsRepositoryProvider) {
    // Each provider is read once per call, the task first, then the repository.
    FirebaseIdPresenter instance = new FirebaseIdPresenter(
        mServiceProvider.get(), mNotificationsRepositoryProvider.get());
    // Skipping this would leave the task without a presenter.
    FirebaseIdPresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static FirebaseIdPresenter_Factory create(
      Provider<FirebaseId.Task> mServiceProvider,
      Provider<NotificationsRepository> mNotificationsRepositoryProvider) {
    return
        new FirebaseIdPresenter_Factory(mServiceProvider, mNotificationsRepositoryProvider);
  }

  /**
   * Callers of this method must call setupListeners themselves.
   */
  public static FirebaseIdPresenter newFirebaseIdPresenter(
      FirebaseId.Task service, NotificationsRepository notificationsRepository) {
    return new FirebaseIdPresenter(service, notificationsRepository);
  }
}
