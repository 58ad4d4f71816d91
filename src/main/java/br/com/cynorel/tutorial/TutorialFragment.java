/*
 * Shows the tutorial images in a ViewPager, with a row of dots marking the current page and Skip
 * and Next buttons. The hosting activity must call setContext and setManager before the view is
 * created, because the adapter and the dots use both. Selecting a page recolors the dots, and on
 * the last page Next becomes Close and Skip is hidden. Pressing Next past the last page, or
 * pressing Skip, finishes the activity with the closing animation.
 */
package br.com.cynorel.tutorial;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.lib.R2;
import br.com.cynorel.utils.ActivityUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

public class TutorialFragment extends AbstractFragment {

    @BindView(R2.id.view_pager) ViewPager pager;
    @BindView(R2.id.layoutDots) LinearLayout dotsLayout;
    @BindView(R2.id.btn_skip) Button btnSkip;
    @BindView(R2.id.btn_next) Button btnNext;

    /**
     * The page order and count come from this array, and its length bounds paging, the dots and
     * the last-page check.
     */
    private int[] drawables = {
            R.drawable.tutorial1,
            R.drawable.tutorial2,
            R.drawable.tutorial3,
            R.drawable.tutorial4,
            R.drawable.tutorial5,
            R.drawable.tutorial6,
            R.drawable.tutorial7,
            R.drawable.tutorial8,
            R.drawable.tutorial9
    };

    private Context mContext;

    @Override
    public void setManager(CompanyPreferencesManager manager) {
        super.setManager(manager);
    }

    /**
     * Only the activity can set the context to the fragment correctly.
     * @param mContext passed from tht activity
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.tutorial_frag;
    }

    @Override
    public int getMainView() {
        return 0;
    }

    @Override
    public void onCustomCreateView(View v, ViewGroup container) {
        // The adapter inflates its pages through mContext, so setContext must have run before this
        // is called.
        TutorialAdapter tutorialAdapter = new TutorialAdapter(mContext);
        tutorialAdapter.setDataSource(drawables);
        pager.setAdapter(tutorialAdapter);
        tutorialAdapter.notifyDataSetChanged();

        // Draws the initial dots with page 0 highlighted; later pages are redrawn by
        // onImageChange.
        addBottomDots(0);
    }

    @OnClick(R2.id.btn_next)
    public void nextClickListener(){
        // Example: on page 8 of the nine pages 0 to 8, current becomes 9, which equals
        // drawables.length, so the activity finishes instead of paging.
        int current = pager.getCurrentItem() + 1;
        if (current < drawables.length) {
            pager.setCurrentItem(current);
        } else {
            //it has ended
            getActivity().finish();
            ActivityUtils.setAnimationOnClosed(this);
        }
    }

    @OnClick(R2.id.btn_skip)
    public void skipClickListener(){
        getActivity().finish();
        ActivityUtils.setAnimationOnClosed(this);
    }

    @OnPageChange(value = R2.id.view_pager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onImageChange(int position){
        addBottomDots(position);
        // changing the next button text 'NEXT' / 'CLOSE'
        if (position == drawables.length - 1) {
            // last page. make button text to CLOSE
            btnNext.setText(getString(R.string.Close));
            btnSkip.setVisibility(View.GONE);
        } else {
            // still pages are left
            btnNext.setText(getString(R.string.next));
            btnSkip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds bottom dots on bottom of screen to know which page the user is displaying.
     * @param currentPage is the current page that user is watching.
     */
    private void addBottomDots(int currentPage) {
        // Rebuilds all dots on each call. The old views are removed, one bullet per image is added
        // in the secondary color, and then the dot at currentPage gets the primary color.
        TextView[] dots = new TextView[drawables.length];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(mContext);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(mManager.getSecondaryColor());
            dotsLayout.addView(dots[i]);
        }

        // The guard covers an empty array; currentPage must still be below drawables.length.
        if (dots.length > 0)
            dots[currentPage].setTextColor(mManager.getPrimaryColor());
    }
}
