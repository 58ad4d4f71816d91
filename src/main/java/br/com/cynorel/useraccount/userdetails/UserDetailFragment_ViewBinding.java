/*
 * Connects UserDetailFragment to its inflated layout. The constructor looks up each required view
 * in the source and casts it into the fragment's field. For the four action buttons it also
 * attaches a listener that calls the matching fragment method. The clickable views are kept here
 * so unbind can detach their listeners after nulling the fragment's fields, and the cleared target
 * makes a second unbind fail.
 */
package br.com.cynorel.useraccount.userdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * Binds the fragment's views by id and wires the four click handlers. unbind clears both.
 */
public class UserDetailFragment_ViewBinding implements Unbinder {
  private UserDetailFragment target;

  /**
   * The four view fields hold the edit, password, exit and simulator buttons in that order, kept
   * only so unbind can remove their listeners.
   */
  private View view2131493117;

  private View view2131493398;

  private View view2131493169;

  private View view2131493442;

  @UiThread
  public UserDetailFragment_ViewBinding(final UserDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout has no such id, and castView fails when the view is
    // not of the field's type. The description string names the field and method for that failure
    // message.
    view = Utils.findRequiredView(source, R.id.editButton, "field 'mFabEdit' and method 'editInformations'");
    target.mFabEdit = Utils.castView(view, R.id.editButton, "field 'mFabEdit'", FloatingActionButton.class);
    view2131493117 = view;
    // The debouncing listener ignores a second click that arrives right after the first, so a
    // double tap opens only one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editInformations();
      }
    });
    view = Utils.findRequiredView(source, R.id.passwordButton, "field 'mFabPassword' and method 'changePassword'");
    target.mFabPassword = Utils.castView(view, R.id.passwordButton, "field 'mFabPassword'", FloatingActionButton.class);
    view2131493398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.exitButton, "field 'mFabExitButton' and method 'logout'");
    target.mFabExitButton = Utils.castView(view, R.id.exitButton, "field 'mFabExitButton'", FloatingActionButton.class);
    view2131493169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.simulatorButton, "field 'mFabSimulator' and method 'financialSimulation'");
    target.mFabSimulator = Utils.castView(view, R.id.simulatorButton, "field 'mFabSimulator'", FloatingActionButton.class);
    view2131493442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.financialSimulation();
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.mFabMenu = Utils.findRequiredViewAsType(source, R.id.floatingMenu, "field 'mFabMenu'", FloatingActionMenu.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.emailText, "field 'emailText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.birthdayText = Utils.findRequiredViewAsType(source, R.id.birthdayText, "field 'birthdayText'", TextView.class);
    target.genderText = Utils.findRequiredViewAsType(source, R.id.genderText, "field 'genderText'", TextView.class);
    target.agentText = Utils.findRequiredViewAsType(source, R.id.agentText, "field 'agentText'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.imageLayout, "field 'headerLayout'", LinearLayout.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.iconView, "field 'iconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDetailFragment target = this.target;
    // target is cleared at the start, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout's views.
    target.mFabEdit = null;
    target.mFabPassword = null;
    target.mFabExitButton = null;
    target.mFabSimulator = null;
    target.mFabMenu = null;
    target.emailText = null;
    target.nameText = null;
    target.phoneText = null;
    target.birthdayText = null;
    target.genderText = null;
    target.agentText = null;
    target.headerLayout = null;
    target.iconView = null;

    // Each listener is removed before the reference is dropped, so the buttons no longer hold
    // listeners that call into the fragment.
    view2131493117.setOnClickListener(null);
    view2131493117 = null;
    view2131493398.setOnClickListener(null);
    view2131493398 = null;
    view2131493169.setOnClickListener(null);
    view2131493169 = null;
    view2131493442.setOnClickListener(null);
    view2131493442 = null;
  }
}
