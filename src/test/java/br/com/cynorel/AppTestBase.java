package br.com.cynorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.splashscreen.data.source.SplashDataSource;
import br.com.cynorel.useraccount.data.LoginMethod;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.utils.user.SyncUserUtils;

import butterknife.internal.DebouncingOnClickListener;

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

    protected static MovingApplication app() {
        return (MovingApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * ButterKnife's click debouncing is static: it stays off when an earlier test left its
     * re-enabling runnable on the looper.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /**
     * Loads and saves the company as the splash does, once the permissions it asks for are
     * granted.
     */
    protected static void loadCompany(int companyId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE");
        final int[] code = {0};
        ((MovingApplication) app).getSplashRepositoryComponent().getSplashRepository()
                .loadCompany(companyId, new SplashDataSource.SplashCallback() {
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

    /** Runs the main looper until the condition holds: web-service answers arrive on it. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Signs in with e-mail and password through the app's user repository, and keeps the user for
     * the current company as the login screen does.
     *
     * @return The token, or null when the stand-in refused the password.
     */
    protected static String signIn(String email, String password) throws Exception {
        MovingApplication app = app();
        Object[] result = new Object[1];
        app.getUserRepositoryComponent().getChangePasswordRepository()
                .ourLogin(email, password, new LoginResult(result));
        idleUntil(() -> result[0] != null);
        if (result[0] instanceof User) {
            SyncUserUtils.handlerUser((User) result[0], LoginMethod.MOVING, app, new CompanyPreferencesManager(app));
            return ((User) result[0]).getAuthToken();
        }
        return null;
    }

    /** Waits for the next activity the app starts. */
    protected static Intent nextActivity() throws Exception {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the visible text views under the view, joined by new lines. */
    protected static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                texts.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts.toString();
    }

    /** The text of the snackbar on show, or null. */
    protected static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text != null ? text.getText().toString() : null;
    }

    private static final class LoginResult implements UserDataSource.UserLoginCallback {

        private final Object[] result;

        LoginResult(Object[] result) {
            this.result = result;
        }

        @Override
        public void onSuccessLogin(User user) {
            result[0] = user;
        }

        @Override
        public void onErrorLogin() {
            result[0] = "error";
        }

        @Override
        public void onInvalidUser() {
            result[0] = "invalid";
        }

        @Override
        public void onCommunicationFailure() {
            result[0] = "failure";
        }

        @Override
        public void onValidEmailLoaded(User user) {
        }

        @Override
        public void onErrorValidEmailLoaded(int code) {
        }
    }
}
