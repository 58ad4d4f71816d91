/*
 * Binds DetailsRealtiesFragment's view fields to a view hierarchy. The constructor fills each
 * field from its id with a type-checked lookup and reads the radius int array from resources;
 * unbind sets the view fields back to null and can run only once.
 */
package br.com.cynorel.detailsrealties.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailsRealtiesFragment_ViewBinding implements Unbinder {
    private DetailsRealtiesFragment target;

    @UiThread
    public DetailsRealtiesFragment_ViewBinding(DetailsRealtiesFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.numberView = Utils.findRequiredViewAsType(source, R.id.galleryNumber, "field 'numberView'", TextView.class);
        target.streetView = Utils.findRequiredViewAsType(source, R.id.streetView, "field 'streetView'", TextView.class);
        target.recyclerViewCards = Utils.findRequiredViewAsType(source, R.id.recycler_cards_details, "field 'recyclerViewCards'", RecyclerView.class);
        target.statisticLayout = Utils.findRequiredViewAsType(source, R.id.statisticLayout, "field 'statisticLayout'", RelativeLayout.class);
        target.statisticTable = Utils.findRequiredViewAsType(source, R.id.statisticTable, "field 'statisticTable'", TableLayout.class);
        target.statisticSpinner = Utils.findRequiredViewAsType(source, R.id.statisticSpinner, "field 'statisticSpinner'", Spinner.class);
        target.legalText = Utils.findRequiredViewAsType(source, R.id.legalText, "field 'legalText'", TextView.class);
        target.mRealtiesRecyclerView= Utils.findRequiredViewAsType(source, R.id.realtiesRecyclerView, "field 'mRealtiesRecyclerView'", RecyclerView.class);
        target.frameImage = Utils.findRequiredViewAsType(source, R.id.frameImage, "field 'frameImage'", FrameLayout.class);
        // spinnerValues comes from resources, not from a view, and unbind leaves it in place.
        target.spinnerValues = source.getContext().getResources().getIntArray(R.array.statistics_radius_values);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsRealtiesFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a failure while clearing still counts as
        // unbound.
        this.target = null;

        target.scrollView = null;
        target.numberView = null;
        target.streetView = null;
        target.recyclerViewCards = null;
        target.statisticLayout = null;
        target.statisticTable = null;
        target.statisticSpinner = null;
        target.legalText = null;
        target.mRealtiesRecyclerView = null;
        target.frameImage = null;
    }
}
