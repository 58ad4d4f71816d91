/*
 * Supplies the Splash.View captured at construction, the fragment passed in by SplashActivity, as
 * the view binding.
 */
package br.com.cynorel.splashscreen;

import dagger.Provides;

@dagger.Module
public class SplashPresenterModule {

    private final Splash.View mView;

    public SplashPresenterModule(Splash.View feature) {
        mView = feature;
    }

    @Provides
    Splash.View providesSplashView(){
        return mView;
    }
}
