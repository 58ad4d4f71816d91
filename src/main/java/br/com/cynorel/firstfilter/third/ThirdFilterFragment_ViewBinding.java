/*
 * Binds ThirdFilterFragment's six view fields from the given root view. It also wires the two
 * buttons to showFourStep and jumpButtonListener through debouncing click listeners. The button
 * views are kept so that unbind can remove their listeners. Unbind may run once; a second call
 * throws IllegalStateException.
 */
package br.com.cynorel.firstfilter.third;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThirdFilterFragment_ViewBinding implements Unbinder {
  private ThirdFilterFragment target;

  private View nextButtonView;

  private View jumpButtonView;

  @UiThread
  public ThirdFilterFragment_ViewBinding(final ThirdFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and its message names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'showFourStep'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not launch the next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFourStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.jumpButton, "field 'jumpButton' and method 'jumpButtonListener'");
    target.jumpButton = Utils.castView(view, R.id.jumpButton, "field 'jumpButton'", Button.class);
    jumpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the clicked view to Button to match the listener's parameter type.
        target.jumpButtonListener(Utils.castParam(clicked, "doClick", 0, "jumpButtonListener", 0, Button.class));
      }
    });
    target.minAreaEdit = Utils.findRequiredViewAsType(source, R.id.minArea, "field 'minAreaEdit'", EditText.class);
    target.maxAreaEdit = Utils.findRequiredViewAsType(source, R.id.maxArea, "field 'maxAreaEdit'", EditText.class);
    target.minValueEdit = Utils.findRequiredViewAsType(source, R.id.minValue, "field 'minValueEdit'", EditText.class);
    target.maxValueEdit = Utils.findRequiredViewAsType(source, R.id.maxValue, "field 'maxValueEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of nulling the
    // fields again.
    this.target = null;

    target.nextButton = null;
    target.jumpButton = null;
    target.minAreaEdit = null;
    target.maxAreaEdit = null;
    target.minValueEdit = null;
    target.maxValueEdit = null;

    // Removing the listeners drops their references to the fragment.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    jumpButtonView.setOnClickListener(null);
    jumpButtonView = null;
  }
}
