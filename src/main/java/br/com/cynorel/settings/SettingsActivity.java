package br.com.cynorel.settings;

import android.app.FragmentTransaction;
import android.os.Bundle;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.lib.R;

/**
 * Main class for SettingsActivity.
 */
public class SettingsActivity extends AbstractActivity {

    /**
     * Standard constructor.
     */
    public SettingsActivity() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // This runs on every creation, including recreation, so a fragment restored from saved
        // state is replaced by a fresh one.
        transaction.replace(R.id.content, new SettingsFragment());
        transaction.commit();
    }

    /**
     * Retrieve layout resource id.
     */
    public int getLayoutRes() {
        return R.layout.settings;
    }

    /**
     * Retrieve this activity's toolbar String resource's title.
     */
    public String getStringResTitle() {
        return getString(R.string.Settings);
    }

    /**
     * @return Menu resource id, or <code>null</code> when there is no menu.
     */
    public Integer getMenuRes() {
        return null;
    }
}
