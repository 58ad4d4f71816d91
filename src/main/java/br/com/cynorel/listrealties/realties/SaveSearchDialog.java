/*
 * Dialog that asks for a search title and an email option, and hands both to a SaveSearchListener
 * when the user saves with a non-empty title. An empty title keeps the dialog open and shows an
 * error on the title field, and any edit clears that error again.
 */
package br.com.cynorel.listrealties.realties;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import br.com.cynorel.lib.R;

public class SaveSearchDialog extends DialogFragment {

    public interface SaveSearchListener {
        void saveSearch(String title, boolean sendEmail);
    }

    /**
     * Must be set through setListener before the user presses Save, because it is called without a
     * null check.
     */
    private SaveSearchListener mListener;

    public void setListener(SaveSearchListener listener) {
        this.mListener = listener;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity mParentActivity = getActivity();
        // Inflated with no parent because the AlertDialog provides the container; the
        // InflateParams lint warning is suppressed for this.
        View view = getActivity().getLayoutInflater().inflate(R.layout.save_search_dialog, null);
        final EditText title = (EditText) view.findViewById(R.id.titleEdit);
        final TextInputLayout titleLayout = (TextInputLayout) view.findViewById(R.id.floatEmailEdit);
        final CheckBox sendEmailCheck = (CheckBox) view.findViewById(R.id.sendEmailCheck);

        // All three callbacks clear the error, so any change to the title removes the
        // invalid-title message.
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                titleLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                titleLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                titleLayout.setErrorEnabled(false);
            }
        });

        // The Save button is created here without a click action; getButton can return it only
        // once the dialog is showing.
        AlertDialog alertDialog = new AlertDialog.Builder(mParentActivity, R.style.AlertDialogTheme)
                .setView(view)
                .setPositiveButton(R.string.Save, null)
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                }).create();
        // The positive button's listener is replaced so the dialog stays open on an empty title
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialog) {
                Button saveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                saveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View clickedView) {
                        // Only zero length counts as empty, so a title made of spaces is accepted
                        // and passed on as typed.
                        if (title.getText().toString().length() > 0) {
                            mListener.saveSearch(title.getText().toString(), sendEmailCheck.isChecked());
                            dialog.dismiss();
                        }else {
                            titleLayout.setErrorEnabled(true);
                            titleLayout.setError(getString(R.string.invalid_title));
                        }
                    }
                });
            }
        });
        return alertDialog;
    }
}
