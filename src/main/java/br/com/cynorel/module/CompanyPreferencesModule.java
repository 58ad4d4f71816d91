/*
 * Supplies one company preferences manager, created from the given context when the module is
 * built; every provideManager call returns that same instance.
 */
package br.com.cynorel.module;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;

import dagger.Provides;

@dagger.Module
public class CompanyPreferencesModule {

    private final CompanyPreferencesManager mManager;

    public CompanyPreferencesModule(Context context) {
        mManager = new CompanyPreferencesManager(context);
    }

    @Provides
    CompanyPreferencesManager provideManager() {
        return mManager;
    }
}
