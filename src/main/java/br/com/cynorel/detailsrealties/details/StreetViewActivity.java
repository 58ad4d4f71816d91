/*
 * Hosts a StreetViewFragment in a fullscreen window. onCreate adds the fragment and passes the
 * launching intent's extras to it as its arguments. ARG_LATITUDE and ARG_LONGITUDE are public key
 * names for those extras.
 */
package br.com.cynorel.detailsrealties.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.detailsrealties.data.StreetViewFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

public class StreetViewActivity extends AbstractActivity {

    public static final String ARG_LATITUDE = "latitude";
    public static final String ARG_LONGITUDE = "longitude";

    @Override
    public int getLayoutRes() {
        return R.layout.default_within_toolbar;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Street_view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StreetViewFragment mStreetView = ActivityUtils.addFragmentToActivity(this,
                StreetViewFragment.class);
        // The fragment receives the entire extras bundle as its arguments, including any
        // coordinates.
        mStreetView.setArguments(getIntent().getExtras());
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }

}
