/*
 * Obtains the moving preferences object once through MovingPreferences.getInstance when the module
 * is built, and providePreferences returns that stored object on every call.
 */
package br.com.cynorel.module;

import android.content.Context;

import br.com.cynorel.content.preferences.MovingPreferences;

import dagger.Provides;

@dagger.Module
public class MovingPreferencesModule {

    private final MovingPreferences mPreferences;

    public MovingPreferencesModule(Context context) {
        mPreferences = MovingPreferences.getInstance(context);
    }

    @Provides
    MovingPreferences providePreferences() {
        return mPreferences;
    }
}
