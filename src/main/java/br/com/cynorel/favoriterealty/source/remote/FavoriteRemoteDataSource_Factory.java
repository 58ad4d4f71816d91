/*
 * Dagger factory for FavoriteRemoteDataSource. Each get asks the context, Retrofit and preferences
 * providers for one value apiece and builds a new source from them. The static methods offer the
 * same construction with or without providers.
 */
package br.com.cynorel.favoriterealty.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger Factory that builds FavoriteRemoteDataSource from providers for its three constructor
 * arguments.
 */
public final class FavoriteRemoteDataSource_Factory implements Factory<FavoriteRemoteDataSource> {
  /**
   * Resolved only inside get, so the context is taken when a source is built, not when the factory
   * is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  /**
   * Stores the three providers as given; none is called here.
   */
  public FavoriteRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoriteRemoteDataSource get() {
    // Delegates to provideInstance so both paths construct identically.
    return provideInstance(contextProvider, retrofitProvider, managerProvider);
  }

  public static FavoriteRemoteDataSource provideInstance(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    // Providers are read in constructor order (context, Retrofit, manager); each provider decides
    // whether its value is shared or new.
    return new FavoriteRemoteDataSource(contextProvider.get(), retrofitProvider.get(), managerProvider.get());
  }

  public static FavoriteRemoteDataSource_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    // Stores providers only; no Retrofit is built until get.
    return new FavoriteRemoteDataSource_Factory(contextProvider, retrofitProvider, managerProvider);
  }

  public static FavoriteRemoteDataSource newFavoriteRemoteDataSource(Context context,
      Retrofit retrofit, CompanyPreferencesManager manager) {
    // For callers already holding all three values.
    return new FavoriteRemoteDataSource(context, retrofit, manager);
  }
}
