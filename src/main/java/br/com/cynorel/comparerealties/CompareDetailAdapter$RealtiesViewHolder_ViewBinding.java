/*
 * Wires the three views of a compare card into a RealtiesViewHolder's fields and clears them
 * again. The constructor looks up each id under the source view and casts it, failing at once if a
 * view is missing or has another type. unbind drops its own target reference before nulling the
 * holder's fields, so it can run only once.
 */
package br.com.cynorel.comparerealties;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompareDetailAdapter$RealtiesViewHolder_ViewBinding implements Unbinder {

    private CompareDetailAdapter.RealtiesViewHolder target;

    @UiThread
    public CompareDetailAdapter$RealtiesViewHolder_ViewBinding(CompareDetailAdapter.RealtiesViewHolder target, View source) {
        this.target = target;

        target.compareHeader = Utils.findRequiredViewAsType(source, R.id.compareHeader, "field 'compareHeader'", ImageView.class);
        target.compareTable = Utils.findRequiredViewAsType(source, R.id.compareTable, "field 'compareTable'", TableLayout.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompareDetailAdapter.RealtiesViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind each
        // binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.compareHeader = null;
        target.compareTable = null;
        target.tableLayout = null;
    }
}
