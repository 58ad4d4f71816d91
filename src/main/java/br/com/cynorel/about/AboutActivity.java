/*
 * Hosts the about screen: onCreate adds AboutFragment to the default_act layout, the title comes
 * from the About string and no options menu resource is supplied.
 */
package br.com.cynorel.about;

import android.os.Bundle;
import android.support.annotation.Nullable;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;

/**
 * This is a simple {@link AboutFragment} container.
 */
public class AboutActivity extends AbstractActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addFragmentToActivity(this, AboutFragment.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.About);
    }

    @Override
    public Integer getMenuRes() {
        // Null, not a resource id, is what this class returns for no menu.
        return null;
    }
}
