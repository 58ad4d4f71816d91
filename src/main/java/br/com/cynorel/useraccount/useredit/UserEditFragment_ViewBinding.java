/*
 * Connects a UserEditFragment to views in its layout. The constructor looks up each required view
 * by id and stores it in the fragment's field, then wires the name field's text watcher and the
 * two birthday click listeners to fragment methods. unbind reverses this: it clears the fragment's
 * fields and detaches each listener it added. The binding keeps its own references to the three
 * listened-to views, so it can still detach from them after the fragment's fields are nulled.
 * Construction and unbind must run in that order, once each.
 */
package br.com.cynorel.useraccount.useredit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserEditFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private UserEditFragment target;

  /**
   * Kept alongside the watcher so unbind can remove exactly this watcher from exactly this view.
   */
  private View nameEditView;
  private TextWatcher nameEditTextWatcher;
  private View birthdayTextView;
  private View birthdayButtonView;

  @UiThread
  public UserEditFragment_ViewBinding(final UserEditFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the layout lacks this id, so it
    // names both the field and the listener method that need the view.
    view = Utils.findRequiredView(source, R.id.nameEdit, "field 'nameEdit' and method 'nameListener'");
    target.nameEdit = Utils.castView(view, R.id.nameEdit, "field 'nameEdit'", EditText.class);
    nameEditView = view;
    // Only onTextChanged forwards to the fragment, so nameListener runs on every change to the
    // name text, including changes made by setText.
    nameEditTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameEditTextWatcher);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.genderSpinner = Utils.findRequiredViewAsType(source, R.id.genderSpinner, "field 'genderSpinner'", Spinner.class);
    target.agentCheckbox = Utils.findRequiredViewAsType(source, R.id.agentCheckbox, "field 'agentCheckbox'", CheckBox.class);
    // The birthday label and the birthday button are both bound to birthdayCalendar, so tapping
    // either one behaves the same; Butterknife's debouncing listener drops clicks that follow each
    // other too quickly.
    view = Utils.findRequiredView(source, R.id.birthdayText, "field 'birthdayText' and method 'birthdayCalendar'");
    target.birthdayText = Utils.castView(view, R.id.birthdayText, "field 'birthdayText'", TextView.class);
    birthdayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayButton, "field 'birthdayButton' and method 'birthdayCalendar'");
    target.birthdayButton = Utils.castView(view, R.id.birthdayButton, "field 'birthdayButton'", Button.class);
    birthdayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayCalendar();
      }
    });
    // This field is found under the floatNameEdit id, not under an id that matches its name.
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.floatNameEdit, "field 'nameLayout'", TextInputLayout.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.iconView, "field 'iconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEditFragment target = this.target;
    // A second unbind call throws here, because the first call nulls target before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first. The listeners are then detached through the views
    // the binding holds itself, since the fragment's references are already null by then.
    target.nameEdit = null;
    target.phoneEdit = null;
    target.genderSpinner = null;
    target.agentCheckbox = null;
    target.birthdayText = null;
    target.birthdayButton = null;
    target.nameLayout = null;
    target.iconView = null;

    ((TextView) nameEditView).removeTextChangedListener(nameEditTextWatcher);
    nameEditTextWatcher = null;
    nameEditView = null;
    birthdayTextView.setOnClickListener(null);
    birthdayTextView = null;
    birthdayButtonView.setOnClickListener(null);
    birthdayButtonView = null;
  }
}
