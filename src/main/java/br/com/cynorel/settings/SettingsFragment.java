/*
 * Shows the app's preference screen from XML, stored in the "Preferences-App" shared preferences
 * file. The visit-notification checkbox is removed from its category unless the white_label
 * boolean resource is true.
 */
package br.com.cynorel.settings;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;

import br.com.cynorel.lib.R;

/**
 * Settings fragment.
 */
public class SettingsFragment extends PreferenceFragment {

    /**
     * Standard constructor.
     */
    public SettingsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before addPreferencesFromResource so the inflated preferences read and
        // write this file instead of the default one.
        getPreferenceManager().setSharedPreferencesName("Preferences-App");
        addPreferencesFromResource(R.xml.preferences);

        CheckBoxPreference preferenceNotification =
                (CheckBoxPreference) findPreference("notifyVisit");
        PreferenceCategory preferenceCategory =
                (PreferenceCategory) findPreference("notificationSettings");
        // Both keys must exist in the XML, because findPreference returns null for unknown keys.
        if(!getResources().getBoolean(R.bool.white_label)) {
            preferenceCategory.removePreference(preferenceNotification);
        }
    }
}
