/*
 * Creates FirebaseMessagePresenter instances. provideInstance, which get() delegates to, reads one
 * value from each of the four providers, constructs the presenter and runs setupListeners.
 * newFirebaseMessagePresenter only constructs it, leaving setupListeners to the caller, which is
 * how DaggerFirebaseMessageComponent uses it. Every get() call returns a new presenter.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import android.content.Context;

import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.notifications.source.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseMessagePresenter_Factory implements Factory<FirebaseMessagePresenter> {
  /**
   * The four providers follow the constructor's parameter order: task, repository, context,
   * preferences.
   */
  private final Provider<FirebaseMessage.Task> serviceProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MovingPreferences> managerProvider;

  public FirebaseMessagePresenter_Factory(
      Provider<FirebaseMessage.Task> serviceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MovingPreferences> managerProvider) {
    this.serviceProvider = serviceProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FirebaseMessagePresenter get() {
    return provideInstance(
        serviceProvider, notificationsRepositoryProvider, contextProvider, managerProvider);
  }

  public static FirebaseMessagePresenter provideInstance(
      Provider<FirebaseMessage.Task> serviceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MovingPreferences> managerProvider) {
    // The providers are read left to right in one call; the constructor then passes the context
    // and preferences to the task.
    FirebaseMessagePresenter instance = new FirebaseMessagePresenter(
        serviceProvider.get(),
        notificationsRepositoryProvider.get(),
        contextProvider.get(),
        managerProvider.get());
    // Only after this does the task hold a presenter; the constructor alone leaves that step
    // undone.
    FirebaseMessagePresenter_MembersInjector.injectSetupListeners(instance);
    return instance;
  }

  public static FirebaseMessagePresenter_Factory create(
      Provider<FirebaseMessage.Task> serviceProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<MovingPreferences> managerProvider) {
    return new FirebaseMessagePresenter_Factory(
        serviceProvider, notificationsRepositoryProvider, contextProvider, managerProvider);
  }

  public static FirebaseMessagePresenter newFirebaseMessagePresenter(
      FirebaseMessage.Task service,
      NotificationsRepository notificationsRepository,
      Context context,
      MovingPreferences manager) {
    // Returns the presenter with its task given context and preferences but not yet the presenter.
    return new FirebaseMessagePresenter(service, notificationsRepository, context, manager);
  }
}
