/*
 * Renders the change-password form and turns user actions into presenter calls. The activity's
 * floating button and the snackbar retry action both read the three fields and pass them to the
 * presenter, which answers through the show methods. Typing in a field clears that field's error.
 * Success or an invalid token disables the form and leaves an indefinite snackbar whose action
 * opens the next activity and finishes this one.
 */
package br.com.cynorel.useraccount.userchangepassword;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.useraccount.userdetails.UserDetailActivity;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.useraccount.userrecoverpassword.RecoverPasswordActivity;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.github.clans.fab.FloatingActionButton;

public class ChangePasswordFragment extends AbstractFragment<ChangePassword.Presenter> implements ChangePassword.View {

    @BindView(R.id.currentPasswordEdit)
    EditText currentPasswordEdit;
    @BindView(R.id.newPasswordEdit)
    EditText newPasswordEdit;
    @BindView(R.id.confirmPasswordEdit)
    EditText confirmPasswordEdit;
    @BindView(R.id.floatCurrentPasswordEdit)
    TextInputLayout currentPasswordLayout;
    @BindView(R.id.floatNewPasswordEdit)
    TextInputLayout newPasswordLayout;
    @BindView(R.id.floatConfirmPasswordEdit)
    TextInputLayout confirmPasswordLayout;
    @BindView(R.id.forgotPasswordText)
    TextView forgotPasswordText;
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Borrowed from the host activity in onCustomCreateView and null until then, so
     * showSuccessChangePasssword relies on the view having been created first.
     */
    private FloatingActionButton changePasswordButton;

    /**
     * Retry action for the communication-failure snackbar; it resubmits whatever the fields hold
     * at the moment of the click, not the values of the failed attempt.
     */
    private View.OnClickListener showErrorLoadCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            changePassword();
        }
    };

    /**
     * Action for the unauthenticated snackbar: opens the login screen and finishes this activity
     * so the form is removed from the back stack.
     */
    private View.OnClickListener showInvalidTokenCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            getActivity().finish();
        }
    };

    /**
     * Action for the success snackbar: moves on to the user details screen and finishes this
     * activity, so the user cannot go back to the already used form.
     */
    private View.OnClickListener showSuccessCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(getActivity(), UserDetailActivity.class));
            getActivity().finish();
        }
    };

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_change_password_frag;
    }

    @Override
    public int getMainView() {
        return R.id.mainLayout;
    }

    @Override
    public void onCustomCreateView(View v, ViewGroup container) {
        // The cast requires the host to be ChangePasswordActivity and throws otherwise; the button
        // belongs to the activity, so the fragment restyles it and attaches its own submit
        // listener here.
        changePasswordButton = ((ChangePasswordActivity)getActivity()).fabButton;
        // Colors and logo come from the company preferences held in mManager, which the presenter
        // hands over in setupManager.
        changePasswordButton.setColorNormal(mManager.getPrimaryColor());
        changePasswordButton.setImageResource(R.drawable.ic_action_send);
        changePasswordButton.setVisibility(View.VISIBLE);
        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });

        imageView.setBackgroundColor(mManager.getBackgroundMenuColor());
        // The logo is loaded by URL through the shared LazyImageLoader into the header image.
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), imageView);
        forgotPasswordText.setTextColor(mManager.getSecondaryColor());
    }

    @OnClick(R.id.forgotPasswordText)
    public void forgotPassword() {
        startActivity(new Intent(getActivity(), RecoverPasswordActivity.class));
    }

    /**
     * Any edit to a field hides its error, so a message from the last submit disappears as soon as
     * the user starts correcting that input.
     */
    @OnTextChanged(value = R.id.currentPasswordEdit)
    public void currentPasswordListener(){
        currentPasswordLayout.setErrorEnabled(false);
    }

    @OnTextChanged(value = R.id.newPasswordEdit)
    public void newPasswordListener(){
        newPasswordLayout.setErrorEnabled(false);
    }

    @OnTextChanged(value = R.id.confirmPasswordEdit)
    public void confirmPasswordListener(){
        confirmPasswordLayout.setErrorEnabled(false);
    }

    /**
     * Passes the raw, untrimmed text of all three fields and leaves it to the presenter to decide
     * which error, if any, to show.
     */
    private void changePassword() {
        mPresenter.changePassword(
                currentPasswordEdit.getText().toString(),
                newPasswordEdit.getText().toString(),
                confirmPasswordEdit.getText().toString()
        );
    }

    @Override
    public void showInvalidPassword(@IdRes int viewId, @StringRes int messageId) {
        // Looks the layout up across the whole activity, so viewId must identify a TextInputLayout
        // in it or the cast fails; the presenter passes floatCurrentPasswordEdit or
        // floatNewPasswordEdit.
        TextInputLayout layout = (TextInputLayout) getActivity().findViewById(viewId);
        layout.setErrorEnabled(true);
        layout.setError(getString(messageId));
    }

    @Override
    public void showInvalidRePassword() {
        confirmPasswordLayout.setErrorEnabled(true);
        confirmPasswordLayout.setError(getString(R.string.invalid_rePassword));
    }

    @Override
    public void showSuccessChangePasssword() {
        // After a successful change, the button and fields are disabled so the same request cannot
        // be sent again; the indefinite snackbar stays until its Next action is taken.
        changePasswordButton.setFocusable(false);
        changePasswordButton.setEnabled(false);
        changePasswordButton.setClickable(false);
        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.mainLayout, R.string.password_changed,
                Snackbar.LENGTH_INDEFINITE, getString(R.string.next), showSuccessCallback);
    }

    @Override
    public void showInvalidToken() {
        // The fields are disabled and the indefinite snackbar's OK action leads to the login
        // screen.
        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.mainLayout, R.string.user_unautenticated,
                Snackbar.LENGTH_INDEFINITE, getString(android.R.string.ok), showInvalidTokenCallback);
    }

    @Override
    public void showCommunicationFailure() {
        // The fields stay enabled here, so the user may edit them before pressing Retry, which
        // resubmits their current contents.
        SnackbarHelper.show(getActivity(), R.id.mainLayout, R.string.communication_failure,
                Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), showErrorLoadCallback);
    }
}
