/*
 * Creates one filter preferences manager from the given context when the module is built.
 * provideManager hands it out and is marked singleton-scoped for the component.
 */
package br.com.cynorel.module;

import android.content.Context;

import br.com.cynorel.content.preferences.FilterPreferencesManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class FilterPreferencesModule {

    private final FilterPreferencesManager mManager;

    public FilterPreferencesModule(Context context) {
        mManager = new FilterPreferencesManager(context);
    }

    @Provides
    @Singleton
    FilterPreferencesManager provideManager() {
        return mManager;
    }
}
