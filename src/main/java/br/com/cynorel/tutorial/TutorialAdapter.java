/*
 * Supplies ViewPager pages, one inflated image card per entry of an array of drawable resource
 * ids. Each page view is added to the container when it is created and removed when it is
 * destroyed. The view itself is the key object that isViewFromObject matches back to the page.
 */
package br.com.cynorel.tutorial;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import br.com.cynorel.lib.R;

public class TutorialAdapter extends PagerAdapter {

    private final Context activity;
    private int[] dataSource;

    public TutorialAdapter(Context activity) {
        this.activity = activity;
    }

    /**
     * Must be called before the adapter is attached to a pager, because getCount reads the array
     * without a null check.
     */
    public void setDataSource(int[] dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.tutorial_card, container, false);
        final ImageView ivImage = view.findViewById(R.id.image);
        // A position past the end of the array, or an id that is zero or negative, leaves the card
        // image empty instead of attempting a resource lookup.
        if(null != dataSource && dataSource.length > position && dataSource[position] > 0){
            ivImage.setImageDrawable(activity.getResources().getDrawable(dataSource[position]));
        }
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        // An empty array gives a pager with no pages.
        return dataSource.length;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view returned by instantiateItem is its own key, so an identity comparison is
        // enough.
        return view == object;
    }
}
