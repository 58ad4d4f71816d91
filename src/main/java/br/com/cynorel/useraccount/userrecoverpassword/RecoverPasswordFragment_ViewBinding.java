/*
 * Binds the fragment's four view fields to their ids in the inflated layout and wires button
 * clicks to recover() and email text changes to emailListener(). It keeps the target, the button,
 * the email field and the watcher so that unbind() can detach both listeners and null the fields,
 * after which the fragment no longer holds the views.
 */
package br.com.cynorel.useraccount.userrecoverpassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecoverPasswordFragment_ViewBinding implements Unbinder {
  private RecoverPasswordFragment target;

  private View recoverButtonView;
  private TextWatcher emailEditTextWatcher;
  private View emailEditView;

  @UiThread
  public RecoverPasswordFragment_ViewBinding(final RecoverPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.recoverButton, "field 'recoverPassword' and method 'recover'");
    target.recoverPassword = Utils.castView(view, R.id.recoverButton, "field 'recoverPassword'", Button.class);
    recoverButtonView = view;
    // DebouncingOnClickListener debounces rapid repeated taps, which helps keep a double tap from
    // sending two recovery requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.recover();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailEdit, "field 'emailEdit' and method 'emailListener'");
    target.emailEdit = Utils.castView(view, R.id.emailEdit, "field 'emailEdit'", EditText.class);
    emailEditView = view;
    emailEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.emailListener();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(emailEditTextWatcher);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.floatEmailEdit, "field 'emailLayout'", TextInputLayout.class);
    target.companyImage = Utils.findRequiredViewAsType(source, R.id.companyImage, "field 'companyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoverPasswordFragment target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recoverPassword = null;
    target.emailEdit = null;
    target.emailLayout = null;
    target.companyImage = null;

    // Detaching the listeners stops stale clicks or edits from calling into a fragment whose view
    // fields are now null.
    recoverButtonView.setOnClickListener(null);
    recoverButtonView = null;
    ((TextView) emailEditView).removeTextChangedListener(emailEditTextWatcher);
    emailEditTextWatcher = null;
    emailEditView = null;
  }
}
