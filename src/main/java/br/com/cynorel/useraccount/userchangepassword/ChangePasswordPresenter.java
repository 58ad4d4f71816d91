/*
 * Validates a change-password request and relays the repository's outcome to the view.
 * changePassword checks the input in a fixed order and shows only the first failure. When every
 * check passes, it shows progress and sends the auth token with the old and new passwords to the
 * repository, passing itself as the callback. Each callback method hides the progress bar before
 * showing its result.
 */
package br.com.cynorel.useraccount.userchangepassword;

import android.content.Context;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.useraccount.data.source.UserRepository;
import br.com.cynorel.utils.user.SyncUserUtils;

import javax.inject.Inject;

public class ChangePasswordPresenter implements ChangePassword.Presenter, UserDataSource.ChangePasswordCallback {
    private final UserDataSource mChangePasswordRepository;
    private final ChangePassword.View mChangePasswordView;
    private final Context mContext;
    /**
     * Set by the injected setupManager after construction; changePassword reads the auth token
     * through it, so it must be set before any submit.
     */
    private CompanyPreferencesManager mManager;

    @Inject
    ChangePasswordPresenter(UserRepository repository, ChangePassword.View changePasswordView, Context context) {
        mChangePasswordRepository = repository;
        mChangePasswordView = changePasswordView;
        mContext = context;
    }

    /**
     * As an injected method, this runs right after construction and registers this presenter with
     * the view.
     */
    @Override
    @Inject
    public void setupListeners() {
        mChangePasswordView.setPresenter(this);
    }

    /**
     * Also passes the manager on to the view, which uses it for colors and the logo.
     */
    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mManager = manager;
        mChangePasswordView.setManager(mManager);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String rePassword) {
        // User is built only to run its validation checks; the confirmation is never sent to the
        // repository.
        User user = new User(oldPassword, newPassword, rePassword);
        if (!user.isValidPassword()) {
            mChangePasswordView.showInvalidPassword(R.id.floatCurrentPasswordEdit, R.string.error_invalid_current_password);
        } else if (!user.isValidNewPassword()) {
            mChangePasswordView.showInvalidPassword(R.id.floatNewPasswordEdit, R.string.invalid_password);
        } else if (!user.isValidRePassword()) {
            mChangePasswordView.showInvalidRePassword();
        } else if (user.getOldPassword().equals(user.getNewPassword())){
            // Checked last, so a mismatched confirmation is reported before a reused password;
            // equals compares exactly, so "Abc1" and "abc1" count as different.
            mChangePasswordView.showInvalidPassword(R.id.floatNewPasswordEdit, R.string.invalid_new_password);
        } else {
            mChangePasswordView.showProgressBar();
            // Results come back through one of the four callback methods below.
            mChangePasswordRepository.changePassword(SyncUserUtils.getAuthToken(mContext, mManager), oldPassword, newPassword, this);
        }
    }

    @Override
    public void onSuccessChangePassword() {
        mChangePasswordView.hideProgressBar();
        mChangePasswordView.showSuccessChangePasssword();
    }

    @Override
    public void onInvalidToken() {
        mChangePasswordView.hideProgressBar();
        mChangePasswordView.showInvalidToken();
    }

    @Override
    public void onInvalidPassword() {
        // A server rejection of the current password shows the same field error as the local check
        // does.
        mChangePasswordView.hideProgressBar();
        mChangePasswordView.showInvalidPassword(R.id.floatCurrentPasswordEdit, R.string.error_invalid_current_password);
    }

    @Override
    public void onCommunicationFailure() {
        mChangePasswordView.hideProgressBar();
        mChangePasswordView.showCommunicationFailure();
    }
}
