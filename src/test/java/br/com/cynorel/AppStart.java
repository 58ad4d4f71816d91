/*
 * The start test walks at most three screens. It builds each activity from the intent the previous
 * one started, grants any permissions the activity requested, waits on the main looper for the
 * next activity, and then records the current one. Permission requests show up as started intents
 * without a component, and nextScreen skips them.
 */
package br.com.cynorel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (README: mvn -B test -Pstart): launches the manifest's launcher activity against
 * the web-service stand-in, grants the permissions the splash asks for as a person would, and
 * follows the app to the screens it reaches, printing each one and saving its screenshot under
 * target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop ends after the third screen, or earlier when no next intent was found; a
        // package with no launcher activity gives null and shows nothing.
        for (int screen = 1; intent != null && screen <= 3; screen++) {
            // setup takes the activity through create, start, resume and visible, so its views are
            // laid out before show draws them.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            grantRequestedPermissions(activity);
            Intent[] next = new Intent[1];
            // idleUntil runs the main looper until an activity intent appears, or fails with an
            // AssertionError after ten seconds; next then stays null, this screen is still shown,
            // and the loop stops.
            try {
                idleUntil(() -> (next[0] = nextScreen(app)) != null);
            } catch (AssertionError stays) {
                // The screen waits for the person: the start ends here
            }
            show(screen, activity);
            intent = next[0];
        }
    }

    /** The next activity of the app that was started; the permission request is not one. */
    private static Intent nextScreen(Application app) {
        Intent intent;
        // Intents without a component, such as the system's permission request, are printed and
        // dropped; the first one that names a component is returned, or null when none is queued.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null && intent.getComponent() == null) {
            System.out.println("(asked the system: " + intent.getAction() + ")");
        }
        return intent;
    }

    private static void grantRequestedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            // Granting in the shadow application first makes later permission checks pass; the
            // activity's callback then receives the result the system would send.
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            // One PERMISSION_GRANTED per requested permission, in the same order: two requested
            // permissions give two granted entries.
            int[] granted = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + "\n  " + String.join("\n  ", texts));

        // Uses the decor view's laid-out size; a width or height of zero would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so no text beneath it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
