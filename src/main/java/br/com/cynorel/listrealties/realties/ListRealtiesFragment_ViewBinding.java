/*
 * Connects a ListRealtiesFragment to its layout. The constructor looks up each annotated view by
 * id and also copies four resource values into the fragment; unbind later clears the view fields.
 * Views come from source, while the resources come from source's Context, so the values reflect
 * the configuration active at bind time. The two optional lookups may leave their fields null, so
 * fragment code that touches mFabCloseAction or buttonsLayout needs a null check.
 */
package br.com.cynorel.listrealties.realties;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListRealtiesFragment_ViewBinding implements Unbinder {
  private ListRealtiesFragment target;

  @UiThread
  public ListRealtiesFragment_ViewBinding(ListRealtiesFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent from the inflated layout or the view has a
    // different type. Any layout variant must therefore contain all of them.
    target.mRootFrameLayout = Utils.findRequiredViewAsType(source, R.id.rootFrameLayout, "field 'mRootFrameLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.realtiesRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSuggestRecycler = Utils.findRequiredViewAsType(source, R.id.suggestRecycler, "field 'mSuggestRecycler'", RecyclerView.class);
    target.mFabLocation = Utils.findRequiredViewAsType(source, R.id.myLocationButton, "field 'mFabLocation'", FloatingActionButton.class);
    target.mFabDraw = Utils.findRequiredViewAsType(source, R.id.drawButton, "field 'mFabDraw'", FloatingActionButton.class);
    // Optional: stays null when the layout has no closeActionButton.
    target.mFabCloseAction = Utils.findOptionalViewAsType(source, R.id.closeActionButton, "field 'mFabCloseAction'", FloatingActionButton.class);
    target.mFabFilter = Utils.findRequiredViewAsType(source, R.id.filterButton, "field 'mFabFilter'", FloatingActionButton.class);
    target.mFabHeatMap = Utils.findRequiredViewAsType(source, R.id.heatmapButton, "field 'mFabHeatMap'", FloatingActionButton.class);
    target.mFabMenu = Utils.findRequiredViewAsType(source, R.id.floatingMenu, "field 'mFabMenu'", FloatingActionMenu.class);
    target.mLoadAgain = Utils.findRequiredViewAsType(source, R.id.loadAgain, "field 'mLoadAgain'", Button.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.txtMessageResult, "field 'mTextMessage'", TextView.class);
    target.mTextReferencePoint = Utils.findRequiredViewAsType(source, R.id.txtReferencePoint, "field 'mTextReferencePoint'", TextView.class);
    target.mImageArrow = Utils.findRequiredViewAsType(source, R.id.imageArrowView, "field 'mImageArrow'", CircleImageView.class);
    target.suggestionProgress = Utils.findRequiredViewAsType(source, R.id.suggestionProgress, "field 'suggestionProgress'", ProgressBar.class);
    target.recyclerLinearLayout = Utils.findRequiredViewAsType(source, R.id.recyclerLinearLayout, "field 'recyclerLinearLayout'", LinearLayout.class);
    target.fabButtonsLayout = Utils.findRequiredViewAsType(source, R.id.fabButtonsLayout, "field 'fabButtonsLayout'", LinearLayout.class);
    // The nine v*Text views are bound one by one to ids of the same names. Nothing here relates
    // them to each other.
    target.v0Text = Utils.findRequiredViewAsType(source, R.id.v0Text, "field 'v0Text'", TextView.class);
    target.v12Text = Utils.findRequiredViewAsType(source, R.id.v12Text, "field 'v12Text'", TextView.class);
    target.v25Text = Utils.findRequiredViewAsType(source, R.id.v25Text, "field 'v25Text'", TextView.class);
    target.v37Text = Utils.findRequiredViewAsType(source, R.id.v37Text, "field 'v37Text'", TextView.class);
    target.v50Text = Utils.findRequiredViewAsType(source, R.id.v50Text, "field 'v50Text'", TextView.class);
    target.v62Text = Utils.findRequiredViewAsType(source, R.id.v62Text, "field 'v62Text'", TextView.class);
    target.v75Text = Utils.findRequiredViewAsType(source, R.id.v75Text, "field 'v75Text'", TextView.class);
    target.v87Text = Utils.findRequiredViewAsType(source, R.id.v87Text, "field 'v87Text'", TextView.class);
    target.v100Text = Utils.findRequiredViewAsType(source, R.id.v100Text, "field 'v100Text'", TextView.class);
    target.countHeatMap = Utils.findRequiredViewAsType(source, R.id.countHeatMap, "field 'countHeatMap'", TextView.class);
    // Also optional, so buttonsLayout can be null.
    target.buttonsLayout = Utils.findOptionalViewAsType(source, R.id.buttonsLayout, "field 'buttonsLayout'", FrameLayout.class);
    // Resource values are read once here. A later configuration change only updates them if a new
    // binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Boolean, integer and string resources are copied into plain fields, so the fragment can read
    // them without a Context.
    target.openCurrentLocation = res.getBoolean(R.bool.open_current_location);
    target.navInitialIndex = res.getInteger(R.integer.nav_initial_index);
    target.progressBarMessage = res.getString(R.string.message_progress_bar);
    target.googleProjectNumber = res.getString(R.string.google_project_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListRealtiesFragment target = this.target;
    // Guards against double unbinding: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The four resource-derived fields keep their values after
    // unbind.
    target.mRootFrameLayout = null;
    target.mRecyclerView = null;
    target.mSuggestRecycler = null;
    target.mFabLocation = null;
    target.mFabDraw = null;
    target.mFabCloseAction = null;
    target.mFabFilter = null;
    target.mFabHeatMap = null;
    target.mFabMenu = null;
    target.mLoadAgain = null;
    target.mTextMessage = null;
    target.mTextReferencePoint = null;
    target.mImageArrow = null;
    target.suggestionProgress = null;
    target.recyclerLinearLayout = null;
    target.fabButtonsLayout = null;
    target.v0Text = null;
    target.v12Text = null;
    target.v25Text = null;
    target.v37Text = null;
    target.v50Text = null;
    target.v62Text = null;
    target.v75Text = null;
    target.v87Text = null;
    target.v100Text = null;
    target.countHeatMap = null;
    target.buttonsLayout = null;
  }
}
