/*
 * Connects the fragment's layout to its fields and click handlers. The constructor finds the two
 * text views and three clickable views under the given root and fails if any of them is missing or
 * has the wrong type. It sends each click to the matching fragment method through a debouncing
 * listener. unbind undoes this by clearing the fragment's fields and every listener it set, and it
 * may be called only once.
 */
package br.com.cynorel.rateapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RateAppFragment_ViewBinding implements Unbinder {
  private RateAppFragment target;

  private View rateButtonView;

  private View thenButtonView;

  private View mainViewView;

  @UiThread
  public RateAppFragment_ViewBinding(final RateAppFragment target, View source) {
    this.target = target;

    // The description strings name the field or method only so that an error message can be built
    // if the view is absent.
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rateTitle, "field 'rateTitle'", TextView.class);
    target.rateMessage = Utils.findRequiredViewAsType(source, R.id.rateMessage, "field 'rateMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rateButton, "method 'rateClickListener'");
    rateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rateClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.thenButton, "method 'thenClickListener'");
    thenButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.thenClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.mainView, "method 'mainListener'");
    mainViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.mainListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateAppFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateTitle = null;
    target.rateMessage = null;

    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    thenButtonView.setOnClickListener(null);
    thenButtonView = null;
    mainViewView.setOnClickListener(null);
    mainViewView = null;
  }
}
