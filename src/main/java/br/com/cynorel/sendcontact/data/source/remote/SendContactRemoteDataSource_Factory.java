/*
 * Dagger factory that builds SendContactRemoteDataSource from a Retrofit provider and a
 * CompanyPreferencesManager provider. get() resolves both providers on every call and constructs a
 * new instance each time. create() only wraps the providers, while
 * newSendContactRemoteDataSource() takes ready-made dependencies and skips the providers entirely.
 */
package br.com.cynorel.sendcontact.data.source.remote;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendContactRemoteDataSource_Factory implements Factory<SendContactRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public SendContactRemoteDataSource_Factory(
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public SendContactRemoteDataSource get() {
    // Delegates to the static builder so that instance and static paths share one construction
    // step.
    return provideInstance(retrofitProvider, managerProvider);
  }

  public static SendContactRemoteDataSource provideInstance(
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new SendContactRemoteDataSource(retrofitProvider.get(), managerProvider.get());
  }

  public static SendContactRemoteDataSource_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new SendContactRemoteDataSource_Factory(retrofitProvider, managerProvider);
  }

  public static SendContactRemoteDataSource newSendContactRemoteDataSource(
      Retrofit retrofit, CompanyPreferencesManager manager) {
    return new SendContactRemoteDataSource(retrofit, manager);
  }
}
