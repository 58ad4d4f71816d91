/*
 * Connects FirstFilterFragment to its layout. For each id it finds the view in the source
 * hierarchy, casts it and stores it in the fragment's field, and where the fragment has a handler
 * it attaches a click listener that forwards the view to that handler. The next and jump buttons
 * get a listener but no field. Each view given a listener is kept in a private field so unbind can
 * detach it; unbind also nulls the fragment's fields and may run only once, since a second call
 * throws IllegalStateException.
 */
package br.com.cynorel.firstfilter.first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FirstFilterFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private FirstFilterFragment target;

  /**
   * Views that carry listeners, kept only so unbind can remove those listeners.
   */
  private View view1075;

  private View view1078;

  private View view1079;

  private View view1080;

  private View view1083;

  private View view1027;

  private View view1180;

  private View view1022;

  @UiThread
  public FirstFilterFragment_ViewBinding(final FirstFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout;
    // castView throws if the view is not a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.entity_1, "field 'entity1' and method 'entityClickListener'");
    target.entity1 = Utils.castView(view, R.id.entity_1, "field 'entity1'", CheckedTextView.class);
    view1075 = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick; castParam checks
    // the clicked view's type before it reaches entityClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    // All four deal-type views share entityClickListener, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.entity_2, "field 'entity2' and method 'entityClickListener'");
    target.entity2 = Utils.castView(view, R.id.entity_2, "field 'entity2'", CheckedTextView.class);
    view1078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.entity_3, "field 'entity3' and method 'entityClickListener'");
    target.entity3 = Utils.castView(view, R.id.entity_3, "field 'entity3'", CheckedTextView.class);
    view1079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.entity_4, "field 'entity4' and method 'entityClickListener'");
    target.entity4 = Utils.castView(view, R.id.entity_4, "field 'entity4'", CheckedTextView.class);
    view1080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entityClickListener(Utils.<CheckedTextView>castParam(p0, "doClick", 0, "entityClickListener", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.typeRealty, "field 'typeRealtyButton' and method 'typeRealtyClickListener'");
    target.typeRealtyButton = Utils.castView(view, R.id.typeRealty, "field 'typeRealtyButton'", Button.class);
    view1083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeRealtyClickListener(Utils.<Button>castParam(p0, "doClick", 0, "typeRealtyClickListener", 0, Button.class));
      }
    });
    // txtRealtyFilter and companyView are bound as fields only, with no click handler, so no view
    // reference is kept for them.
    target.txtRealtyFilter = Utils.findRequiredViewAsType(source, R.id.txtRealtyFilter, "field 'txtRealtyFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.locationButton, "field 'locationButton' and method 'searchTextListener'");
    target.locationButton = Utils.castView(view, R.id.locationButton, "field 'locationButton'", Button.class);
    view1027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // searchTextListener takes no argument, so the clicked view is not passed on.
        target.searchTextListener();
      }
    });
    target.companyView = Utils.findRequiredViewAsType(source, R.id.companyImageView, "field 'companyView'", ImageView.class);
    // This button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.nextButton, "method 'nextButtonListenner'");
    view1180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonListenner(Utils.<Button>castParam(p0, "doClick", 0, "nextButtonListenner", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.jumpButton, "method 'jumpButtonListener'");
    view1022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpButtonListener(Utils.<Button>castParam(p0, "doClick", 0, "jumpButtonListener", 0, Button.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstFilterFragment target = this.target;
    // A second unbind fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references any of the bound views.
    target.entity1 = null;
    target.entity2 = null;
    target.entity3 = null;
    target.entity4 = null;
    target.typeRealtyButton = null;
    target.txtRealtyFilter = null;
    target.locationButton = null;
    target.companyView = null;

    // Removing each listener drops the views' references back to the fragment that the anonymous
    // listeners hold.
    view1075.setOnClickListener(null);
    view1075 = null;
    view1078.setOnClickListener(null);
    view1078 = null;
    view1079.setOnClickListener(null);
    view1079 = null;
    view1080.setOnClickListener(null);
    view1080 = null;
    view1083.setOnClickListener(null);
    view1083 = null;
    view1027.setOnClickListener(null);
    view1027 = null;
    view1180.setOnClickListener(null);
    view1180 = null;
    view1022.setOnClickListener(null);
    view1022 = null;
  }
}
