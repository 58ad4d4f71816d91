/*
 * Supplies the FirebaseMessage.Task stored in a FirebaseMessagePresenterModule. It does so through
 * a Factory whose get() asks the module on every call, or through the static proxy that
 * DaggerFirebaseMessageComponent calls directly. Both routes pass through
 * proxyProvideFirebaseMessageService, so the null check applies to either.
 */
package br.com.cynorel.notifications.firebase.messageservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseMessagePresenterModule_ProvideFirebaseMessageServiceFactory
    implements Factory<FirebaseMessage.Task> {
  private final FirebaseMessagePresenterModule module;

  public FirebaseMessagePresenterModule_ProvideFirebaseMessageServiceFactory(
      FirebaseMessagePresenterModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessage.Task get() {
    return provideInstance(module);
  }

  public static FirebaseMessage.Task provideInstance(FirebaseMessagePresenterModule module) {
    return proxyProvideFirebaseMessageService(module);
  }

  public static FirebaseMessagePresenterModule_ProvideFirebaseMessageServiceFactory create(
      FirebaseMessagePresenterModule module) {
    return new FirebaseMessagePresenterModule_ProvideFirebaseMessageServiceFactory(module);
  }

  public static FirebaseMessage.Task proxyProvideFirebaseMessageService(
      FirebaseMessagePresenterModule instance) {
    // A module created with a null task throws NullPointerException here rather than returning
    // null.
    return Preconditions.checkNotNull(
        instance.provideFirebaseMessageService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
