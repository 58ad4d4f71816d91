package br.com.cynorel;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests of the forms (contact, realty registration, financing) share: the company loaded
 * and saved as the splash does it, and the snackbar a screen shows.
 */
public abstract class FormTestBase extends AppTestBase {

    protected static MovingApplication app() {
        return (MovingApplication) RuntimeEnvironment.getApplication();
    }

}
