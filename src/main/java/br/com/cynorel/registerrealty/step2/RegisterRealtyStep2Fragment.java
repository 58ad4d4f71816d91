/*
 * Fragment for the second registration step, where the user enters name, telephone, e-mail and
 * message. On view creation it takes over the activity's floating button for sending and loads the
 * logo. It then fills the fields from the activity's shared RealtyRegister. Each field has a
 * TextWatcher that writes its text back into that same object and clears the field's error.
 * Sending and retrying pass the activity's current register to the presenter, whose callbacks
 * return here through showSendSuccess, showSendError and showMessage.
 */
package br.com.cynorel.registerrealty.step2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.registerrealty.RegisterRealtyActivity;
import br.com.cynorel.registerrealty.source.RealtyRegister;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;

/**
 * Depends on being hosted by RegisterRealtyActivity: several methods cast getActivity() to it to
 * reach its fabButton and realtyRegister.
 */
public class RegisterRealtyStep2Fragment extends AbstractFragment<RegisterRealtyStep2.Presenter>
        implements RegisterRealtyStep2.View {
    @BindView(R.id.nameLayout)
    TextInputLayout nameLayout;
    @BindView(R.id.nameEdit)
    EditText nameEdit;
    @BindView(R.id.telephoneLayout)
    TextInputLayout telephoneLayout;
    @BindView(R.id.telephoneEdit)
    EditText telephoneEdit;
    @BindView(R.id.emailLayout)
    TextInputLayout emailLayout;
    @BindView(R.id.emailEdit)
    EditText emailEdit;
    @BindView(R.id.messageLayout)
    TextInputLayout messageLayout;
    @BindView(R.id.messageEdit)
    EditText messageEdit;
    @BindView(R.id.imageView)
    ImageView imageView;

    public RegisterRealtyStep2Fragment() {
    }

    public static RegisterRealtyStep2Fragment newInstance() {
        return new RegisterRealtyStep2Fragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.register_realty_step2_frag;
    }

    /**
     * Returns the same container id that showSendError passes to SnackbarHelper.
     */
    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCustomCreateView(View fragmentView, ViewGroup container) {
        // The floating button belongs to the activity. Its icon and click listener are replaced
        // here, so this step's send action takes over whatever an earlier step had set.
        FloatingActionButton fabButton = ((RegisterRealtyActivity) getActivity()).fabButton;
        fabButton.setVisibility(View.VISIBLE);
        fabButton.setImageResource(R.drawable.ic_action_send);
        fabButton.setOnClickListener(sendListener);

        // mManager is inherited from AbstractFragment and supplies the branding colour and logo
        // URL.
        imageView.setBackgroundColor(mManager.getBackgroundMenuColor());
        LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), imageView);

        // This is the activity's object, not a copy, so values typed in this step stay there
        // across recreation of the fragment view.
        RealtyRegister realtyRegister = ((RegisterRealtyActivity) getActivity()).realtyRegister;

        // Restore previously typed values
        if (!TextUtils.isEmpty(realtyRegister.getName())) {
            // Only non-empty values are restored, so an empty field keeps whatever the layout
            // gives it.
            nameEdit.setText(realtyRegister.getName());
        }
        if (!TextUtils.isEmpty(realtyRegister.getTelephone())) {
            telephoneEdit.setText(realtyRegister.getTelephone());
        }
        if (!TextUtils.isEmpty(realtyRegister.getEmail())) {
            emailEdit.setText(realtyRegister.getEmail());
        }
        if (!TextUtils.isEmpty(realtyRegister.getMessage())) {
            messageEdit.setText(realtyRegister.getMessage());
        }

        // The watchers are attached only after the restore, so the setText calls above do not
        // trigger them.
        nameEdit.addTextChangedListener(nameListener);
        telephoneEdit.addTextChangedListener(phoneListener);
        emailEdit.addTextChangedListener(emailListener);
        messageEdit.addTextChangedListener(messageListener);
    }

    @Override
    public void showSendSuccess() {
        // On confirmation the dialog is dismissed and the whole activity finishes, which ends the
        // registration flow.
        AlertDialogHelper.simpleDialogOk(R.string.register_sent, R.string.hint_register_send, false,
                getContext(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void showSendError() {
        // The retry action re-sends the activity's register as it is at the time of the tap, so
        // any edits made after the failure are included.
        SnackbarHelper.show(getActivity(), R.id.imageLayout, R.string.error_send_register,
                Snackbar.LENGTH_LONG, getString(R.string.retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.sendRegister(((RegisterRealtyActivity) getActivity()).realtyRegister);
                    }
                });
    }

    @Override
    public void showMessage(@StringRes int message, @IdRes int inputLayout) {
        // Looks up the layout by id in this fragment's view. The presenter passes ids such as
        // R.id.nameLayout, which the binding also maps to fields here.
        TextInputLayout textInputLayout = (TextInputLayout) getView().findViewById(inputLayout);
        textInputLayout.setErrorEnabled(true);
        textInputLayout.setError(getString(message));
    }

    /**
     * Each of the four watchers has the same shape: it clears its layout's error before and after
     * an edit, and copies the whole field text into the shared register.
     */
    private TextWatcher nameListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Clearing the error as soon as the user edits removes any message that showMessage
            // set for this field.
            nameLayout.setErrorEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The register is updated on every change, so it always mirrors the field text, empty
            // text included.
            nameLayout.setErrorEnabled(false);
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setName(nameEdit.getText().toString());
        }
    };

    private TextWatcher phoneListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Same pattern as the name watcher, for the telephone field.
            telephoneLayout.setErrorEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the current telephone text into the register after clearing the error.
            telephoneLayout.setErrorEnabled(false);
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setTelephone(telephoneEdit.getText().toString());
        }
    };

    private TextWatcher emailListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Same pattern, for the e-mail field.
            emailLayout.setErrorEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the current e-mail text into the register after clearing the error.
            emailLayout.setErrorEnabled(false);
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setEmail(emailEdit.getText().toString());
        }
    };

    private TextWatcher messageListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Same pattern, for the message field.
            messageLayout.setErrorEnabled(false);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Copies the message text into the register. The presenter does not validate this
            // field.
            messageLayout.setErrorEnabled(false);
            ((RegisterRealtyActivity) getActivity()).realtyRegister.setMessage(messageEdit.getText().toString());
        }
    };

    /**
     * Installed on the activity's floating button in onCustomCreateView.
     */
    private View.OnClickListener sendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sends the shared register, which the watchers have kept in sync with the fields.
            mPresenter.sendRegister(((RegisterRealtyActivity) getActivity()).realtyRegister);
        }
    };
}
