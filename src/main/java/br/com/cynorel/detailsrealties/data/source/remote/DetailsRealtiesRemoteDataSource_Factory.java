/*
 * Builds DetailsRealtiesRemoteDataSource for Dagger from providers of Application, Retrofit and
 * CompanyPreferencesManager. get reads each provider on every call and passes the results to the
 * constructor, so each call creates a new instance.
 */
package br.com.cynorel.detailsrealties.data.source.remote;

import android.app.Application;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DetailsRealtiesRemoteDataSource_Factory implements Factory<DetailsRealtiesRemoteDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CompanyPreferencesManager> managerProvider;

  public DetailsRealtiesRemoteDataSource_Factory(Provider<Application> applicationProvider,
      Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    this.applicationProvider = applicationProvider;
    this.retrofitProvider = retrofitProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Delegates to provideInstance with the three providers held in the fields.
   */
  @Override
  public DetailsRealtiesRemoteDataSource get() {
    return provideInstance(applicationProvider, retrofitProvider, managerProvider);
  }

  /**
   * Calls get on each provider in constructor argument order: application, then retrofit, then
   * manager.
   */
  public static DetailsRealtiesRemoteDataSource provideInstance(
      Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new DetailsRealtiesRemoteDataSource(applicationProvider.get(), retrofitProvider.get(), managerProvider.get());
  }

  public static DetailsRealtiesRemoteDataSource_Factory create(
      Provider<Application> applicationProvider, Provider<Retrofit> retrofitProvider, Provider<CompanyPreferencesManager> managerProvider) {
    return new DetailsRealtiesRemoteDataSource_Factory(applicationProvider, retrofitProvider, managerProvider);
  }

  /**
   * Skips the providers and takes the three values directly, for callers that already hold them.
   */
  public static DetailsRealtiesRemoteDataSource newDetailsRealtiesRemoteDataSource(
      Application application, Retrofit retrofit, CompanyPreferencesManager manager) {
    return new DetailsRealtiesRemoteDataSource(application, retrofit, manager);
  }
}
