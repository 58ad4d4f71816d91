/*
 * Connects compare_frag's views to CompareFragment's fields and sends the two buttons' clicks to
 * cancelAction and compareAction. Clicks pass through ButterKnife's DebouncingOnClickListener,
 * which ignores a second click that arrives before the main thread resets it. The button views are
 * kept so unbind can remove their listeners. unbind clears fields and listeners and throws if
 * called a second time.
 */
package br.com.cynorel.comparerealties;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompareFragment_ViewBinding implements Unbinder {

    private CompareFragment target;

    private View compareButtonView;

    private View cancelButtonView;

    @UiThread
    public CompareFragment_ViewBinding(final CompareFragment target, View source) {
        this.target = target;

        target.compareList = Utils.findRequiredViewAsType(source, R.id.compareList, "field 'compareList'", RecyclerView.class);
        // Looked up once without a type because the same view serves as both the typed field and
        // the click target.
        View view = Utils.findRequiredView(source, R.id.cancelButton, "field 'cancelButton' and method 'cancelAction'");
        target.cancelButton = Utils.castView(view, R.id.cancelButton, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.compareButton, "field 'compareButton' and method 'compareAction'");
        target.compareButton = Utils.castView(view, R.id.compareButton, "field 'compareButton'", Button.class);
        compareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.compareAction();
            }
        });
        target.buttonsBar = Utils.findRequiredViewAsType(source, R.id.applybar, "field 'buttonsBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.compareList = null;
        target.cancelButton = null;
        target.compareButton = null;
        target.buttonsBar = null;

        // Removing the listeners drops their references to the fragment held through target.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        compareButtonView.setOnClickListener(null);
        compareButtonView = null;
    }
}
