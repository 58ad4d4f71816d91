/*
 * Builds NotificationsRemoteDataSource from four providers, or from four ready values. The
 * providers are kept unchanged and each is queried once per build, in constructor order. Scoping
 * comes from whatever wraps this factory, not from the factory itself, so each get yields a new
 * source.
 */
package br.com.cynorel.notifications.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger Factory that builds NotificationsRemoteDataSource from providers for its four
 * constructor arguments.
 */
public final class NotificationsRemoteDataSource_Factory implements Factory<NotificationsRemoteDataSource> {
  /**
   * Supplies the Retrofit instance whose base URL and converters the remote source will use for
   * the token request.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  /**
   * Read at build time; the source asks it for the company id only when a token is sent.
   */
  private final Provider<CompanyPreferencesManager> managerProvider;

  /**
   * Source of the stored device id sent with the token.
   */
  private final Provider<MovingPreferences> preferencesProvider;

  public NotificationsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> preferencesProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationsRemoteDataSource get() {
    // Same path as the static builder, using this factory's stored providers.
    return provideInstance(retrofitProvider, contextProvider, managerProvider, preferencesProvider);
  }

  public static NotificationsRemoteDataSource provideInstance(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> preferencesProvider) {
    // Arguments are evaluated left to right, so the providers are queried in the constructor's
    // parameter order.
    return new NotificationsRemoteDataSource(retrofitProvider.get(), contextProvider.get(),
        managerProvider.get(), preferencesProvider.get());
  }

  public static NotificationsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<CompanyPreferencesManager> managerProvider,
      Provider<MovingPreferences> preferencesProvider) {
    return new NotificationsRemoteDataSource_Factory(retrofitProvider, contextProvider,
        managerProvider, preferencesProvider);
  }

  /**
   * Skips the providers; all four values must already exist.
   */
  public static NotificationsRemoteDataSource newNotificationsRemoteDataSource(Retrofit retrofit,
      Context context, CompanyPreferencesManager manager, MovingPreferences preferences) {
    return new NotificationsRemoteDataSource(retrofit, context, manager, preferences);
  }
}
