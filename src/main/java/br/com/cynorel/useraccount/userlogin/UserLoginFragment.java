/*
 * Runs a login screen that takes the user through email and password steps one at a time and also
 * offers Facebook and Google sign-in. The login button's integer tag records the current step: 1
 * validates the email, 2 logs in with email and password, and 3 creates a password with
 * confirmation. Each tap sends the step's input to the presenter. The presenter replies through
 * the View callbacks, which show or hide fields and move the tag forward or reset it to 1.
 * onCreate builds the Facebook callback manager and the Google client before onActivityCreated
 * wires the social buttons, and onActivityResult sends Google results to the presenter and all
 * other results to the Facebook callback manager.
 */
package br.com.cynorel.useraccount.userlogin;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.userdetails.UserDetailActivity;
import br.com.cynorel.useraccount.usernewaccount.NewAccountActivity;
import br.com.cynorel.useraccount.userrecoverpassword.RecoverPasswordActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;

public class UserLoginFragment extends AbstractFragment<UserLogin.Presenter> implements GoogleApiClient.OnConnectionFailedListener, UserLogin.View {

    /**
     * Used both for the Google sign-in intent and for connection-failure resolution, so
     * onActivityResult treats both as Google results.
     */
    public static final int REQUEST_CODE_SIGN_IN = 9002;
    /**
     * onActivityResult does not check for this code, so a result sent under it falls through to
     * the Facebook callback manager.
     */
    public static final int REQUEST_CODE_CREATE_ACCOUNT = 1;

    @BindView(R.id.facebookButton)
    LoginButton facebookButton;
    @BindView(R.id.googlePlusButton)
    SignInButton googleButton;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.forgotPasswordText)
    TextView forgotText;
    @BindView(R.id.emailEdit)
    EditText emailEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.confirmPasswordEdit)
    EditText confirmPasswordEdit;
    @BindView(R.id.floatEmailEdit)
    TextInputLayout emailLayout;
    @BindView(R.id.floatPasswordEdit)
    TextInputLayout passwordLayout;
    @BindView(R.id.floatConfirmPasswordEdit)
    TextInputLayout confirmPasswordLayout;
    @BindView(R.id.loginSocialLayout)
    LinearLayout loginSocialLayout;
    @BindView(R.id.iconView)
    ImageView imageView;
    /**
     * facebookAppId and facebookAppSecret decide whether the Facebook button is shown, and
     * companyId is passed to every presenter login call.
     */
    @BindString(R.string.facebook_app_id)
    String facebookAppId;
    @BindString(R.string.facebook_app_secret)
    String facebookAppSecret;
    @BindBool(R.bool.nav_favorites)
    boolean loginGoogle;
    @BindString(R.string.app_company_id)
    String companyId;


    /**
     * Built in onCreate and read by the Google button to build the sign-in intent.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created in onCreate, handed to the presenter for Facebook login and fed every activity
     * result that is not a Google sign-in.
     */
    private CallbackManager callbackManager;

    public static UserLoginFragment newInstance() {
        return new UserLoginFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_login_frag;
    }

    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    /**
     * Applies the manager's colours and logo and puts the form in the email step: only the email
     * field is visible and the button tag is 1.
     */
    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        TextView createButton = (TextView) view.findViewById(R.id.createButton);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Activity activity = getActivity();
                Intent intent = new Intent(activity, NewAccountActivity.class);
                intent.setPackage(activity.getPackageName());
                // Starting from the fragment makes the result return to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CODE_CREATE_ACCOUNT);
                ActivityUtils.setAnimationOnClosed(UserLoginFragment.this);

            }
        });


        createButton.setTextColor(mManager.getSecondaryColor());
        forgotText.setTextColor(mManager.getSecondaryColor());
        // MULTIPLY blends the secondary colour into the button's existing background drawable.
        loginButton.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.MULTIPLY);
        // When the company id is nonzero the whole social row is hidden, so the buttons made
        // visible in onActivityCreated still don't appear.
        if (mManager.getCompanyId() != 0)
            loginSocialLayout.setVisibility(View.GONE);

        imageView.setBackgroundColor(mManager.getBackgroundMenuColor());
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        passwordLayout.setVisibility(View.GONE);
        confirmPasswordLayout.setVisibility(View.GONE);
        // Tag 1 makes the first login tap call validateEmail.
        loginButton.setTag(1);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both buttons start hidden, and each is shown only if its configuration is present.
        facebookButton.setVisibility(View.GONE);
        googleButton.setVisibility(View.GONE);

        // Either a non-empty id or a non-empty secret is enough to show the Facebook button.
        if (!TextUtils.isEmpty(facebookAppId) || !TextUtils.isEmpty(facebookAppSecret)) {
            facebookButton.setVisibility(View.VISIBLE);
            facebookButton.setReadPermissions(getString(R.string.facebook_permission_email), getString(R.string.facebook_permission_userLike));
            // Registering the fragment makes Facebook's login result arrive in this fragment's
            // onActivityResult, where callbackManager handles it.
            facebookButton.setFragment(this);
            facebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.loginFacebook(companyId, callbackManager, facebookButton);
                }
            });
        }

        if (loginGoogle) {
            googleButton.setVisibility(View.VISIBLE);
            googleButton.setSize(SignInButton.SIZE_STANDARD);
            googleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                    // The result comes back to onActivityResult under REQUEST_CODE_SIGN_IN.
                    startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN);
                }
            });
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callbackManager = CallbackManager.Factory.create();
        // Asks for an ID token for the client id in resources, plus the user's email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.api_client_google_login))
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connection to the host activity, with this fragment
        // receiving connection failures.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == REQUEST_CODE_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                // Sends the presenter the account's display name, email and id together with
                // companyId.
                mPresenter.loginGoogle(companyId, result.getSignInAccount().getDisplayName(), result.getSignInAccount().getEmail(), result.getSignInAccount().getId());
                Log.i("Moving", String.valueOf(result.getStatus().getStatusCode()));
            } else {
                SnackbarHelper.show(getActivity(), R.id.imageLayout, R.string.error_login_google, 0, null, null);
            }
        } else {
            // Every other request code reaches the Facebook callback manager.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            // The resolution's result returns under REQUEST_CODE_SIGN_IN; if it can't be started,
            // the client simply tries to connect again.
            connectionResult.startResolutionForResult(getActivity(), REQUEST_CODE_SIGN_IN);
        } catch (IntentSender.SendIntentException e) {
            mGoogleApiClient.connect();
        }
    }


    @OnClick(R.id.loginButton)
    public void login() {
        // Example: on the first tap (tag 1) the email is validated; if the presenter then calls
        // showPasswordField the tag becomes 2, and the next tap calls ourLogin.
        if ((int) loginButton.getTag() == 1) {
            mPresenter.validateEmail(emailEdit.getText().toString());
        } else if ((int) loginButton.getTag() == 2) {
            mPresenter.ourLogin(companyId, emailEdit.getText().toString(), passwordEdit.getText().toString());
        } else if ((int) loginButton.getTag() == 3) {
            mPresenter.createPassword(emailEdit.getText().toString(), passwordEdit.getText().toString(), confirmPasswordEdit.getText().toString());
        }
    }

    @OnClick(R.id.forgotPasswordText)
    public void forgot() {
        Intent intent = new Intent(getActivity(), RecoverPasswordActivity.class);
        startActivity(intent);
        ActivityUtils.setAnimationOnClosed(this);
    }

    @OnClick(R.id.createButton)
    public void newAccount() {
        Intent intent = new Intent(getActivity(), NewAccountActivity.class);
        startActivity(intent);
        ActivityUtils.setAnimationOnClosed(this);
    }

    /**
     * Typing clears any error that showInvalidField set on the matching layout; the two listeners
     * below do the same for their own fields.
     */
    @OnTextChanged(R.id.emailEdit)
    public void emailListener() {
        emailLayout.setErrorEnabled(false);

    }

    @OnTextChanged(R.id.passwordEdit)
    public void passwordListener() {
        passwordLayout.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.confirmPasswordEdit)
    public void confirmPasswordListener() {
        confirmPasswordLayout.setErrorEnabled(false);
    }


    @Override
    public void showLoginSuccess(String message) {
        // Finishing the host activity removes the login screen, so going back from the details
        // screen does not return here.
        Intent intent = new Intent(getActivity(), UserDetailActivity.class);
        startActivity(intent);
        ActivityUtils.setAnimationOnClosed(this);
        getActivity().finish();
    }

    /**
     * Any error sends the form back to the email step: password fields hidden, tag 1 and the
     * email-validation label.
     */
    @Override
    public void showLoginError(@StringRes int messageId) {
        confirmPasswordLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.VISIBLE);
        loginButton.setTag(1);
        loginButton.setText(R.string.valid_email);
        SnackbarHelper.show(getActivity(), R.id.account_layout, messageId, 0, null, null);
    }

    @Override
    public void showInvalidField(String message, @IdRes int viewId) {
        // The id is looked up in the whole activity and cast, so it must name a TextInputLayout
        // such as R.id.floatEmailEdit.
        TextInputLayout field = (TextInputLayout) getActivity().findViewById(viewId);
        field.setErrorEnabled(true);
        field.setError(message);

    }


    @Override
    public void showPasswordField() {
        emailLayout.setVisibility(View.GONE);
        passwordLayout.setVisibility(View.VISIBLE);
        // Each animator runs from 0 to -1800; reverse() plays it from -1800 back to 0, so the
        // field slides in from the left over 400 ms.
        ObjectAnimator[] editAnimators = configAnimator("translationX", -1800, passwordLayout);
        for (ObjectAnimator animator : editAnimators) {
            animator.reverse();
        }
        // Tag 2 makes the next tap submit email and password.
        loginButton.setTag(2);
        loginButton.setText(R.string.Login);
    }

    @Override
    public void showConfirmPasswordField() {
        emailLayout.setVisibility(View.GONE);
        confirmPasswordLayout.setVisibility(View.VISIBLE);
        passwordLayout.setVisibility(View.VISIBLE);
        // Both password layouts slide in together, each with its own animator.
        ObjectAnimator[] editAnimators = configAnimator("translationX", -1800, confirmPasswordLayout, passwordLayout);
        for (ObjectAnimator animator : editAnimators) {
            animator.reverse();
        }
        // Tag 3 makes the next tap submit the new password and its confirmation.
        loginButton.setTag(3);
        loginButton.setText(R.string.create_password);

    }

    /**
     * Builds one unstarted 400 ms float animator per view, from 0 to pixel on the given property;
     * the caller decides how to play them.
     */
    private ObjectAnimator[] configAnimator(String transitionProperty, int pixel, View... views) {
        ObjectAnimator[] objectAnimators = new ObjectAnimator[views.length];
        for (int i = 0; i < objectAnimators.length; i++) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(views[i], transitionProperty, 0, pixel);
            animator.setDuration(400);
            objectAnimators[i] = animator;
        }
        return objectAnimators;
    }
}
