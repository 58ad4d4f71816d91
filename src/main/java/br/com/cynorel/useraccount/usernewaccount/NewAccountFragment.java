/*
 * Implements the new-account form view. A click on the create button sends the four text fields to
 * the presenter, which answers through the NewAccount.View methods. Field errors appear on
 * TextInputLayouts and clear as soon as that field's text changes. Results appear as snackbars
 * anchored on the company image: success disables the fields and leads back to login, while errors
 * offer a retry with the current values.
 */
package br.com.cynorel.useraccount.usernewaccount;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.support.annotation.IdRes;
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
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

public class NewAccountFragment extends AbstractFragment<NewAccount.Presenter> implements NewAccount.View {

    @BindView(R.id.imageLayout)
    ImageView companyImage;

    @BindView(R.id.nameEdit)
    EditText nameEdit;

    @BindView(R.id.emailEdit)
    EditText emailEdit;

    @BindView(R.id.passwordEdit)
    EditText passwordEdit;

    @BindView(R.id.rePasswordEdit)
    EditText rePasswordEdit;

    @BindView(R.id.createButton)
    Button createButton;

    @BindView(R.id.nameLayout)
    TextInputLayout nameLayout;

    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;

    @BindView(R.id.passwordLayout)
    TextInputLayout passwordLayout;

    @BindView(R.id.rePasswordLayout)
    TextInputLayout rePasswordLayout;

    public static NewAccountFragment newInstance() {
        return new NewAccountFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_create_frag;
    }

    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup viewGroup) {

        // mManager, inherited, must be non-null when the view is created, since colours and logo
        // URL are read from it here.
        createButton.getBackground().setColorFilter(mManager.getSecondaryColor(), PorterDuff.Mode.MULTIPLY);
        companyImage.setBackgroundColor(mManager.getBackgroundMenuColor());
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), companyImage);
    }

    @OnClick(R.id.createButton)
    public void create() {
        // Text is read at click time; empty fields arrive as empty strings, and all validation is
        // left to the presenter.
        mPresenter.createAccount(nameEdit.getText().toString(),
                emailEdit.getText().toString(), passwordEdit.getText().toString(), rePasswordEdit.getText().toString());
    }

    /**
     * Each text listener only turns its layout's error off, so the message vanishes on the first
     * edit without revalidating.
     */
    @OnTextChanged(R.id.nameEdit)
    public void nameListener() {
        nameLayout.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.emailEdit)
    public void emailListener() {
        emailLayout.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.passwordEdit)
    public void passwordListener() {
        passwordLayout.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.rePasswordEdit)
    public void rePasswordListener() {
        rePasswordLayout.setErrorEnabled(false);
    }

    @Override
    public void showInvalidField(@IdRes int id, @StringRes int message) {
        // The id is looked up across the whole activity and cast, so it must name a
        // TextInputLayout: an EditText id throws ClassCastException, and an unknown id throws
        // NullPointerException on the next line.
        TextInputLayout fieldLayout = (TextInputLayout) getActivity().findViewById(id);
        fieldLayout.setErrorEnabled(true);
        fieldLayout.setError(getString(message));
    }

    @Override
    public void showSuccessCreate() {
        // The indefinite snackbar stays until its action is pressed, and disabling the fields
        // stops the form from being submitted again.
        SnackbarHelper.show(getActivity(), R.id.imageLayout,
                R.string.user_created, Snackbar.LENGTH_INDEFINITE, getString(R.string.next), snackShowSuccessListener);
        SnackbarHelper.disableFields(getView());
    }

    @Override
    public void showErrorCreate(@StringRes int message) {
        SnackbarHelper.show(getActivity(), R.id.imageLayout,
                message, Snackbar.LENGTH_LONG, getString(R.string.retry), snackRetryListener);

    }

    @Override
    public void showInvalidUser(@StringRes int messageError) {
        // Unlike the other two snackbars, this one has no action button.
        SnackbarHelper.show(getActivity(), R.id.imageLayout, messageError, Snackbar.LENGTH_LONG, null, null);
    }

    private View.OnClickListener snackShowSuccessListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Go back to Login Screen
            startActivity(new Intent(getActivity(), UserLoginActivity.class));
            // Relies on the fragment still being attached, since getActivity must be non-null
            // here.
            getActivity().finish();
            ActivityUtils.setAnimationOnClosed(NewAccountFragment.this);
        }
    };

    private View.OnClickListener snackRetryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reuses create, so the retry sends whatever the fields hold when the action is
            // pressed, not the failed attempt's values.
            create();
        }
    };
}
