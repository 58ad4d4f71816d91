/*
 * Connects the simulator fragment's view fields to the widgets of an inflated layout and later
 * releases them. The constructor looks up each widget by its resource id inside the given root
 * view and stores it in the matching field of the fragment. unbind drops the reference to the
 * fragment and sets those same fields back to null. The constructor must run on the UI thread
 * after the layout exists, and unbind may succeed only once per binding.
 */
package br.com.cynorel.melhortaxa.simulator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MelhorTaxaSimulatorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MelhorTaxaSimulatorFragment target;

  @UiThread
  public MelhorTaxaSimulatorFragment_ViewBinding(MelhorTaxaSimulatorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the widget is not of the requested
    // type; the quoted text names the field in that error message.
    target.mTxtBirthday = Utils.findRequiredViewAsType(source, R.id.birthdayText, "field 'mTxtBirthday'", TextView.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txtTerms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txtPrivacy, "field 'mTxtPrivacy'", TextView.class);
    target.mEditRealtyPrice = Utils.findRequiredViewAsType(source, R.id.editValorImovel, "field 'mEditRealtyPrice'", EditText.class);
    target.mEditFinancialPrice = Utils.findRequiredViewAsType(source, R.id.editValorImovelFinanciamento, "field 'mEditFinancialPrice'", EditText.class);
    target.mEditRevenue = Utils.findRequiredViewAsType(source, R.id.editRenda, "field 'mEditRevenue'", EditText.class);
    target.mEditInstallments = Utils.findRequiredViewAsType(source, R.id.editParcelas, "field 'mEditInstallments'", EditText.class);
    target.mSpinnerState = Utils.findRequiredViewAsType(source, R.id.spinnerState, "field 'mSpinnerState'", Spinner.class);
    target.mSpinnerOrder = Utils.findRequiredViewAsType(source, R.id.spinnerOrder, "field 'mSpinnerOrder'", Spinner.class);
    target.mChkTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'mChkTerms'", CheckBox.class);
    target.companyImageView = Utils.findRequiredViewAsType(source, R.id.companyImageView, "field 'companyImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelhorTaxaSimulatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second call fails at the check above.
    this.target = null;

    target.mTxtBirthday = null;
    target.mTxtTerms = null;
    target.mTxtPrivacy = null;
    target.mEditRealtyPrice = null;
    target.mEditFinancialPrice = null;
    target.mEditRevenue = null;
    target.mEditInstallments = null;
    target.mSpinnerState = null;
    target.mSpinnerOrder = null;
    target.mChkTerms = null;
    target.companyImageView = null;
  }
}
