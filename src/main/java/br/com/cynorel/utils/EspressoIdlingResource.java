package br.com.cynorel.utils;

import android.support.test.espresso.IdlingResource;
import android.support.test.espresso.idling.CountingIdlingResource;

/**
 * Holds the app's one counting idling resource, which the UI tests register to wait for work.
 */
public class EspressoIdlingResource {

    private static final String RESOURCE = "GLOBAL";

    private static final CountingIdlingResource mCountingIdlingResource =
            new CountingIdlingResource(RESOURCE);

    public static IdlingResource getIdlingResource() {
        return mCountingIdlingResource;
    }
}
