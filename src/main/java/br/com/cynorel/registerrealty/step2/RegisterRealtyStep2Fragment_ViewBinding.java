/*
 * ButterKnife binding for RegisterRealtyStep2Fragment. The constructor looks up nine views in the
 * inflated source view and assigns them to the fragment's fields. unbind sets those fields back to
 * null and can run only once.
 */
package br.com.cynorel.registerrealty.step2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RegisterRealtyStep2Fragment_ViewBinding implements Unbinder {
  private RegisterRealtyStep2Fragment target;

  /**
   * findRequiredViewAsType throws if an id is absent from the source or the view has another type.
   * The quoted field names only label that error.
   */
  @UiThread
  public RegisterRealtyStep2Fragment_ViewBinding(RegisterRealtyStep2Fragment target, View source) {
    this.target = target;

    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", TextInputLayout.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    target.telephoneLayout = Utils.findRequiredViewAsType(source, R.id.telephoneLayout, "field 'telephoneLayout'", TextInputLayout.class);
    target.telephoneEdit = Utils.findRequiredViewAsType(source, R.id.telephoneEdit, "field 'telephoneEdit'", EditText.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.emailLayout, "field 'emailLayout'", TextInputLayout.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", TextInputLayout.class);
    target.messageEdit = Utils.findRequiredViewAsType(source, R.id.messageEdit, "field 'messageEdit'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterRealtyStep2Fragment target = this.target;
    // A second unbind call throws instead of passing silently, because target is cleared below on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the fragment once unbinding
    // starts.
    this.target = null;

    target.nameLayout = null;
    target.nameEdit = null;
    target.telephoneLayout = null;
    target.telephoneEdit = null;
    target.emailLayout = null;
    target.emailEdit = null;
    target.messageLayout = null;
    target.messageEdit = null;
    target.imageView = null;
  }
}
