/*
 * Supplies RegisterRealtyRemoteDataDource from providers of Retrofit, Context and
 * CompanyPreferencesManager. create only stores the three providers, so nothing is resolved until
 * get. get delegates to provideInstance, which resolves all three and builds a new data source on
 * each call; sharing one instance relies on the DoubleCheck wrapper the component applies.
 * newRegisterRealtyRemoteDataDource bypasses the providers for callers that already hold the three
 * objects.
 */
package br.com.cynorel.registerrealty.source.remote;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RegisterRealtyRemoteDataDource_Factory implements Factory<RegisterRealtyRemoteDataDource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public RegisterRealtyRemoteDataDource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RegisterRealtyRemoteDataDource get() {
    return provideInstance(retrofitProvider, contextProvider, managerProvider);
  }

  public static RegisterRealtyRemoteDataDource provideInstance(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    // Arguments resolve left to right. Retrofit comes first, which in the component builds Gson,
    // the HTTP cache and OkHttpClient on the first call; Context and then the manager follow.
    return new RegisterRealtyRemoteDataDource(
        retrofitProvider.get(), contextProvider.get(), managerProvider.get());
  }

  public static RegisterRealtyRemoteDataDource_Factory create(
      Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider,
      Provider<CompanyPreferencesManager> managerProvider) {
    return new RegisterRealtyRemoteDataDource_Factory(
        retrofitProvider, contextProvider, managerProvider);
  }

  public static RegisterRealtyRemoteDataDource newRegisterRealtyRemoteDataDource(
      Retrofit retrofit, Context context, CompanyPreferencesManager manager) {
    return new RegisterRealtyRemoteDataDource(retrofit, context, manager);
  }
}
