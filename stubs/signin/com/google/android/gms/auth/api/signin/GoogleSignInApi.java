/*
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInApi. The sign-in intent has the
 * action ACTION_SIGN_IN; the result intent carries the signed-in account as the EXTRA_* strings.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface GoogleSignInApi {

    String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    String EXTRA_EMAIL = "email";
    String EXTRA_DISPLAY_NAME = "displayName";
    String EXTRA_ID = "id";

    Intent getSignInIntent(GoogleApiClient client);

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
