package br.com.cynorel.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.firstfilter.first.FirstFilterActivity;

public class SplashTest extends AppTestBase {

    @Test
    public void firstLaunchLoadsTheCompanyAndOpensTheWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The splash waits two seconds on a timer of its own before it moves on
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertEquals(FirstFilterActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Moving", new CompanyPreferencesManager(app).getCompanyName());
    }
}
