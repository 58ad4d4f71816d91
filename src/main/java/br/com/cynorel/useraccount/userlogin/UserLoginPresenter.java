/*
 * Drives the login screen. Each entry point validates what it can, shows the progress bar and
 * hands the request to the repository with this presenter as the callback. The repository answers
 * through one of the UserLoginCallback methods, which hide the progress bar and report a result.
 * The loginMethod field links the two halves, and setupManager must have run before a success
 * arrives, because onSuccessLogin forwards mManager.
 */
package br.com.cynorel.useraccount.userlogin;

import android.content.Context;
import android.text.TextUtils;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.data.LoginMethod;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.useraccount.data.source.UserRepository;
import br.com.cynorel.utils.ValidateUtils;
import br.com.cynorel.utils.user.SyncUserUtils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import javax.inject.Inject;

final class UserLoginPresenter implements UserLogin.Presenter, UserDataSource.UserLoginCallback {

    /**
     * Typed as the UserDataSource interface although the constructor receives a UserRepository;
     * every call into it passes this presenter as the callback.
     */
    private final UserDataSource mUserLoginRepository;
    private final UserLogin.View mUserLoginView;
    private Context mContext;
    /**
     * Null until setupManager runs.
     */
    private CompanyPreferencesManager mManager;
    /**
     * Written by loginFacebook, loginGoogle, ourLogin and createPassword before their requests and
     * read by onSuccessLogin; validateEmail leaves it unchanged.
     */
    private LoginMethod loginMethod;

    @Inject
    UserLoginPresenter(UserRepository userLoginRepository, UserLogin.View userLoginView, Context context) {
        this.mUserLoginRepository = userLoginRepository;
        this.mUserLoginView = userLoginView;
        mContext = context;
    }

    @Inject
    @Override
    public void setupListeners() {
        mUserLoginView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mManager = manager;
        mUserLoginView.setManager(manager);
    }

    /**
     * Sets loginMethod at once but only registers a button callback. The repository is contacted
     * later, when the SDK reports success with a non-empty token; an empty token shows neither
     * progress nor a message.
     */
    @Override
    public void loginFacebook(String companyId, final CallbackManager mCallbackManager, LoginButton loginButton) {
        loginMethod = LoginMethod.FACEBOOK;
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                String token = loginResult.getAccessToken().getToken();
                if (!TextUtils.isEmpty(token)) {
                    mUserLoginView.showProgressBar();
                    mUserLoginRepository.loginFacebook(token, UserLoginPresenter.this);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                // The progress bar is never shown on this path, so there is nothing to hide.
                mUserLoginView.showLoginError(R.string.error_login_facebook);
            }
        });
    }

    @Override
    public void loginGoogle(String companyId, String displayName, String email, String googleId) {
        loginMethod = LoginMethod.GOOGLE;
        mUserLoginView.showProgressBar();
        mUserLoginRepository.loginGoogle(displayName, email, googleId, UserLoginPresenter.this);
    }

    @Override
    public void ourLogin(String companyId, String email, String password) {
        loginMethod = LoginMethod.MOVING;
        // Only the e-mail and the password are filled. The other fields stay null.
        User user = new User(null, null, email, password, null, null);
        // Both checks are computed, but at most one error is shown: when both fail, only the
        // e-mail field is flagged.
        boolean isEmail = user.isValidEmail();
        boolean isPass = user.isValidPassword();

        if (!isEmail || !isPass) {
            if (!isEmail)
                mUserLoginView.showInvalidField(mContext.getString(R.string.validate_email, mContext.getString(R.string.hint_email)), R.id.floatEmailEdit);
            else
                mUserLoginView.showInvalidField(mContext.getString(R.string.validate_password, mContext.getString(R.string.hint_password)), R.id.floatPasswordEdit);
        } else {
            mUserLoginView.showProgressBar();
            mUserLoginRepository.ourLogin(email, password, this);
        }
    }

    @Override
    public void validateEmail(String email) {
        if (ValidateUtils.checkIsEmail(email)) {
            mUserLoginView.showProgressBar();
            mUserLoginRepository.validateEmail(email, this);
        } else {
            mUserLoginView.showInvalidField(mContext.getString(R.string.validate_email, mContext.getString(R.string.hint_email)), R.id.floatEmailEdit);
        }
    }

    @Override
    public void createPassword(String email, String password, String rePassword) {
        // Rules apply in order and only the first failure is shown: null or shorter than 3
        // characters is rejected ("ab" fails, "abc" passes), then the confirmation must match
        // exactly.
        if (password == null || password.length() < 3){
            mUserLoginView.showInvalidField("Senha inválida.", R.id.floatPasswordEdit);
        } else if (!password.equals(rePassword)) {
            mUserLoginView.showInvalidField("Senha e confirmação da senha devem ser iguais.", R.id.floatConfirmPasswordEdit);
        } else {
            loginMethod = LoginMethod.MOVING;
            mUserLoginView.showProgressBar();
            mUserLoginRepository.createPassword(email, password, this);
        }
    }

    @Override
    public void onSuccessLogin(User user) {
        // The user is synced with the method recorded by whichever entry point started this
        // request, before the view is updated.
        SyncUserUtils.handlerUser(user, loginMethod, mContext, mManager);
        mUserLoginView.hideProgressBar();
        mUserLoginView.showLoginSuccess(mContext.getString(R.string.success_login));
    }

    @Override
    public void onErrorLogin() {
        mUserLoginView.hideProgressBar();
        mUserLoginView.showLoginError(R.string.login_error);
    }

    @Override
    public void onCommunicationFailure() {
        mUserLoginView.hideProgressBar();
        mUserLoginView.showLoginError(R.string.communication_failure);
    }

    @Override
    public void onInvalidUser() {
        mUserLoginView.hideProgressBar();
        mUserLoginView.showLoginError(R.string.invalid_user);
    }

    @Override
    public void onValidEmailLoaded(User user) {
        mUserLoginView.hideProgressBar();
        // A registered non-social account gets the password field, any social account gets the
        // login_facebook_google error, and an unregistered one gets the confirm-password field.
        if (user.isRegistered() && !user.isSocialLogin()) {
            mUserLoginView.showPasswordField();
        } else if(user.isSocialLogin()) {
            mUserLoginView.showLoginError(R.string.login_facebook_google);
        } else {
            mUserLoginView.showConfirmPasswordField();
        }
    }

    @Override
    public void onErrorValidEmailLoaded(int statusCode) {
        // Always shows email_not_registred, whatever statusCode holds.
        mUserLoginView.hideProgressBar();
        mUserLoginView.showLoginError(R.string.email_not_registred);
    }
}
