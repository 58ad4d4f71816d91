/*
 * Builds NotificationsRepository either from two providers or from ready sources. The providers
 * are stored as given and queried on every build, so their own scoping decides whether
 * repositories share sources.
 */
package br.com.cynorel.notifications.source;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NotificationsRepository from providers of its two data sources. Each get creates a new
 * repository; single-instance behavior comes from the component's DoubleCheck wrapper.
 */
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  /**
   * Read only when a repository is built, not when the factory is created.
   */
  private final Provider<NotificationsDataSource> notificationsRemoteDataSourceProvider;

  private final Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider;

  public NotificationsRepository_Factory(
      Provider<NotificationsDataSource> notificationsRemoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider) {
    this.notificationsRemoteDataSourceProvider = notificationsRemoteDataSourceProvider;
    this.notificationsLocalDataSourceProvider = notificationsLocalDataSourceProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Delegates to the static builder so both paths construct the repository the same way.
    return provideInstance(notificationsRemoteDataSourceProvider, notificationsLocalDataSourceProvider);
  }

  public static NotificationsRepository provideInstance(
      Provider<NotificationsDataSource> notificationsRemoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider) {
    // Arguments are evaluated left to right, so the remote source is obtained before the local
    // one.
    return new NotificationsRepository(
        notificationsRemoteDataSourceProvider.get(), notificationsLocalDataSourceProvider.get());
  }

  public static NotificationsRepository_Factory create(
      Provider<NotificationsDataSource> notificationsRemoteDataSourceProvider,
      Provider<NotificationsLocalDataSource> notificationsLocalDataSourceProvider) {
    return new NotificationsRepository_Factory(
        notificationsRemoteDataSourceProvider, notificationsLocalDataSourceProvider);
  }

  /**
   * Bypasses the providers; the caller supplies both sources already built.
   */
  public static NotificationsRepository newNotificationsRepository(
      NotificationsDataSource notificationsRemoteDataSource,
      NotificationsLocalDataSource notificationsLocalDataSource) {
    return new NotificationsRepository(notificationsRemoteDataSource, notificationsLocalDataSource);
  }
}
