/*
 * Shows a dialog with an advertiser's phone number and logo, and lets the user call that number.
 * onCreateDialog reads the four arguments, inflates the contact layout, fills in the number and
 * hands the logo URL to LazyImageLoader. It then builds an AlertDialog with two buttons. Call
 * records a "Call" tracking event with the company and tracker id, then starts an ACTION_CALL
 * intent. Close dismisses the dialog.
 */
package br.com.cynorel.detailsrealties.details;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.utils.AppUtils;
import br.com.cynorel.utils.LazyImageLoader;

/**
 * Dialog showing an advertiser phone number and logo. Its arguments must carry "company",
 * "logoUrl", "phone" and "trackerId".
 */
public class TelephoneDiolog extends DialogFragment {

    @SuppressLint("InflateParams")
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity and the values read from the arguments are captured as finals so the click
        // listener can use them.
        final FragmentActivity activity = getActivity();
        final Bundle arguments = getArguments();
        final String company = arguments.getString("company");
        String logoUrl = arguments.getString("logoUrl");
        final String phone = arguments.getString("phone");
        final String trackerId = arguments.getString("trackerId");

        //Gets the custom view
        View dialoglayout = getActivity().getLayoutInflater().inflate(R.layout.dialog_contact_phone, null);
        TextView phoneNumber = (TextView) dialoglayout.findViewById(R.id.phoneText);
        phoneNumber.setText(phone);

        LazyImageLoader.getInstance(activity).displayImage(logoUrl, (ImageView) dialoglayout.findViewById(R.id.image));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                builder.setView(dialoglayout)
                .setPositiveButton(R.string.Call, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        ((MovingApplication) getActivity().getApplication()).trackEvent("Call", company, trackerId);
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which requires the CALL_PHONE permission.
                        Intent it = new Intent( Intent.ACTION_CALL);
                        // AppUtils.toPhoneUri turns the number text into the URI the call intent
                        // needs.
                        it.setData(AppUtils.toPhoneUri(phone));
                        startActivity(it);
                    }
                })
                .setNegativeButton(R.string.Close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        return builder.create();
    }

}
