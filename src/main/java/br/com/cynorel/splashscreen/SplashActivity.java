/*
 * Hosts the splash fragment, fixes the screen orientation by device type, fills its fields through
 * DaggerSplashComponent, then colours the status bar from stored company preferences.
 */
package br.com.cynorel.splashscreen;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import br.com.cynorel.MovingApplication;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.module.CompanyPreferencesModule;
import br.com.cynorel.utils.ActivityUtils;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity {
    @Inject
    SplashPresenter mPresenter;

    @Inject
    CompanyPreferencesManager mManager;

    @Override
    public void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        // Tablets are held in landscape; every other device in portrait.
        if( ActivityUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.default_within_toolbar);

        // The fragment must exist before the component is built, because SplashPresenterModule
        // hands it to the presenter as its view.
        SplashFragment fragment = ActivityUtils.addFragmentToActivity(this, SplashFragment.class);

        DaggerSplashComponent
                .builder()
                .companyPreferencesModule(new CompanyPreferencesModule(getApplicationContext()))
                .splashRepositoryComponent(((MovingApplication) getApplication()).getSplashRepositoryComponent())
                .splashPresenterModule(new SplashPresenterModule(fragment))
                .build()
                .inject(this);


        // setStatusBarColor exists only from API 21; mManager is set here because inject ran just
        // above.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(mManager.getPrimaryColorDark());
        }
    }

}
