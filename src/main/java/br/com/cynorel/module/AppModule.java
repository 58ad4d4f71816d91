/*
 * Dagger module that hands out the Application given at construction as a singleton binding, which
 * NetworkModule needs for its cache directory.
 */
package br.com.cynorel.module;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }
}
