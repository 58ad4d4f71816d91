/*
 * Robolectric tests for SplashActivity. They cover the permission request and its rationale
 * dialog, loading the company, and routing to the first-filter wizard or to the listing. They also
 * cover the dialog for a company the service no longer has, and the retry offered when the server
 * is down. Most tests grant the three permissions up front so the splash goes straight to loading.
 * One test uses reflection to check that every repository component MovingApplication exposes
 * builds its Retrofit clients on the test web service's URL.
 */
package br.com.cynorel.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import br.com.cynorel.AppTestBase;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.firstfilter.first.FirstFilterActivity;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.realty.Company;
import retrofit2.Retrofit;

public class SplashTest extends AppTestBase {

    /**
     * These are the three permissions the splash checks. Granting them before launch lets a test
     * skip the system's request screen.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CALL_PHONE"};
    /**
     * The platform puts the requested permission names in this intent extra. answer reads the
     * names back from it and returns them with the results.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @Test
    public void firstLaunchLoadsTheCompanyAndOpensTheWizard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The splash waits two seconds on a timer of its own before it moves on
        assertEquals(FirstFilterActivity.class.getName(), nextActivity().getComponent().getClassName());
        // After a first launch the stored company is the one the service returned for the default
        // company.
        assertEquals("Moving", new CompanyPreferencesManager(app).getCompanyName());
    }

    @Test
    public void laterLaunchOpensTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // What the list screen sets once the wizard is done
        new CompanyPreferencesManager(app).setFirstTime(false);
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(ListRealtiesActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void removedCompanyShowsTheInvalidAppDialogAndOkLoadsTheMultiCompanyApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The device kept company 3 from an earlier launch; the service has removed it since (403)
        new CompanyPreferencesManager(app).saveCompany(new Gson().fromJson("{\"company_id\": 3, "
                + "\"app_name\": \"Imobiliária Encerrada\", \"primary_color\": \"616161\", "
                + "\"secondary_color\": \"9e9e9e\", \"background_menu_color\": \"424242\", \"version\": 1}", Company.class));
        Robolectric.buildActivity(SplashActivity.class).setup();

        // The dialog appears only after the company request returns, so the test waits for it
        // rather than checking right after setup.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Aplicativo não encontrado"));
        // While the dialog is open, no screen has been started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // This build is the multi-company app, so OK falls back to company 0
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(FirstFilterActivity.class.getName(), nextActivity().getComponent().getClassName());
        // Pressing OK replaces the stored company with company 0 and loads it before opening the
        // wizard.
        assertEquals(0, new CompanyPreferencesManager(app).getCompanyId());
        assertEquals("Moving", new CompanyPreferencesManager(app).getCompanyName());
    }

    @Test
    public void noServerShowsRetryAndRetryLoadsAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // The server goes down before the activity is built, so the very first company request
        // fails. The finally block brings it back even if the wait throws.
        webService.setDown(true);
        Activity splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idleUntil(() -> texts(splash.getWindow().getDecorView()).contains("Falha de comunicação"));
        } finally {
            webService.setDown(false);
        }
        assertNull(shadowOf(app).getNextStartedActivity());

        // The retry action is reached through the activity's own view tree, and this time the
        // company request succeeds.
        splash.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals(FirstFilterActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals("Moving", new CompanyPreferencesManager(app).getCompanyName());
    }

    @Test
    public void missingPermissionsAreAskedForUntilGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The system's permission screen opens for the three
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // The names are compared as sets because the order of the request is not fixed by the
        // test.
        assertEquals(new HashSet<>(Arrays.asList(PERMISSIONS)),
                new HashSet<>(Arrays.asList(ask.getStringArrayExtra(PERMISSION_NAMES))));

        // Denied: the splash explains and asks again on OK
        answer(splash, ask, PackageManager.PERMISSION_DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Permissões"));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());

        // Granted: the company loads and the wizard opens
        shadowOf(app).grantPermissions(PERMISSIONS);
        answer(splash, ask, PackageManager.PERMISSION_GRANTED);
        assertEquals(FirstFilterActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void laterLaunchAfterADenialExplainsAndAsksAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // What the system answers once the person has denied location before
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSIONS[0], true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling lets the posted dialog show before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Permissões"));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
    }

    /** The system's permission screen hands the person's answer back to the splash. */
    private static void answer(Activity splash, Intent ask, int result) {
        // The answer carries the same names as the request, and each name gets the same result.
        // For example, three names give a results array of length 3, with every entry
        // PERMISSION_DENIED.
        String[] names = ask.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // receiveResult hands the intent to the splash as the result of the earlier request, the
        // same path the platform's permission screen takes. Idling afterwards runs what the splash
        // posts in response.
        shadowOf(splash).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PERMISSION_NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void everyRepositoryComponentTalksToTheBaseUrlSetting() throws Exception {
        MovingApplication app = (MovingApplication) RuntimeEnvironment.getApplication();
        int components = 0;
        // Every public getter on MovingApplication whose name ends in "RepositoryComponent" is
        // invoked, and each component it returns is inspected.
        for (Method getter : MovingApplication.class.getMethods()) {
            if (getter.getName().endsWith("RepositoryComponent")) {
                Object component = getter.invoke(app);
                List<Retrofit> clients = new ArrayList<>();
                // Only the first interface the component class implements is read. Its no-argument
                // methods are the ones that hand out repositories, and each result is walked for
                // Retrofit clients.
                for (Method method : component.getClass().getInterfaces()[0].getMethods()) {
                    if (method.getParameterTypes().length == 0) {
                        collectRetrofits(method.invoke(component), clients, Collections.newSetFromMap(new IdentityHashMap<>()));
                    }
                }
                // The getter's name is the assertion message, so a failure names the component
                // that held no client or used another URL.
                assertFalse(getter.getName(), clients.isEmpty());
                for (Retrofit retrofit : clients) {
                    assertEquals(getter.getName(), webService.url(), retrofit.baseUrl().toString());
                }
                components++;
            }
        }
        // The count pins the number of component getters at 15, so adding or removing one also
        // needs this number changed.
        assertEquals(15, components);
    }

    /** The Retrofit clients held by the object's fields, and by theirs, within the app's classes. */
    private static void collectRetrofits(Object object, List<Retrofit> found, Set<Object> seen) throws Exception {
        // The seen set compares by identity, and add returns false for an object already visited.
        // This stops both repeats and reference cycles.
        if (object == null || !seen.add(object)) {
            return;
        }
        // A Retrofit instance is recorded and not walked further.
        if (object instanceof Retrofit) {
            found.add((Retrofit) object);
            return;
        }
        // Only objects of the app's own classes are opened up, so library internals are never
        // traversed.
        if (!object.getClass().getName().startsWith("br.com.cynorel.")) {
            return;
        }
        // The walk climbs the superclass chain up to Object, so fields inherited from app base
        // classes are included.
        for (Class<?> type = object.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Primitive and static fields cannot hold a client instance, so they are skipped.
                // setAccessible allows private fields to be read.
                if (!field.getType().isPrimitive() && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    collectRetrofits(field.get(object), found, seen);
                }
            }
        }
    }
}
