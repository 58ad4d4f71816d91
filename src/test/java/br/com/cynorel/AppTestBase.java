package br.com.cynorel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.Callable;

import ws.WebService;

/**
 * Runs the app in Robolectric against the web-service stand-in, which starts once per test run
 * and which the base-URL setting points at before the application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static WebService webService;

    @BeforeClass
    public static void startWebService() throws IOException {
        if (webService == null) {
            webService = WebService.start(0);
            System.setProperty("moving.baseUrl", webService.url());
        }
    }

    /** Runs the main looper until the condition holds: web-service answers arrive on it. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
