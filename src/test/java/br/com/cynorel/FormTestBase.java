package br.com.cynorel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import br.com.cynorel.splashscreen.data.source.SplashDataSource;

/**
 * What the tests of the forms (contact, realty registration, financing) share: the company loaded
 * and saved as the splash does it, and the snackbar a screen shows.
 */
public abstract class FormTestBase extends AppTestBase {

    protected static MovingApplication app() {
        return (MovingApplication) RuntimeEnvironment.getApplication();
    }

    /** Loads the company through the splash's repository, which saves it on success. */
    protected static void loadCompany(int companyId) throws Exception {
        final int[] code = {0};
        app().getSplashRepositoryComponent().getSplashRepository().loadCompany(companyId, new SplashDataSource.SplashCallback() {
            @Override
            public void onLoadCompany(int httpCode) {
                code[0] = httpCode;
            }

            @Override
            public void onErrorCommunication() {
                code[0] = -1;
            }
        });
        idleUntil(() -> code[0] != 0);
        assertEquals(200, code[0]);
    }

    /** @return The text of the snackbar the activity shows, or null. */
    protected static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
