/*
 * Builds ListRealtiesRemoteDataSource for dependency injection from three providers: a Context, a
 * Retrofit and a CompanyPreferencesManager. create wraps the providers in a factory. get reads one
 * value from each provider on every call and passes them to the constructor.
 * newListRealtiesRemoteDataSource builds an instance directly from ready values.
 */
package br.com.cynorel.listrealties.data.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ListRealtiesRemoteDataSource_Factory implements Factory<ListRealtiesRemoteDataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public ListRealtiesRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ListRealtiesRemoteDataSource get() {
    // Nothing is cached here, so each get call constructs a new instance; keeping a single one is
    // left to whatever wraps this factory.
    return provideInstance(contextProvider, retrofitProvider, managerProvider);
  }

  public static ListRealtiesRemoteDataSource provideInstance(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    // Providers are read in constructor order: context, then retrofit, then manager.
    return new ListRealtiesRemoteDataSource(contextProvider.get(), retrofitProvider.get(), managerProvider.get());
  }

  public static ListRealtiesRemoteDataSource_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new ListRealtiesRemoteDataSource_Factory(contextProvider, retrofitProvider, managerProvider);
  }

  public static ListRealtiesRemoteDataSource newListRealtiesRemoteDataSource(Context context,
      Retrofit retrofit, CompanyPreferencesManager manager) {
    return new ListRealtiesRemoteDataSource(context, retrofit, manager);
  }
}
