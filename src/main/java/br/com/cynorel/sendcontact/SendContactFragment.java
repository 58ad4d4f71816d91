/*
 * Runs the send-contact form. It reads the realty from its arguments, shows the company logo, may
 * load an agent list, masks the phone fields and makes the activity's floating button send the
 * form. On send it collects the chosen agents' e-mails from the AgentAdapter and passes the field
 * text, with the realty's entity and id, to the presenter. The presenter answers through the
 * SendContact.View methods. After a successful send it either shows a rate-app fragment or
 * finishes the activity with RESULT_OK, depending on the stored preferences.
 */
package br.com.cynorel.sendcontact;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.content.preferences.MovingPreferences;
import br.com.cynorel.rateapp.RateApp;
import br.com.cynorel.rateapp.RateAppFragment;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.sendcontact.data.Agent;
import br.com.cynorel.sendcontact.data.ListAgent;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.Mask;
import br.com.cynorel.utils.SnackbarHelper;
import br.com.cynorel.utils.ToastHelper;
import br.com.alvavo.moving.R;

import butterknife.BindBool;
import butterknife.BindView;
import butterknife.OnTextChanged;

import com.github.clans.fab.FloatingActionButton;

import java.util.List;

public class SendContactFragment extends AbstractFragment<SendContact.Presenter> implements SendContact.View, RateApp.Callback {
    /**
     * Read from a boolean resource, so agents are loaded and e-mailed only where that resource is
     * true.
     */
    @BindBool(br.com.cynorel.lib.R.bool.tablet10)
    boolean showAgents;

    @BindView(R.id.nameEdit)
    EditText mNameEdit;

    @BindView(R.id.cellPhoneEdit)
    EditText mCellPhoneEdit;

    @BindView(R.id.phoneEdit)
    EditText mPhoneEdit;

    @BindView(R.id.emailEdit)
    EditText mEmailEdit;

    @BindView(R.id.messageEdit)
    EditText mMessageEdit;

    @BindView(R.id.phoneLayout)
    TextInputLayout mPhoneLayout;

    @BindView(R.id.cellPhoneLayout)
    TextInputLayout mCellPhoneLayout;

    @BindView(R.id.nameLayout)
    TextInputLayout mNameLayout;

    @BindView(R.id.emailLayout)
    TextInputLayout mEmailLayout;

    @BindView(R.id.messageLayout)
    TextInputLayout mMessageLayout;

    @BindView(R.id.companyView)
    ImageView companyView;

    Realty realty;
    private MovingPreferences mMovingManager;
    /**
     * Rebuilt on every tap of the send button; retry reuses the last value as it is.
     */
    private String emails;
    private FloatingActionButton fabButton;
    private ListAgent listAgent;
    private AgentAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Each text listener clears its field's error as soon as the user types. Phone and cell phone
     * share one listener and clear both errors together.
     */
    @OnTextChanged(R.id.nameEdit)
    public void nameListener() {
        mNameLayout.setErrorEnabled(false);
    }

    @OnTextChanged({R.id.phoneEdit, R.id.cellPhoneEdit})
    public void phoneListener() {
        mPhoneLayout.setErrorEnabled(false);
        mCellPhoneLayout.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.emailEdit)
    public void emailListener() {
        mEmailLayout.setErrorEnabled(false);
    }

    @OnTextChanged(R.id.messageEdit)
    public void messageListener() {
        mMessageLayout.setErrorEnabled(false);
    }

    @Override
    public int getLayoutRes() {
        return br.com.cynorel.lib.R.layout.send_contact_frag;
    }

    @Override
    public int getMainView() {
        return br.com.cynorel.lib.R.id.sendContactLayout;
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());

        // mRecyclerView is null-checked here, in showAgents and in showAgentsEmpty, so the form
        // still works without a list.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(llm);

            // Dividers only on screens smaller than large
            if ((getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                // Reached when screenLayout & SIZE_MASK is small (1) or normal (2), which is below
                // large (3); large (3) and xlarge (4) screens get no dividers.
                DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), llm.getOrientation());
                mRecyclerView.addItemDecoration(itemDecoration);
            }
        }

        mMessageEdit.setText(br.com.cynorel.lib.R.string.message_send_contact);

        // The Realty is kept for the logo, the agent request and every sendContact call.
        realty = (Realty) getArguments().getSerializable(ContactActivity.ARGUMENT_REALTY);

        // A realty without a company passes a null URL here and also skips the agent request
        // below.
        LazyImageLoader.getInstance(getActivity()).displayImage(realty.getCompany() != null ? realty.getCompany().getLogoUrl() : null, companyView);

        if (showAgents && realty.getCompany() != null) {
            mPresenter.loadAgents(realty.getReference(), realty.getCompany().getId());
        }

        // The cell phone pattern has one more '#' than the landline pattern, 11 against 10 in
        // total.
        mPhoneEdit.addTextChangedListener(new Mask("(##) ####-####", false, mPhoneEdit));
        mCellPhoneEdit.addTextChangedListener(new Mask("(##) #####-####", false, mCellPhoneEdit));

        // The floating button belongs to the hosting activity, so this cast requires the fragment
        // to be hosted by ContactActivity.
        fabButton = ((ContactActivity) getActivity()).fabButton;
        fabButton.setVisibility(View.VISIBLE);
        fabButton.setImageResource(br.com.cynorel.lib.R.drawable.ic_action_send);

        fabButton.setOnClickListener(sendListener);
    }

    @Override
    public void setMovingManager(MovingPreferences movingManager) {
        mMovingManager = movingManager;
    }

    @Override
    public void showSendSuccess(String messageSuccess) {
        ToastHelper.show(getActivity(), messageSuccess, Toast.LENGTH_LONG);

        // Examples: no contact sent before shows the rate-app fragment. A contact sent before with
        // 3 openings finishes the activity. A contact sent before with 5 or more openings shows
        // the rate-app fragment again. The button is hidden while that fragment is in
        // contentFrame.
        if (!mMovingManager.getContactSent() || mMovingManager.getOpenedTimes() >= 5) {
            fabButton.setVisibility(View.GONE);
            ActivityUtils.addFragmentToActivity(
                    getActivity().getSupportFragmentManager(), RateAppFragment.newInstance(this), br.com.cynorel.lib.R.id.contentFrame);
        } else {
            // When the rating step is skipped the result is set here; otherwise onRateAppFinish
            // sets it later.
            getActivity().setResult(Activity.RESULT_OK);

            getActivity().finish();
        }
    }

    @Override
    public void onRateAppFinish() {
        // This records the sent contact that the getContactSent check in showSendSuccess reads.
        mMovingManager.setContactSent();

        FragmentActivity f = getActivity();

        // The fragment may no longer have an activity when rating finishes, so the result is only
        // set if one is still there.
        if (f != null) {
            f.setResult(Activity.RESULT_OK);
            f.finish();
        }
    }

    @Override
    public void showSendError(@StringRes int id) {
        // Retry sends again with the current field text and the emails computed at the last tap.
        SnackbarHelper.show(getActivity(), br.com.cynorel.lib.R.id.sendContactLayout, id, Toast.LENGTH_LONG,
                getString(br.com.cynorel.lib.R.string.retry), retrySendListener);
    }

    @Override
    public void showAgents(ListAgent listAgent) {
        if (mRecyclerView != null) {
            // The adapter is replaced on every call, so all checkboxes go back to selected. A
            // non-null listAgent is what the send listener checks before it reads the adapter.
            this.listAgent = listAgent;
            adapter = new AgentAdapter(listAgent, getContext());
            mRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAgentsEmpty() {
        if (mRecyclerView != null) {
            // Unless agents were shown earlier, listAgent stays null, so a send includes no agent
            // e-mails.
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showInvalidField(int nameField) {
        // The error is always shown on the e-mail layout; nameField only supplies the label in the
        // message.
        mEmailLayout.setError(getResources().getString(br.com.cynorel.lib.R.string.validate_email, getResources().getString(nameField)));
    }

    @Override
    public void showEmptyError(int nameField, @IdRes int errorId) {
        // errorId must name a TextInputLayout in the activity's view tree, because the lookup goes
        // through the activity, not the fragment.
        TextInputLayout l = (TextInputLayout) getActivity().findViewById(errorId);

        l.setErrorEnabled(true);

        l.setError(getResources().getString(br.com.cynorel.lib.R.string.validate_not_empty, getResources().getString(nameField)));
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    private final View.OnClickListener retrySendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendContact();
        }
    };

    private final View.OnClickListener sendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reset first so agents from an earlier tap are not carried into this send.
            emails = "";

            // Collect the e-mails of the selected agents, separated by ';'
            if (showAgents) {
                if (listAgent != null) {
                    // listAgent is only set in showAgents, which also creates the adapter. The
                    // flags and the agents are both read from the adapter, so they share the same
                    // indexes.
                    boolean[] cellFlags = adapter.getCellFlags();
                    List<Agent> agents = adapter.getAgents().getData();

                    // Example: agents with e-mails A, B and C and flags [true, false, true] give
                    // "A;C;", with a ';' after the last one too.
                    for (int x = 0; x < cellFlags.length; x++) {
                        if (cellFlags[x]) {
                            emails += agents.get(x).getEmail() + ";";
                        }
                    }
                }
            }

            sendContact();
        }
    };

    private void sendContact() {
        // Field text is passed as typed, mask characters included. No checks happen here; field
        // errors come back through showEmptyError and showInvalidField.
        mPresenter.sendContact(mNameEdit.getText().toString(), mPhoneEdit.getText().toString(),
                mCellPhoneEdit.getText().toString(), mEmailEdit.getText().toString(), mMessageEdit.getText().toString(), realty.getEntity(),
                realty.getId(), emails);
    }

}
