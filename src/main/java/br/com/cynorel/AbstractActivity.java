/*
 * Base screen that subclasses extend: onCreate locks the orientation, inflates the subclass
 * layout, binds views, and tints the toolbar, status bar and optional floating button with colors
 * from CompanyPreferencesManager. Subclasses supply the layout, title and menu through the three
 * abstract getters, which onCreate, onStart and onCreateOptionsMenu read. onStart reports the
 * title to the application's screen tracker, and the toolbar home item closes the screen with a
 * closing animation.
 */
package br.com.cynorel;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.detailsrealties.details.GalleryActivity;
import br.com.cynorel.detailsrealties.details.StreetViewActivity;
import br.com.cynorel.detailsrealties.details.VideoActivity;
import br.com.cynorel.detailsrealties.details.ViewTourActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

public abstract class AbstractActivity extends AppCompatActivity {

    /**
     * Null when the layout has no fabDefault view, so every use checks for null first.
     */
    @Nullable
    @BindView(R.id.fabDefault)
    public FloatingActionButton fabButton;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets and the gallery, street view, tour and video screens are locked to landscape,
        // and all other screens to portrait.
        if (ActivityUtils.isTablet(this) || this instanceof GalleryActivity || this instanceof StreetViewActivity || this instanceof ViewTourActivity || this instanceof VideoActivity ) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The layout must be set before ButterKnife.bind runs, or there are no views for it to
        // bind.
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        CompanyPreferencesManager mManager = new CompanyPreferencesManager(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // A null or empty title leaves the toolbar's existing title in place.
            if (getStringResTitle() != null && !getStringResTitle().isEmpty() && toolbar != null) {
                toolbar.setTitle(getStringResTitle());
            }
            toolbar.setBackgroundColor(mManager.getPrimaryColor());
            // The status bar color can only be set from API 21 on, so older devices keep their
            // default.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().setStatusBarColor(mManager.getPrimaryColorDark());
            }
        }
        if (fabButton != null) {
            fabButton.setColorNormal(mManager.getSecondaryColor());
        }
    }

    /**
     * Reapplies only the status bar and button colors from the given manager and leaves the
     * toolbar background as it is.
     */
    public void configureView(CompanyPreferencesManager mManager) {
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(mManager.getPrimaryColorDark());
        }
        if (fabButton != null) {
            fabButton.setColorNormal(mManager.getSecondaryColor());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Screens with no title are not tracked.
        if (getStringResTitle() != null && !getStringResTitle().isEmpty()) {
            // The cast requires the application class to be MovingApplication; any other class
            // throws ClassCastException here.
            MovingApplication application = (MovingApplication) getApplication();
            application.trackScreen(getStringResTitle());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // With a null menu resource nothing is inflated, but returning true still shows the empty
        // menu.
        if (getMenuRes() == null) {
            return true;
        }

        getMenuInflater().inflate(getMenuRes(), menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                // The screen is finished first, and the closing animation helper runs afterwards.
                ActivityUtils.setAnimationOnClosed(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public abstract int getLayoutRes();

    public abstract String getStringResTitle();

    /**
     * Null means the screen has no options menu items.
     */
    public abstract Integer getMenuRes();

}
