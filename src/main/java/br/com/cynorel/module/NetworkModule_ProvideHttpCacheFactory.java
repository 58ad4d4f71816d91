/*
 * Supplies the HTTP cache by calling the network module's provideHttpCache with the application
 * taken from its provider. On each get the application provider is read first, then the module is
 * called, and a null cache is rejected with NullPointerException. The factory stores no cache, so
 * whether one cache is reused depends on the module or on how the binding is scoped.
 */
package br.com.cynorel.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvideHttpCacheFactory(
      NetworkModule module, Provider<Application> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {  
    return provideInstance(module, applicationProvider);
  }

  public static Cache provideInstance(NetworkModule module, Provider<Application> applicationProvider) {  
    return proxyProvideHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(
      NetworkModule module, Provider<Application> applicationProvider) {  
    return new NetworkModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideHttpCache(NetworkModule instance, Application application) {  
    return Preconditions.checkNotNull(instance.provideHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
