/*
 * Drives UserLoginActivity under Robolectric through each way of signing in and checks where each
 * one ends. Covered paths: e-mail and password for a known or a new address, Facebook and Google
 * results handed back as activity results, a session that is already stored, errors from the
 * phone's own checks and from the server, and a second company. Each test loads a company first,
 * then types and clicks on the screen. It uses idleUntil to wait for the server's asynchronous
 * replies before asserting the next started activity, the stored token and the saved user
 * preferences. On the e-mail path the same login button is clicked twice: the first click only
 * looks up the address, and the second sends the password.
 */
package br.com.cynorel.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.userdetails.UserDetailActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.user.UserPreferencesManager;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public class UserLoginTest extends AccountTestBase {

    @Test
    public void knownEmailSignsInWithItsPassword() throws Exception {
        loadCompany(0);
        // With no one signed in, the drawer's account item starts the login screen. Its intent is
        // reused to build the activity, so the screen starts as the drawer asked.
        tapDrawerItem(R.string.Profile_account);
        Intent intent = nextActivity();
        assertEquals(UserLoginActivity.class.getName(), intent.getComponent().getClassName());
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();

        type(login, R.id.emailEdit, "ana@example.com");
        click(login, R.id.loginButton);
        // The first click only checks the e-mail with the server, so the test waits for the reply.
        // A known address reveals the password field and keeps the confirmation field hidden.
        idleUntil(() -> login.findViewById(R.id.floatPasswordEdit).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.floatConfirmPasswordEdit).getVisibility());
        type(login, R.id.passwordEdit, "senha123");
        click(login, R.id.loginButton);

        // A successful sign-in opens the account screen and finishes the login screen, and it
        // leaves a token and the address in the company's preferences.
        assertEquals(UserDetailActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertNotNull(storedToken());
        assertEquals("ana@example.com", preferences().getEmail());
        // The method stored for an e-mail sign-in is MOVING, against FACEBOOK and GOOGLE for the
        // social paths below.
        assertEquals("MOVING", preferences().getMethod());
        // The password goes in the body, never in an address that logs keep
        assertFalse(webService.received("requests").toString().contains("senha123"));
    }

    @Test
    public void newEmailCreatesItsPassword() throws Exception {
        loadCompany(0);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        type(login, R.id.emailEdit, "helena@example.com");
        click(login, R.id.loginButton);
        // An address the server does not know reveals the confirmation field as well, which marks
        // the account-creation path.
        idleUntil(() -> login.findViewById(R.id.floatConfirmPasswordEdit).getVisibility() == View.VISIBLE);

        // The confirmation must repeat the password
        type(login, R.id.passwordEdit, "lua123");
        type(login, R.id.confirmPasswordEdit, "lua124");
        click(login, R.id.loginButton);
        // "lua123" against "lua124" is refused on the phone, with the message set on the
        // confirmation field's layout.
        assertEquals("Senha e confirmação da senha devem ser iguais.", error(login, R.id.floatConfirmPasswordEdit));

        type(login, R.id.confirmPasswordEdit, "lua123");
        click(login, R.id.loginButton);

        assertEquals(UserDetailActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertNotNull(storedToken());
        // The stand-in made the account with that password
        assertNotNull(signIn("helena@example.com", "lua123"));
    }

    @Test
    public void signedInUserGoesStraightToTheAccount() throws Exception {
        loadCompany(0);
        // A session is stored before the screen opens. Setting up the activity is then enough to
        // go on to the account screen, with nothing typed.
        signIn("ana@example.com", "senha123");

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        assertEquals(UserDetailActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void favouritesAskForASignedInUser() throws Exception {
        loadCompany(0);
        tapDrawerItem(R.string.Favorites);

        // Favourites need a signed-in user, so with no session a dialog opens instead. Its
        // positive button leads to the login screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.tip_need_user_account),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void facebookSignInSendsTheButtonsToken() throws Exception {
        loadCompany(0);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        assertEquals(View.VISIBLE, login.findViewById(R.id.facebookButton).getVisibility());
        click(login, R.id.facebookButton);
        // The Facebook button starts an activity for a result with LoginManager's login action,
        // seen both on the activity and on the application.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginManager.ACTION_LOGIN, request.intent.getAction());
        assertEquals(LoginManager.ACTION_LOGIN, shadowOf(app()).getNextStartedActivity().getAction());
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-token-fabio"));

        assertEquals(UserDetailActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertNotNull(storedToken());
        assertEquals("fabio@example.com", preferences().getEmail());
        assertEquals("FACEBOOK", preferences().getMethod());
    }

    @Test
    public void googleSignInSendsTheAccountsEmailNameAndId() throws Exception {
        loadCompany(0);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        assertEquals(View.VISIBLE, login.findViewById(R.id.googlePlusButton).getVisibility());
        click(login, R.id.googlePlusButton);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, request.intent.getAction());
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, shadowOf(app()).getNextStartedActivity().getAction());
        // The Google result carries the account's e-mail, display name and id as extras, and the
        // test checks that the app sends them on to the server.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignInApi.EXTRA_EMAIL, "gabriela@example.com")
                .putExtra(GoogleSignInApi.EXTRA_DISPLAY_NAME, "Gabriela Alves")
                .putExtra(GoogleSignInApi.EXTRA_ID, "g-1001"));

        assertEquals(UserDetailActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertEquals("gabriela@example.com", preferences().getEmail());
        assertEquals("GOOGLE", preferences().getMethod());
        // The account screen shows the name the server keeps for the Google account
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        // The account screen fills the name asynchronously, so the test waits for the text rather
        // than reading it at once.
        idleUntil(() -> text(detail, R.id.nameText).equals("Gabriela Alves"));
    }

    @Test
    public void signInErrorsSaySo() throws Exception {
        loadCompany(0);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();

        // Not an e-mail: nothing is asked
        type(login, R.id.emailEdit, "bruno@example");
        click(login, R.id.loginButton);
        // "bruno@example" is refused before any request. The message is validate_email, formatted
        // with the e-mail hint.
        assertEquals(login.getString(R.string.validate_email, login.getString(R.string.hint_email)),
                error(login, R.id.floatEmailEdit));

        // An empty password is refused on the phone, a wrong one by the server
        type(login, R.id.emailEdit, "bruno@example.com");
        click(login, R.id.loginButton);
        idleUntil(() -> login.findViewById(R.id.floatPasswordEdit).getVisibility() == View.VISIBLE);
        // A click with the password left empty gives validate_password on the password field.
        click(login, R.id.loginButton);
        assertEquals(login.getString(R.string.validate_password, login.getString(R.string.hint_password)),
                error(login, R.id.floatPasswordEdit));
        type(login, R.id.passwordEdit, "senha999");
        click(login, R.id.loginButton);
        // A wrong password reaches the server, and its answer shows as the invalid_user snackbar.
        // No token is kept, and the e-mail field stays on screen.
        idleUntil(() -> login.getString(R.string.invalid_user).equals(snackbar(login)));
        assertNull(storedToken());
        assertEquals(View.VISIBLE, login.findViewById(R.id.floatEmailEdit).getVisibility());

        // An account made by a social sign-in has no password to type
        type(login, R.id.emailEdit, "diego@example.com");
        click(login, R.id.loginButton);
        // For an account made through a social sign-in, the server's answer gives the
        // login_facebook_google snackbar, and no activity is started.
        idleUntil(() -> login.getString(R.string.login_facebook_google).equals(snackbar(login)));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void anotherCompanyHasNoSocialSignInAndItsOwnToken() throws Exception {
        loadCompany(1);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Company 1 hides the whole social sign-in layout.
        assertEquals(View.GONE, login.findViewById(R.id.loginSocialLayout).getVisibility());

        // carla has an account at company 1 only
        type(login, R.id.emailEdit, "carla@example.com");
        click(login, R.id.loginButton);
        idleUntil(() -> login.findViewById(R.id.floatPasswordEdit).getVisibility() == View.VISIBLE);
        type(login, R.id.passwordEdit, "casa123");
        click(login, R.id.loginButton);
        assertEquals(UserDetailActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertNotNull(storedToken());

        loadCompany(0);
        // After switching back to company 0, the token stored under company 1 is not found,
        // because tokens are kept per company.
        assertNull(storedToken());
    }

    /**
     * Builds a fresh manager from the app and the company manager on each call, so reads follow
     * whichever company loadCompany set last.
     */
    private static UserPreferencesManager preferences() {
        return new UserPreferencesManager(app(), companyManager());
    }
}
