/*
 * Exposes the filter preferences module's provider method as a factory. get passes through
 * provideInstance and proxyProvideManager to module.provideManager and rejects a null result with
 * a NullPointerException carrying the shown message. This class keeps no instance of its own; each
 * get asks the module, which returns its one stored manager.
 */
package br.com.cynorel.module;

import br.com.cynorel.content.preferences.FilterPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterPreferencesModule_ProvideManagerFactory implements Factory<FilterPreferencesManager> {
  private final FilterPreferencesModule module;

  public FilterPreferencesModule_ProvideManagerFactory(FilterPreferencesModule module) {  
    this.module = module;
  }

  @Override
  public FilterPreferencesManager get() {  
    return provideInstance(module);
  }

  public static FilterPreferencesManager provideInstance(FilterPreferencesModule module) {  
    return proxyProvideManager(module);
  }

  public static FilterPreferencesModule_ProvideManagerFactory create(FilterPreferencesModule module) {  
    return new FilterPreferencesModule_ProvideManagerFactory(module);
  }

  public static FilterPreferencesManager proxyProvideManager(FilterPreferencesModule instance) {  
    return Preconditions.checkNotNull(instance.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
