/*
 * Presenter for the second registration step. It validates name, telephone and e-mail on a
 * RealtyRegister, reports each invalid field to the view, and only when all three pass hands the
 * register to the repository with itself as callback. The repository's success or error callback
 * then hides the progress bar and tells the view the outcome. setupManager and setupListeners run
 * after construction to give the view its manager and this presenter.
 */
package br.com.cynorel.registerrealty.step2;

import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.registerrealty.source.RealtyRegister;
import br.com.cynorel.registerrealty.source.RegisterRealtyDataSource;
import br.com.cynorel.registerrealty.source.RegisterRealtyRepository;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI ({@link RegisterRealtyStep2Fragment}), retrieves the data and
 * updates the UI as required.
 * <p>
 */

public class RegisterRealtyStep2Presenter
        implements RegisterRealtyStep2.Presenter, RegisterRealtyDataSource.CallbackStep2 {

    private final RegisterRealtyStep2.View mRegisterRealtyView;

    /**
     * Typed as the data-source interface, though the constructor receives the repository.
     */
    private final RegisterRealtyDataSource mRegisterRealtyDataSource;

    @Inject
    RegisterRealtyStep2Presenter(RegisterRealtyStep2.View registerRealtyView, RegisterRealtyRepository registerRealtyRepository) {
        mRegisterRealtyView = registerRealtyView;
        mRegisterRealtyDataSource = registerRealtyRepository;
    }

    /**
     * Passes the manager straight through to the view; this presenter keeps no reference to it.
     */
    @Inject
    public void setupManager(CompanyPreferencesManager manager) {
        mRegisterRealtyView.setManager(manager);
    }

    /**
     * Analyse the send items fields and send it to the server.
     *
     * @param realtyRegister
     */
    @Override
    public void sendRegister(RealtyRegister realtyRegister) {
        // The progress bar is shown before validation, so every path below must hide it again or
        // hand off to a callback that does.
        mRegisterRealtyView.showProgressBar();
        // The checks are independent, so several fields can show errors at once. Example: a valid
        // name, an invalid telephone and an invalid e-mail give two messages, on telephoneLayout
        // and emailLayout.
        if (!realtyRegister.isValidName())
            mRegisterRealtyView.showMessage(R.string.invalid_name, R.id.nameLayout);
        if (!realtyRegister.isValidTelephone())
            mRegisterRealtyView.showMessage(R.string.invalid_telephone, R.id.telephoneLayout);
        if (!realtyRegister.isValidEmail())
            mRegisterRealtyView.showMessage(R.string.invalid_email, R.id.emailLayout);
        // Nothing is sent unless all three checks pass. In the example above this branch is
        // skipped and the progress bar is hidden at once. The message field is not checked.
        if (realtyRegister.isValidEmail() && realtyRegister.isValidTelephone() && realtyRegister.isValidName()) {
            mRegisterRealtyDataSource.sendRegister(realtyRegister, this);
        } else
            mRegisterRealtyView.hideProgressBar();
    }

    /**
     * Registers this presenter with the view, which is how the fragment's send and retry actions
     * reach sendRegister.
     */
    @Inject
    @Override
    public void setupListeners() {
        mRegisterRealtyView.setPresenter(this);
    }

    /**
     * Called by the data source after a successful send; the progress bar is hidden before the
     * dialog appears.
     */
    @Override
    public void onSendSuccess() {
        mRegisterRealtyView.hideProgressBar();
        mRegisterRealtyView.showSendSuccess();
    }

    /**
     * Called by the data source when sending fails; the view then offers a retry.
     */
    @Override
    public void onSendError() {
        mRegisterRealtyView.hideProgressBar();
        mRegisterRealtyView.showSendError();
    }
}
