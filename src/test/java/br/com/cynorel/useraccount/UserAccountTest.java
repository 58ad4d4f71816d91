/*
 * Robolectric tests for the account screens: create account, recover password, account details,
 * edit and change password. They drive each screen through the intents the previous screen
 * started. Results are checked against the token stored on the device and against what the test
 * web service keeps. That service keeps its users across tests, so the edit and password tests
 * restore the account's earlier values at the end through direct HTTP calls. account and status
 * make those calls without any screen.
 */
package br.com.cynorel.useraccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.userchangepassword.ChangePasswordActivity;
import br.com.cynorel.useraccount.userdetails.UserDetailActivity;
import br.com.cynorel.useraccount.useredit.UserEditActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.useraccount.usernewaccount.NewAccountActivity;
import br.com.cynorel.useraccount.userrecoverpassword.RecoverPasswordActivity;

public class UserAccountTest extends AccountTestBase {

    @Test
    public void newAccountChecksItsFieldsAndSignsIn() throws Exception {
        loadCompany(0);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.createButton);
        Intent intent = nextActivity();
        assertEquals(NewAccountActivity.class.getName(), intent.getComponent().getClassName());
        NewAccountActivity create = Robolectric.buildActivity(NewAccountActivity.class, intent).setup().get();

        type(create, R.id.emailEdit, "igor@example.com");
        type(create, R.id.passwordEdit, "chave123");
        type(create, R.id.confirmPasswordEdit, "chave123");
        click(create, R.id.createButton);
        // With every field but the name filled, the name error is the one that shows.
        assertEquals(create.getString(R.string.invalid_name), error(create, R.id.floatNameEdit));

        type(create, R.id.nameEdit, "Igor Nunes");
        type(create, R.id.confirmPasswordEdit, "chave321");
        click(create, R.id.createButton);
        assertEquals(create.getString(R.string.invalid_rePassword), error(create, R.id.floatConfirmPasswordEdit));
        // A mismatched confirmation is caught on the device, and no account token is stored yet.
        assertNull(storedToken());

        type(create, R.id.confirmPasswordEdit, "chave123");
        click(create, R.id.createButton);
        // Only when all fields are valid does the screen send the request. It then shows the
        // success snackbar and stores the new account's token.
        idleUntil(() -> create.getString(R.string.user_created).equals(snackbar(create)));
        String token = storedToken();
        assertNotNull(token);
        // The server's record for the new token carries the name typed on the screen.
        assertEquals("Igor Nunes", account(token).get("name").getAsString());
        // The service's request log, taken as text, must not contain the typed password.
        assertFalse(webService.received("requests").toString().contains("chave123"));

        // The snackbar action opens the login screen and closes the create screen.
        clickSnackbarAction(create);
        assertEquals(UserLoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(create.isFinishing());
    }

    @Test
    public void recoverPasswordSendsTheEmail() throws Exception {
        loadCompany(0);
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        click(login, R.id.forgotPasswordText);
        Intent intent = nextActivity();
        assertEquals(RecoverPasswordActivity.class.getName(), intent.getComponent().getClassName());
        RecoverPasswordActivity recover = Robolectric.buildActivity(RecoverPasswordActivity.class, intent).setup().get();

        type(recover, R.id.emailEdit, "joana@example.com");
        click(recover, R.id.recoverButton);
        // An email the service does not know gets the invalid-user snackbar; a known email then
        // gets the success snackbar.
        idleUntil(() -> recover.getString(R.string.invalid_user).equals(snackbar(recover)));

        type(recover, R.id.emailEdit, "ana@example.com");
        click(recover, R.id.recoverButton);
        idleUntil(() -> recover.getString(R.string.success_recover_password).equals(snackbar(recover)));
        boolean sent = false;
        // The service may hold resets from other tests, so every record is scanned, and |= keeps
        // sent true once any record has this email.
        for (JsonElement reset : webService.received("passwordResets")) {
            sent |= reset.getAsJsonObject().get("email").getAsString().equals("ana@example.com");
        }
        assertTrue(sent);
    }

    @Test
    public void accountShowsTheUserAndSignsOut() throws Exception {
        loadCompany(0);
        // signIn returns the stored token, or null when the credentials are refused, as the
        // password test relies on.
        String token = signIn("ana@example.com", "senha123");
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();

        // The details load asynchronously, so the test waits for the name before it reads the
        // other fields.
        idleUntil(() -> text(detail, R.id.nameText).equals("Ana Souza"));
        assertEquals("ana@example.com", text(detail, R.id.emailText));
        assertEquals("(11) 98765-4321", text(detail, R.id.phoneText));
        assertEquals("Feminino", text(detail, R.id.genderText));
        assertEquals("Não sou corretor", text(detail, R.id.agentText));

        click(detail, R.id.exitButton);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Signing out asks for confirmation, and the dialog's positive button carries it out.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(UserLoginActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertNull(storedToken());
        // After sign-out the old token no longer opens the account on the server, which answers
        // 401.
        assertEquals(401, status("GET", "rest/userAccount?authToken=" + token));
    }

    @Test
    public void editedAccountShowsTheNewValues() throws Exception {
        loadCompany(1);
        String token = signIn("carla@example.com", "casa123");
        ActivityController<UserDetailActivity> detail = Robolectric.buildActivity(UserDetailActivity.class).setup();
        idleUntil(() -> text(detail.get(), R.id.nameText).equals("Carla Mendes"));
        click(detail.get(), R.id.editButton);
        Intent intent = nextActivity();
        assertEquals(UserEditActivity.class.getName(), intent.getComponent().getClassName());
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class, intent).setup().get();
        assertEquals("Carla Mendes", text(edit, R.id.nameEdit));

        // A name is needed
        type(edit, R.id.nameEdit, "");
        // The edit and password screens expose the send button as the fabButton field, which the
        // tests tap directly.
        edit.fabButton.performClick();
        assertEquals(edit.getString(R.string.invalid_name), error(edit, R.id.floatNameEdit));

        type(edit, R.id.nameEdit, "Carla Mendes Prado");
        // The phone field is cleared before the new number is typed, so the number is not appended
        // to the old text.
        type(edit, R.id.phoneEdit, "");
        type(edit, R.id.phoneEdit, "21987654321");
        ((Spinner) edit.findViewById(R.id.genderSpinner)).setSelection(1);
        ((CheckBox) edit.findViewById(R.id.agentCheckbox)).setChecked(true);
        click(edit, R.id.birthdayButton);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 6 is July.
        picker.updateDate(1991, 6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(edit, R.id.birthdayText).contains("1991"));
        edit.fabButton.performClick();
        idleUntil(() -> edit.getString(R.string.informations_changed).equals(snackbar(edit)));
        clickSnackbarAction(edit);
        assertTrue(edit.isFinishing());

        // Back on the account screen, which loads the account again
        detail.pause().resume();
        idleUntil(() -> text(detail.get(), R.id.nameText).equals("Carla Mendes Prado"));
        assertEquals("(21) 987654321", text(detail.get(), R.id.phoneText));
        assertEquals("Masculino", text(detail.get(), R.id.genderText));
        assertEquals("Sou corretor", text(detail.get(), R.id.agentText));
        assertTrue(text(detail.get(), R.id.birthdayText).contains("1991"));

        // The stand-in's users outlive the test: carla gets her account back
        assertEquals(200, status("POST", "rest/userAccount?authToken=" + token
                + "&name=Carla+Mendes&phone=(11)+96543-2109&gender=2&birthday=1992-01-20&agent=false"));
    }

    @Test
    public void changedPasswordReplacesTheOldOne() throws Exception {
        loadCompany(0);
        signIn("bruno@example.com", "senha456");
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        assertTrue(detail.findViewById(R.id.passwordButton).getVisibility() != View.GONE);
        click(detail, R.id.passwordButton);
        Intent intent = nextActivity();
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();

        // The repeat must match, and the server checks the current password
        type(change, R.id.currentPasswordEdit, "senha456");
        type(change, R.id.newPasswordEdit, "nova789");
        type(change, R.id.confirmPasswordEdit, "nova780");
        change.fabButton.performClick();
        assertEquals(change.getString(R.string.invalid_rePassword), error(change, R.id.floatConfirmPasswordEdit));
        type(change, R.id.currentPasswordEdit, "senha000");
        type(change, R.id.confirmPasswordEdit, "nova789");
        change.fabButton.performClick();
        idleUntil(() -> change.getString(R.string.error_invalid_current_password).equals(error(change, R.id.floatCurrentPasswordEdit)));

        type(change, R.id.currentPasswordEdit, "senha456");
        change.fabButton.performClick();
        idleUntil(() -> change.getString(R.string.password_changed).equals(snackbar(change)));

        // Once the change succeeds, the old password is refused and the new one signs in.
        assertNull(signIn("bruno@example.com", "senha456"));
        String token = signIn("bruno@example.com", "nova789");
        assertNotNull(token);

        // The stand-in's users outlive the test: bruno gets his password back
        assertEquals(200, status("GET", "rest/userChangePassword?authToken=" + token
                + "&currentPassword=nova789&newPassword=senha456"));
    }

    /** The account the stand-in keeps for the token. */
    private static JsonObject account(String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(webService.url() + "rest/userAccount?authToken=" + token).openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            // The service wraps the account in a "data" object, which is returned on its own.
            return new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Asks the stand-in itself, as no screen would. */
    private static int status(String method, String path) throws Exception {
        // Only the response code is read; the body is never consumed.
        HttpURLConnection connection = (HttpURLConnection) new URL(webService.url() + path).openConnection();
        connection.setRequestMethod(method);
        return connection.getResponseCode();
    }
}
