/*
 * Shows the recovery form and reports outcomes. A click forwards the typed email to the presenter,
 * which validates it and answers through the show methods with either a field error or a snackbar.
 * Styling in onCustomCreateView reads colours and a logo URL from mManager, so the preferences
 * manager must be in place before the view is created. Snackbars anchor on the imageLayout view.
 * The success snackbar stays until its Ok action finishes the activity, while the error ones last
 * LENGTH_LONG and may offer a retry.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import android.graphics.PorterDuff;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class RecoverPasswordFragment extends AbstractFragment<RecoverPassword.Presenter> implements RecoverPassword.View {

    @BindView(R.id.recoverButton)
    Button recoverPassword;
    @BindView(R.id.emailEdit)
    EditText emailEdit;
    @BindView(R.id.floatEmailEdit)
    TextInputLayout emailLayout;
    @BindView(R.id.companyImage)
    ImageView companyImage;

    public static RecoverPasswordFragment newInstance() {
        return new RecoverPasswordFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_recover_password_frag;
    }

    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        // MULTIPLY tints the button's existing background with the secondary colour instead of
        // replacing it.
        recoverPassword.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.MULTIPLY);
        companyImage.setBackgroundColor(mManager.getBackgroundMenuColor());

        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), companyImage);
    }

    @OnClick(R.id.recoverButton)
    public void recover() {
        // Sends the raw text with no trimming and leaves validation to the presenter.
        mPresenter.recoverPassword(emailEdit.getText().toString());
    }

    @OnTextChanged(R.id.emailEdit)
    public void emailListener() {
        // Clears the error set by showInvalidField as soon as the user edits the field.
        emailLayout.setErrorEnabled(false);
    }

    @Override
    public void showInvalidField() {
        emailLayout.setErrorEnabled(true);
        // The hint text is passed as the format argument, so the message names the field.
        emailLayout.setError(getString(R.string.validate_email, getString(R.string.hint_email)));

    }

    @Override
    public void showSuccessRecover() {
        SnackbarHelper.show(getActivity(), R.id.imageLayout,
                R.string.success_recover_password, Snackbar.LENGTH_INDEFINITE, "Ok", snackShowSuccessListener);
        SnackbarHelper.disableFields(getView());
    }

    private View.OnClickListener snackShowSuccessListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().finish();
            ActivityUtils.setAnimationOnClosed(RecoverPasswordFragment.this);
        }
    };

    @Override
    public void showErrorRecover(@StringRes int message) {
        SnackbarHelper.show(getActivity(), R.id.imageLayout,
                message, Snackbar.LENGTH_LONG, getString(R.string.retry), snackRetryListener);
    }

    @Override
    public void showInvalidUser(@StringRes int message) {
        // Passes no action label or listener, so this snackbar only informs.
        SnackbarHelper.show(getActivity(), R.id.imageLayout,
                message, Snackbar.LENGTH_LONG, null, null);
    }

    private View.OnClickListener snackRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Retry calls recover() again, so it re-reads whatever the field holds now rather than
            // the email first submitted.
            recover();
        }
    };

}
