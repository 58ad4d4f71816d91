/*
 * Static helpers that each build a fresh UserPreferencesManager from the given context and company
 * preferences, then save, read or clear the signed-in user for the current company. No state is
 * kept between calls, so each call reads or writes the preference file directly.
 */
package br.com.cynorel.utils.user;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.useraccount.data.LoginMethod;
import br.com.cynorel.useraccount.data.User;

public class SyncUserUtils {

    public static void removeUser(Context context, CompanyPreferencesManager companyPreferenceManager) {
        UserPreferencesManager pref =  new UserPreferencesManager(context, companyPreferenceManager);
        pref.removeUser();
    }

    /**
     * Writes email, token and login method in that order, each with its own commit. The user must
     * be non-null, and so must the method, because its name() is stored.
     */
    public static void handlerUser(User user,LoginMethod method, Context context, CompanyPreferencesManager companyPreferenceManager) {
        UserPreferencesManager pref =  new UserPreferencesManager(context, companyPreferenceManager);
        pref.setEmail(user.getEmail());
        pref.setToken(user.getAuthToken());
        pref.setMethod(method);
    }

    public static String getAuthToken(Context context,CompanyPreferencesManager companyPreferenceManager) {
        return new UserPreferencesManager(context,companyPreferenceManager).getToken();
    }

    public static String getMethod(Context context, CompanyPreferencesManager companyPreferenceManager) {
        return new UserPreferencesManager(context, companyPreferenceManager).getMethod();
    }
}
