/*
 * Keeps one user record per company in a single private SharedPreferences file by appending the
 * company id from CompanyPreferencesManager to each key. Setters write through one shared editor
 * and commit at once, and getters read back with defaults. The company id is fetched on every
 * call, so switching company in the manager switches which record is read or written.
 */
package br.com.cynorel.utils.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.LoginMethod;

public class UserPreferencesManager {

    private static final String PREF_NAME = "user_preferences";
    /**
     * Each prefix gets the company id appended, so company 7 stores its email under
     * "user_email_7".
     */
    private static final String PREF_KEY_EMAIL = "user_email_";
    private static final String PREF_KEY_METHOD = "user_method_";
    private static final String PREF_KEY_TOKEN = "user_token_";

    private final SharedPreferences preferences;
    /**
     * Taken once in the constructor and reused by every setter, so each commit also flushes
     * anything else pending on it.
     */
    private final SharedPreferences.Editor editor;
    private final CompanyPreferencesManager mManager;

    public UserPreferencesManager(Context context, CompanyPreferencesManager manager) {
        this.preferences = context.getSharedPreferences(PREF_NAME,Context.MODE_PRIVATE);
        this.editor = preferences.edit();
        this.mManager = manager;
    }

    public void setEmail(String email) {
        editor.putString(PREF_KEY_EMAIL + mManager.getCompanyId(), email);
        editor.commit();
    }

    public void setToken(String token) {
        editor.putString(PREF_KEY_TOKEN + mManager.getCompanyId(), token);
        editor.commit();
    }

    /**
     * Stores the enum constant's name(), so getMethod returns that text and LoginMethod.valueOf
     * can turn it back into the constant.
     */
    public void setMethod(LoginMethod method) {
        editor.putString(PREF_KEY_METHOD + mManager.getCompanyId(), method.name());
        editor.commit();
    }

    /**
     * Writing null to a key removes that entry, which clears the token and email. The method entry
     * is left as it was, so getMethod still returns the last stored method.
     */
    public void removeUser() {
        editor.putString(PREF_KEY_TOKEN + mManager.getCompanyId(), null);
        editor.putString(PREF_KEY_EMAIL + mManager.getCompanyId(), null);
        editor.commit();
    }

    @Nullable
    public String getToken() {
        return preferences.getString(PREF_KEY_TOKEN + mManager.getCompanyId(), null);
    }

    @Nullable
    public String getEmail() {
        return preferences.getString(PREF_KEY_EMAIL + mManager.getCompanyId(), null);
    }

    /**
     * When no method was ever stored for this company, this returns LoginMethod.MOVING's name
     * instead of null.
     */
    public String getMethod() {
        return preferences.getString(PREF_KEY_METHOD + mManager.getCompanyId(), LoginMethod.MOVING.name());
    }
}
