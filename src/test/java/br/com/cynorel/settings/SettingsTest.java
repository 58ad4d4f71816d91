/*
 * Opens the settings screen from the drawer of company 1's listing, then checks which switches the
 * preference fragment shows. It also checks that tapping the broadcast switch changes only the
 * value MovingPreferences returns for that switch.
 */
package br.com.cynorel.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;

public class SettingsTest extends DrawerTestBase {

    @Test
    public void theSwitchesAreKeptWhereTheAppReadsThem() throws Exception {
        ListRealtiesActivity list = openList(1);
        pick(list, list.getString(R.string.Settings));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The settings screen places its PreferenceFragment in R.id.content, which is where the
        // test looks it up.
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content);
        // Not a white-label build: the visit reminder switch is taken out
        assertNull(fragment.findPreference("notifyVisit"));
        assertNotNull(fragment.findPreference("notifySound"));
        MovingPreferences preferences = MovingPreferences.getInstance(settings);
        assertTrue(preferences.getNotifyBroadcast());

        ListView listView = fragment.getView().findViewById(android.R.id.list);
        Preference broadcast = fragment.findPreference("notifyBroadcast");
        // A preference is clicked through its row in the fragment's list. The loop finds that row
        // by comparing each adapter item with the broadcast preference by identity, then clicks
        // that position.
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            if (listView.getAdapter().getItem(i) == broadcast) {
                shadowOf(listView).performItemClick(i);
            }
        }
        // The tap turns broadcast off, while the sound switch keeps its value of true.
        assertFalse(preferences.getNotifyBroadcast());
        assertTrue(preferences.getNotifySound());
    }
}
