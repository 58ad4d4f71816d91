/*
 * Binds the fragment's view fields. The constructor finds each id under the given root view and
 * assigns it as the expected widget type, failing if a view is missing or has the wrong type.
 * unbind clears every field and drops the target, so a second unbind throws.
 */
package br.com.cynorel.melhortaxa.proposal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MelhorTaxaProposalFragment_ViewBinding implements Unbinder {
  private MelhorTaxaProposalFragment target;

  @UiThread
  public MelhorTaxaProposalFragment_ViewBinding(MelhorTaxaProposalFragment target, View source) {
    this.target = target;

    // Each description string names the field, so a lookup failure reports which binding broke.
    target.mCompanyView = Utils.findRequiredViewAsType(source, R.id.companyImageView, "field 'mCompanyView'", ImageView.class);
    target.mEditClientName = Utils.findRequiredViewAsType(source, R.id.editClientName, "field 'mEditClientName'", EditText.class);
    target.mEditClientCity = Utils.findRequiredViewAsType(source, R.id.editClientCity, "field 'mEditClientCity'", EditText.class);
    target.mEditClientState = Utils.findRequiredViewAsType(source, R.id.editClientState, "field 'mEditClientState'", EditText.class);
    target.mEditClientEmail = Utils.findRequiredViewAsType(source, R.id.editClientEmail, "field 'mEditClientEmail'", EditText.class);
    target.mEditClientPhone = Utils.findRequiredViewAsType(source, R.id.editClientPhone, "field 'mEditClientPhone'", EditText.class);
    target.mEditClientCellphone = Utils.findRequiredViewAsType(source, R.id.editClientCelphone, "field 'mEditClientCellphone'", EditText.class);
    target.mEditAgentName = Utils.findRequiredViewAsType(source, R.id.editAgentName, "field 'mEditAgentName'", EditText.class);
    target.mEditAgentCreci = Utils.findRequiredViewAsType(source, R.id.editAgentCreci, "field 'mEditAgentCreci'", EditText.class);
    target.mEditAgentEmail = Utils.findRequiredViewAsType(source, R.id.editAgentEmail, "field 'mEditAgentEmail'", EditText.class);
    target.mEditAgentPhone = Utils.findRequiredViewAsType(source, R.id.editAgentPhone, "field 'mEditAgentPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then nulled before the fields are cleared, so a second call finds
    // null and throws instead of clearing again.
    MelhorTaxaProposalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no view references after its view is gone.
    target.mCompanyView = null;
    target.mEditClientName = null;
    target.mEditClientCity = null;
    target.mEditClientState = null;
    target.mEditClientEmail = null;
    target.mEditClientPhone = null;
    target.mEditClientCellphone = null;
    target.mEditAgentName = null;
    target.mEditAgentCreci = null;
    target.mEditAgentEmail = null;
    target.mEditAgentPhone = null;
  }
}
