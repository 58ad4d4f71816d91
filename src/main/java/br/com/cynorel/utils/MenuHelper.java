/*
 * Static helpers that fill Android menus from parallel arrays of titles, icons and enable flags,
 * and that tint menu icons, menu titles and a floating action button's icon. Item ids come from
 * the menu's current size, so they follow insertion order.
 */
package br.com.cynorel.utils;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.github.clans.fab.FloatingActionButton;

public class MenuHelper {

    public static void addMenu(@NonNull Menu menu, @NonNull String[] titles, @NonNull TypedArray icons, boolean[] enable) {

        // icons sets the loop length, so titles and enable need at least as many entries. An item
        // is added only when its title and icon exist and its flag is true, and a null enable
        // array adds nothing.
        for (int nav = 0; nav < icons.length(); nav++) {
            if (titles[nav] != null && icons.getDrawable(nav) != null && enable != null && enable[nav]) {
                // The id is the item count before the add: into an empty menu, three enabled
                // entries get ids 0, 1 and 2.
                menu.add(
                        Menu.NONE,
                        menu.size(),
                        Menu.NONE,
                        titles[nav]
                ).setIcon(icons.getResourceId(nav, -1));
            }
        }
    }

    public static void addSubMenu(@NonNull Menu menu, @StringRes int subMenuItem,
                                  @NonNull String[] titles, @NonNull TypedArray icons, boolean[] enable) {

        SubMenu subMenu = menu.addSubMenu(subMenuItem);

        for (int i = 0; i < icons.length(); i++) {
            if (titles[i] != null && icons.getDrawable(i) != null && enable[i]) {
                // Ids add the submenu's size to the parent menu's size, so each item in this
                // submenu gets its own id.
                subMenu.add(
                        Menu.NONE,
                        menu.size() + subMenu.size(),
                        Menu.NONE,
                        titles[i]
                ).setIcon(icons.getResourceId(i, -1));
            }
        }
    }

    public static void addSubMenu(@NonNull Menu menu, @StringRes int subMenuItem,
                                  @NonNull String[] titles, @NonNull TypedArray icons, TypedArray enable) {
        final SubMenu subMenu = menu.addSubMenu(subMenuItem);

        // This overload loops over titles and reads each flag from a TypedArray, where a missing
        // entry counts as false.
        for (int i = 0; i < titles.length; i++) {
            if (titles[i] != null && icons.getDrawable(i) != null && enable.getBoolean(i, false))
                subMenu.add(Menu.NONE, menu.size() + subMenu.size(), Menu.NONE, titles[i]).setIcon(icons.getResourceId(i, -1));
        }
    }

    public static void unselectItens(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(false);
        }
    }

    public static void setMenuFilter(MenuItem item, @ColorInt int color) {
        // A color of 0 leaves the icon untouched; MULTIPLY scales each channel of the icon by the
        // color's.
        if (item != null && item.getIcon() != null && color != 0) {
            item.getIcon().setColorFilter(new PorterDuffColorFilter(color,
                    PorterDuff.Mode.MULTIPLY));
        }
    }

    public static void configItem(MenuItem menuItem, @StringRes int resTitle, @DrawableRes int resIcon, @ColorInt int color) {
        menuItem.setIcon(resIcon);
        menuItem.setTitle(resTitle);

        setMenuFilter(menuItem, color);
    }

    public static void setIconFilter(FloatingActionButton fab, int filterColor, PorterDuff.Mode filterMode) {

        if (fab != null && fab.getBackground() != null) {

            // The background must be a LayerDrawable. Layer 1 is tinted when it is a bitmap,
            // otherwise layer 2 when it is one, otherwise nothing is tinted.
            if (((LayerDrawable) fab.getBackground()).getDrawable(1) instanceof BitmapDrawable) {
                ((LayerDrawable) fab.getBackground()).getDrawable(1).setColorFilter(filterColor, filterMode);
            } else if (((LayerDrawable) fab.getBackground()).getDrawable(2) instanceof BitmapDrawable) {
                ((LayerDrawable) fab.getBackground()).getDrawable(2).setColorFilter(filterColor, filterMode);
            }
        }
    }

    public static void setIconTextFilter(MenuItem menuItem, int colorItem) {
        if (menuItem != null) {
            SpannableString spanString = new SpannableString(menuItem.getTitle());
            // The span covers the whole title with no flags, and the title is replaced by this
            // colored copy.
            spanString.setSpan(new ForegroundColorSpan(colorItem), 0, spanString.length(), 0);
            menuItem.setTitle(spanString);
        }
    }

}
