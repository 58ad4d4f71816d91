/*
 * Exposes the company preferences module's provider method as a factory. get passes through
 * provideInstance to proxyProvideManager, which asks the module on every call and throws
 * NullPointerException with the shown message if the result is null. Because the module holds one
 * manager, repeated calls return the same object.
 */
package br.com.cynorel.module;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyPreferencesModule_ProvideManagerFactory implements Factory<CompanyPreferencesManager> {
  private final CompanyPreferencesModule module;

  public CompanyPreferencesModule_ProvideManagerFactory(CompanyPreferencesModule module) {  
    this.module = module;
  }

  @Override
  public CompanyPreferencesManager get() {  
    return provideInstance(module);
  }

  public static CompanyPreferencesManager provideInstance(CompanyPreferencesModule module) {  
    return proxyProvideManager(module);
  }

  public static CompanyPreferencesModule_ProvideManagerFactory create(CompanyPreferencesModule module) {  
    return new CompanyPreferencesModule_ProvideManagerFactory(module);
  }

  public static CompanyPreferencesManager proxyProvideManager(CompanyPreferencesModule instance) {  
    return Preconditions.checkNotNull(instance.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
