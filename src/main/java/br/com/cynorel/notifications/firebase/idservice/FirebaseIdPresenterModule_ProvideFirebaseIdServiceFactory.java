/*
 * Supplies the FirebaseId.Task held by a FirebaseIdPresenterModule. It does so either through a
 * Factory instance whose get() asks the module each time, or through the static proxy that
 * DaggerFirebaseIdComponent calls directly. Both paths end in proxyProvideFirebaseIdService.
 */
package br.com.cynorel.notifications.firebase.idservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseIdPresenterModule_ProvideFirebaseIdServiceFactory
    implements Factory<FirebaseId.Task> {
  private final FirebaseIdPresenterModule module;

  public FirebaseIdPresenterModule_ProvideFirebaseIdServiceFactory(
      FirebaseIdPresenterModule module) {
    this.module = module;
  }

  @Override
  public FirebaseId.Task get() {
    return provideInstance(module);
  }

  public static FirebaseId.Task provideInstance(FirebaseIdPresenterModule module) {
    return proxyProvideFirebaseIdService(module);
  }

  public static FirebaseIdPresenterModule_ProvideFirebaseIdServiceFactory create(
      FirebaseIdPresenterModule module) {
    return new FirebaseIdPresenterModule_ProvideFirebaseIdServiceFactory(module);
  }

  /**
   * A module built with a null task makes this throw NullPointerException instead of returning
   * null.
   */
  public static FirebaseId.Task proxyProvideFirebaseIdService(FirebaseIdPresenterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFirebaseIdService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
