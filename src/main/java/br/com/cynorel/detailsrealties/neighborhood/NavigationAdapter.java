/*
 * Spinner adapter that shows category labels with an icon on the left of each row except the
 * first. The constructor loads the category values array and fills a static map from value to
 * icon. getView looks up the value at the row's position, sizes the icon to its intrinsic bounds
 * and attaches it to the TextView returned by the base ArrayAdapter. The label array passed in and
 * the values resource must line up by index.
 */
package br.com.cynorel.detailsrealties.neighborhood;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.cynorel.lib.R;

import java.util.HashMap;

public class NavigationAdapter extends ArrayAdapter<String> {

    /**
     * Static, so it is shared by every instance, and each constructor puts the same eight keys
     * again, so each key keeps one icon.
     */
    public static HashMap<String, Integer> CATEGORY_ICON = new HashMap<>(8);

    private String[] categories;
    private Context mContext;

    public NavigationAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
        mContext = context;
        categories = context.getResources().getStringArray(R.array.foursquare_categories_values);

        CATEGORY_ICON.put("4d4b7105d754a06374d81259", R.drawable.ic_restaurant_white_24dp);
        CATEGORY_ICON.put("4bf58dd8d48988d1f2931735", R.drawable.ic_music_note_white_24dp);
        CATEGORY_ICON.put("4d4b7105d754a06377d81259", R.drawable.ic_wb_sunny_white_24dp);
        CATEGORY_ICON.put("4bf58dd8d48988d13b941735", R.drawable.ic_school_white_24dp);
        CATEGORY_ICON.put("4bf58dd8d48988d104941735", R.drawable.ic_local_hospital_white_24dp);
        CATEGORY_ICON.put("4d4b7105d754a06378d81259", R.drawable.ic_store_mall_directory_white_24dp);
        CATEGORY_ICON.put("4bf58dd8d48988d131941735", R.drawable.ic_location_city_white_24dp);
        CATEGORY_ICON.put("4d4b7105d754a06376d81259", R.drawable.ic_local_bar_white_24dp);

    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Row 0 has its drawables cleared because a reused convertView may still carry an icon
        // from another row. The other rows go through getView, so the open list matches the closed
        // spinner.
        if (position == 0) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            tv.setCompoundDrawables(null, null, null, null);
            return tv;
        }

        return getView(position, convertView, parent);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (position == 0) {
            TextView tv = (TextView) super.getView(position, convertView, parent);
            tv.setCompoundDrawables(null, null, null, null);
            return tv;
        }

        // Unboxed, so a value with no entry in CATEGORY_ICON throws here; each value past index 0
        // needs a key above.
        int categoryIcon = CATEGORY_ICON.get(categories[position]);
        Drawable img = ContextCompat.getDrawable(mContext, categoryIcon);
        // setCompoundDrawables draws nothing without bounds, hence the intrinsic-size rectangle.
        img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
        TextView tv = (TextView) super.getView(position, convertView, parent);
        tv.setCompoundDrawables(img, null, null, null);
        tv.setCompoundDrawablePadding(12);
        return tv;

    }

}
