/*
 * The proposal form screen. On creation it shows the company logo and color and fills the agent
 * fields from its arguments, locking each one that arrived non-empty. sendProposal checks the
 * required fields, gathers the typed text and the argument values, and passes everything to the
 * presenter. The presenter answers through showSuccess, whose dialog closes the hosting activity.
 */
package br.com.cynorel.melhortaxa.proposal;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.melhortaxa.data.MelhorTaxaDisplay;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.LazyImageLoader;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;

import java.util.ArrayList;

public class MelhorTaxaProposalFragment extends AbstractFragment<MelhorTaxaProposal.Presenter>
    implements MelhorTaxaProposal.View {

  /**
   * These fields are assigned by the view binding when the view is created and set back to null by
   * unbind. They are valid only between those two points.
   */
  @BindView(R.id.companyImageView)
  ImageView mCompanyView;
  @BindView(R.id.editClientName)
  EditText mEditClientName;
  @BindView(R.id.editClientCity)
  EditText mEditClientCity;
  @BindView(R.id.editClientState)
  EditText mEditClientState;
  @BindView(R.id.editClientEmail)
  EditText mEditClientEmail;
  @BindView(R.id.editClientPhone)
  EditText mEditClientPhone;
  @BindView(R.id.editClientCelphone)
  EditText mEditClientCellphone;
  @BindView(R.id.editAgentName)
  EditText mEditAgentName;
  @BindView(R.id.editAgentCreci)
  EditText mEditAgentCreci;
  @BindView(R.id.editAgentEmail)
  EditText mEditAgentEmail;
  @BindView(R.id.editAgentPhone)
  EditText mEditAgentPhone;


  public static MelhorTaxaProposalFragment newInstance() {
    return new MelhorTaxaProposalFragment();
  }

  /**
   * Disabling focus, input and the cursor, and removing the key listener, makes the field
   * read-only for the user while its text stays visible.
   */
  private void disableFocus(EditText editText) {
    editText.setFocusable(false);
    editText.setEnabled(false);
    editText.setCursorVisible(false);
    editText.setKeyListener(null);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.melhor_taxa_proposal_frag;
  }

  /**
   * Same layout id that validateForm uses as the Snackbar anchor.
   */
  @Override
  public int getMainView() {
    return R.id.proposalLayout;
  }

  /**
   * mManager must already be set, which happens during component injection in the activity. The
   * email, name and phone arguments must be non-null strings, because isEmpty is called on each of
   * them.
   */
  @Override
  public void onCustomCreateView(View rootView, ViewGroup container) {

    String email = getArguments().getString("br.com.cynorel.email");
    String name = getArguments().getString("br.com.cynorel.name");
    String phone = getArguments().getString("br.com.cynorel.phone");

    LazyImageLoader.getInstance(getContext()).displayImage(mManager.getLogoUrl(), mCompanyView);
    mCompanyView.setBackgroundColor(mManager.getPrimaryColor());

    mEditAgentEmail.setText(email);
    mEditAgentName.setText(name);
    mEditAgentPhone.setText(phone);

    // Only pre-filled values are locked. For example, a non-empty email with an empty phone locks
    // the email field and leaves the phone editable.
    if(!email.isEmpty()) {
      disableFocus(mEditAgentEmail);
    }
    if(!name.isEmpty()) {
      disableFocus(mEditAgentName);
    }
    if(!phone.isEmpty()) {
      disableFocus(mEditAgentPhone);
    }
  }

  /**
   * When validation fails, only the Snackbar appears and the presenter is not called.
   */
  @Override
  public void sendProposal() {
    if (validateForm()) {

      String valorImovel = getArguments().getString("valorImovel");
      String valorFinanciamento = getArguments().getString("valorFinanciamento");
      String parcelas = getArguments().getString("parcelas");
      String renda = getArguments().getString("renda");

      // The cast is unchecked. The list must hold MelhorTaxaDisplay rows, because the presenter
      // encodes each one.
      ArrayList<MelhorTaxaDisplay> melhorTaxaList =
          (ArrayList) getArguments().getSerializable("br.com.cynorel.data");
      int userAccountId = getArguments().getInt("br.com.cynorel.ids");
      String birthday = getArguments().getString("br.com.cynorel.birthday");

      String clientName = mEditClientName.getText().toString();
      String clientCity = mEditClientCity.getText().toString();
      String clientState = mEditClientState.getText().toString();
      String clientEmail = mEditClientEmail.getText().toString();
      String clientPhone = mEditClientPhone.getText().toString();
      String clientCellphone = mEditClientCellphone.getText().toString();

      String agentCreci = mEditAgentCreci.getText().toString();
      String agentPhone = mEditAgentPhone.getText().toString();
      String agentEmail = mEditAgentEmail.getText().toString();
      String agentName = mEditAgentName.getText().toString();

      mPresenter.request(melhorTaxaList,
          clientName,
          clientCity,
          clientState,
          clientEmail,
          clientPhone,
          clientCellphone,
          agentName,
          agentCreci,
          agentPhone,
          agentEmail,
          birthday,
          userAccountId,
          valorImovel,
          valorFinanciamento,
          parcelas,
          renda);
    }
  }

  /**
   * Returns false and shows a Snackbar if any listed field is empty. Agent phone is not in the
   * list, so it may be sent empty.
   */
  private boolean validateForm() {
    if (mEditClientName.getText().toString().isEmpty()
        || mEditClientCity.getText().toString().isEmpty()
        || mEditClientState.getText().toString().isEmpty()
        || mEditClientEmail.getText().toString().isEmpty()
        || mEditClientState.getText().toString().isEmpty()
        || mEditClientPhone.getText().toString().isEmpty()
        || mEditClientCellphone.getText().toString().isEmpty()
        || mEditAgentName.getText().toString().isEmpty()
        || mEditAgentCreci.getText().toString().isEmpty()
        || mEditAgentEmail.getText().toString().isEmpty()) {

      SnackbarHelper.show(getActivity(), R.id.proposalLayout,
          R.string.error_all_fields_must_be_filled, 0, null, null);
      return false;
    } else {
      return true;
    }
  }

  /**
   * The dialog's OK button dismisses it and finishes the hosting activity, so a successful send
   * leaves the screen.
   */
  @Override
  public void showSuccess(String message) {
    AlertDialogHelper.simpleDialogOk(android.R.string.dialog_alert_title,
            message, false, getContext(), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                getActivity().finish();
              }
            });
  }
}
