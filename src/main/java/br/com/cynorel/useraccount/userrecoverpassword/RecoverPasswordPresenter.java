/*
 * Validates an email and, if it passes, asks the repository to recover the password, registering
 * itself as the callback. Each of the four callback outcomes hides the progress bar and then shows
 * one result on the view. Construction leaves the view unaware of the presenter until
 * setupListeners and setupManager run.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.data.User;
import br.com.cynorel.useraccount.data.source.UserDataSource;
import br.com.cynorel.useraccount.data.source.UserRepository;

import javax.inject.Inject;

public class RecoverPasswordPresenter implements RecoverPassword.Presenter, UserDataSource.RecoverPasswordCallback {

    private final UserDataSource mRecoverPasswordRepository;

    private final RecoverPassword.View mRecoverPasswordView;

    @Inject
    RecoverPasswordPresenter(UserRepository userLoginRepository, RecoverPassword.View userLoginView) {
        mRecoverPasswordRepository = userLoginRepository;
        mRecoverPasswordView = userLoginView;
    }

    @Inject
    @Override
    public void setupListeners() {
        mRecoverPasswordView.setPresenter(this);
    }

    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mRecoverPasswordView.setManager(manager);
    }

    @Override
    public void recoverPassword(String email) {
        // Only the email is supplied, and isValidEmail decides whether to proceed; an invalid
        // value reaches the view as a field error and no request is made.
        User user = new User(null, null, email, null, null, null);
        if (!user.isValidEmail()) {
            mRecoverPasswordView.showInvalidField();
        } else {
            mRecoverPasswordView.showProgressBar();
            mRecoverPasswordRepository.recoverPassword(email, this);
        }

    }

    @Override
    public void onSuccessRecover() {
        mRecoverPasswordView.hideProgressBar();
        mRecoverPasswordView.showSuccessRecover();
    }

    @Override
    public void onErrorRecover() {
        mRecoverPasswordView.hideProgressBar();
        mRecoverPasswordView.showErrorRecover(R.string.error_recover);
    }

    @Override
    public void onInvalidUser() {
        mRecoverPasswordView.hideProgressBar();
        mRecoverPasswordView.showInvalidUser(R.string.invalid_user);
    }

    @Override
    public void onCommunicationFailure() {
        mRecoverPasswordView.hideProgressBar();
        mRecoverPasswordView.showErrorRecover(R.string.communication_failure);
    }
}
