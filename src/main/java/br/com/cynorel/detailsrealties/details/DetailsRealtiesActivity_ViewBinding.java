/*
 * Finds the activity's views by id under a root view and stores them in its fields, then clears
 * those fields on unbind. Each lookup is required, so a missing id or a view of the wrong type
 * throws while binding.
 */
package br.com.cynorel.detailsrealties.details;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import br.com.cynorel.AbstractActivity_ViewBinding;
import br.com.cynorel.lib.R;

import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class DetailsRealtiesActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private DetailsRealtiesActivity target;

  @UiThread
  public DetailsRealtiesActivity_ViewBinding(DetailsRealtiesActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsRealtiesActivity_ViewBinding(DetailsRealtiesActivity target, View source) {
    // The base class binds its own fields before this class binds the fields it declares.
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.floatingMenu, "field 'fabMenu'", FloatingActionMenu.class);
    target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    target.fabLocation = Utils.findRequiredViewAsType(source, R.id.myLocationButton, "field 'fabLocation'", FloatingActionButton.class);
    target.fabPhone = Utils.findRequiredViewAsType(source, R.id.phoneButton, "field 'fabPhone'", FloatingActionButton.class);
    target.fabContact = Utils.findRequiredViewAsType(source, R.id.contactButton, "field 'fabContact'", FloatingActionButton.class);
    // This value is read from a resource, not looked up as a view, which is why unbind leaves it
    // in place.
    target.shareRealty = source.getContext().getResources().getBoolean(R.bool.share_realty);
  }

  @Override
  public void unbind() {
    DetailsRealtiesActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.fabMenu = null;
    target.fabSearch = null;
    target.fabLocation = null;
    target.fabPhone = null;
    target.fabContact = null;

    super.unbind();
  }
}
