/*
 * Creates SendContactRepository instances for Dagger by pulling a data source from the supplied
 * provider. The component wraps this factory in DoubleCheck, so the constructor runs once per
 * component.
 */
package br.com.cynorel.sendcontact.data.source;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendContactRepository_Factory implements Factory<SendContactRepository> {
  private final Provider<SendContactDataSource> remoteDataSourceProvider;

  public SendContactRepository_Factory(
      Provider<SendContactDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SendContactRepository get() {
    // Each call to get invokes the provider again and builds a new repository. Any caching comes
    // from the wrapping DoubleCheck, not from this factory.
    return provideInstance(remoteDataSourceProvider);
  }

  public static SendContactRepository provideInstance(
      Provider<SendContactDataSource> remoteDataSourceProvider) {
    return new SendContactRepository(remoteDataSourceProvider.get());
  }

  public static SendContactRepository_Factory create(
      Provider<SendContactDataSource> remoteDataSourceProvider) {
    return new SendContactRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Skips the provider and builds a repository directly from a given data source. The
   * package-private constructor is reachable because this class shares its package.
   */
  public static SendContactRepository newSendContactRepository(
      SendContactDataSource remoteDataSource) {
    return new SendContactRepository(remoteDataSource);
  }
}
