/*
 * Wires a SendContactFragment to its contact-form layout. The constructor finds each required view
 * under source by resource id and stores it in a field of the fragment. It attaches a TextWatcher
 * to five EditText fields so that every text change calls one of the fragment's listener methods,
 * and it copies a boolean resource into the fragment. unbind undoes the wiring exactly once: it
 * clears the fragment's view fields and detaches each watcher using the references saved during
 * construction.
 */
package br.com.cynorel.sendcontact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SendContactFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound, held until unbind; null here means the bindings are already cleared, and
   * unbind checks for that.
   */
  private SendContactFragment target;

  /**
   * Each view field is paired with the TextWatcher field after it, so that unbind can remove the
   * very instance it added from the very view it was added to.
   */
  private View view7f0c01f4;

  private TextWatcher view7f0c01f4TextWatcher;

  private View view7f0c021a;

  private TextWatcher view7f0c021aTextWatcher;

  private View view7f0c0085;

  private TextWatcher view7f0c0085TextWatcher;

  private View view7f0c011e;

  private TextWatcher view7f0c011eTextWatcher;

  private View view7f0c01ca;

  private TextWatcher view7f0c01caTextWatcher;

  @UiThread
  public SendContactFragment_ViewBinding(final SendContactFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agentRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View so that the same reference can be cast for the fragment's field,
    // kept for unbind, and cast to TextView to register the watcher.
    view = Utils.findRequiredView(source, R.id.nameEdit, "field 'mNameEdit' and method 'nameListener'");
    target.mNameEdit = Utils.castView(view, R.id.nameEdit, "field 'mNameEdit'", EditText.class);
    view7f0c01f4 = view;
    view7f0c01f4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.nameListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c01f4TextWatcher);
    view = Utils.findRequiredView(source, R.id.phoneEdit, "field 'mPhoneEdit' and method 'phoneListener'");
    target.mPhoneEdit = Utils.castView(view, R.id.phoneEdit, "field 'mPhoneEdit'", EditText.class);
    view7f0c021a = view;
    view7f0c021aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c021aTextWatcher);
    // The cell-phone field also calls phoneListener, so both phone fields share one handler, and
    // the call itself does not say which field changed.
    view = Utils.findRequiredView(source, R.id.cellPhoneEdit, "field 'mCellPhoneEdit' and method 'phoneListener'");
    target.mCellPhoneEdit = Utils.castView(view, R.id.cellPhoneEdit, "field 'mCellPhoneEdit'", EditText.class);
    view7f0c0085 = view;
    view7f0c0085TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.phoneListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c0085TextWatcher);
    view = Utils.findRequiredView(source, R.id.emailEdit, "field 'mEmailEdit' and method 'emailListener'");
    target.mEmailEdit = Utils.castView(view, R.id.emailEdit, "field 'mEmailEdit'", EditText.class);
    view7f0c011e = view;
    view7f0c011eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.emailListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c011eTextWatcher);
    view = Utils.findRequiredView(source, R.id.messageEdit, "field 'mMessageEdit' and method 'messageListener'");
    target.mMessageEdit = Utils.castView(view, R.id.messageEdit, "field 'mMessageEdit'", EditText.class);
    view7f0c01ca = view;
    view7f0c01caTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.messageListener();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0c01caTextWatcher);
    // The views from here on get no listeners; they are only looked up and cast to their declared
    // types.
    target.companyView = Utils.findRequiredViewAsType(source, R.id.companyImageView, "field 'companyView'", ImageView.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.sendContactEmailLayout, "field 'mEmailLayout'", TextInputLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.sendContactNameLayout, "field 'mNameLayout'", TextInputLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.sendContactPhoneLayout, "field 'mPhoneLayout'", TextInputLayout.class);
    target.mCellPhoneLayout = Utils.findRequiredViewAsType(source, R.id.sendContactCellPhoneLayout, "field 'mCellPhoneLayout'", TextInputLayout.class);
    target.mMessageLayout = Utils.findRequiredViewAsType(source, R.id.sendContactMessageLayout, "field 'mMessageLayout'", TextInputLayout.class);
    // Read from resources through the view's context, not from a view, and unbind does not reset
    // it.
    target.showAgents = source.getContext().getResources().getBoolean(R.bool.showAgentsInContact);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // call throws "Bindings already cleared." instead of repeating the work.
    SendContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding on to the views once they are
    // released.
    target.mRecyclerView = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mCellPhoneEdit = null;
    target.mEmailEdit = null;
    target.mMessageEdit = null;
    target.companyView = null;
    target.mEmailLayout = null;
    target.mNameLayout = null;
    target.mPhoneLayout = null;
    target.mCellPhoneLayout = null;
    target.mMessageLayout = null;

    ((TextView) view7f0c01f4).removeTextChangedListener(view7f0c01f4TextWatcher);
    // The nulling comes only after removeTextChangedListener, which needs the saved instance.
    // Dropping it first would leave on the EditText a watcher that still refers to the fragment.
    view7f0c01f4TextWatcher = null;
    view7f0c01f4 = null;
    ((TextView) view7f0c021a).removeTextChangedListener(view7f0c021aTextWatcher);
    view7f0c021aTextWatcher = null;
    view7f0c021a = null;
    ((TextView) view7f0c0085).removeTextChangedListener(view7f0c0085TextWatcher);
    view7f0c0085TextWatcher = null;
    view7f0c0085 = null;
    ((TextView) view7f0c011e).removeTextChangedListener(view7f0c011eTextWatcher);
    view7f0c011eTextWatcher = null;
    view7f0c011e = null;
    ((TextView) view7f0c01ca).removeTextChangedListener(view7f0c01caTextWatcher);
    view7f0c01caTextWatcher = null;
    view7f0c01ca = null;
  }
}
