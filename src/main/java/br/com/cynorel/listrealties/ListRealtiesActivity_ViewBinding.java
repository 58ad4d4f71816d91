/*
 * Binds the list-realties screen's views and resource values onto its activity, on top of what
 * AbstractActivity_ViewBinding binds. Construction first looks up four required views by id under
 * the source view. It then reads string arrays, typed arrays, a boolean and an integer from the
 * source context's resources into activity fields. unbind clears only the four view fields and
 * then calls the parent's unbind; it can succeed once per binding.
 */
package br.com.cynorel.listrealties;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import br.com.cynorel.AbstractActivity_ViewBinding;
import br.com.cynorel.lib.R;

import butterknife.internal.Utils;

public class ListRealtiesActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private ListRealtiesActivity target;

  @UiThread
  public ListRealtiesActivity_ViewBinding(ListRealtiesActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListRealtiesActivity_ViewBinding(ListRealtiesActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has another view type, naming the
    // field in the message, so the layout must contain all four views.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.left_nav_drawer, "field 'navigationView'", NavigationView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    Resources res = source.getContext().getResources();
    target.menuTitles = res.getStringArray(R.array.menu_titles);
    target.linkTitles = res.getStringArray(R.array.menu_links_titles);
    target.connectTitles = res.getStringArray(R.array.menu_connect_titles);
    target.appTitles = res.getStringArray(R.array.menu_app_titles);
    target.menuDrawables = res.obtainTypedArray(R.array.menu_drawables);
    target.linksDrawables = res.obtainTypedArray(R.array.menu_links_drawables);
    target.connectDrawables = res.obtainTypedArray(R.array.menu_connect_drawables);
    target.appDrawables = res.obtainTypedArray(R.array.menu_app_drawables);
    target.menuBooleans = res.obtainTypedArray(R.array.menu_booleans);
    target.menuLinksBooleans = res.obtainTypedArray(R.array.menu_links_booleans);
    target.connectBooleans = res.obtainTypedArray(R.array.menu_connect_booleans);
    target.appBooleans = res.obtainTypedArray(R.array.menu_app_booleans);
    target.containsBackground = res.getBoolean(R.bool.display_image_menu);
    target.navInitialIndex = res.getInteger(R.integer.nav_initial_index);
  }

  @Override
  public void unbind() {
    ListRealtiesActivity target = this.target;
    // A second unbind fails fast, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the resource arrays and values stay on the activity.
    target.viewPager = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.tabLayout = null;

    // The parent unbind runs last, after this binding's own fields are cleared.
    super.unbind();
  }
}
