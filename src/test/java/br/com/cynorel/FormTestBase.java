package br.com.cynorel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests of the forms (contact, realty registration, financing) share: the company loaded
 * and saved as the splash does it, and the snackbar a screen shows.
 */
public abstract class FormTestBase extends AppTestBase {

    protected static MovingApplication app() {
        return (MovingApplication) RuntimeEnvironment.getApplication();
    }

    /** @return The text of the snackbar the activity shows, or null. */
    protected static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
