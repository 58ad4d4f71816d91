/*
 * Stand-in for com.google.android.gms.auth.api.Auth (Google sign-in entry points). Sign-in is not
 * rebuilt: the sign-in intent goes out as an ordinary activity request, and the result intent that
 * comes back carries the account the person signed in with (see GoogleSignInApi's extras).
 */
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new IntentSignInApi();

    private Auth() {
    }

    private static final class IntentSignInApi implements GoogleSignInApi {

        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN);
        }

        /**
         * A result without the account's e-mail and id (no data, or the person backed out) is a
         * cancelled sign-in.
         */
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data != null ? data.getStringExtra(EXTRA_EMAIL) : null;
            String id = data != null ? data.getStringExtra(EXTRA_ID) : null;
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(id)) {
                return new GoogleSignInResult(null, new Status(CommonStatusCodes.CANCELED));
            }
            // The library's own factory: id, id token, e-mail, name, photo, expiry, obfuscated
            // id (the account id here) and granted scopes.
            GoogleSignInAccount account = GoogleSignInAccount.zza(id, null, email,
                    data.getStringExtra(EXTRA_DISPLAY_NAME), null, null, id, new HashSet<Scope>());
            return new GoogleSignInResult(account, new Status(CommonStatusCodes.SUCCESS));
        }
    }
}
