/*
 * Binds TutorialFragment's pager, dots layout and two buttons from an inflated view, and forwards
 * page selection and button clicks to the fragment's handlers. The constructor looks up each
 * required view and fails if an id is missing or has the wrong type. It remembers the views and
 * the page listener it registered so that unbind can detach them. unbind may run only once, and a
 * second call throws.
 */
package br.com.cynorel.tutorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import br.com.cynorel.lib.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TutorialFragment_ViewBinding implements Unbinder {
    private TutorialFragment target;

    /**
     * Kept so that unbind can remove exactly the listener and click handlers registered here.
     */
    private View pagerView;
    private ViewPager.OnPageChangeListener pagerOnPageChangeListener;
    private View btnSkipView;
    private View btnNextView;

    @UiThread
    public TutorialFragment_ViewBinding(final TutorialFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_pager, "field 'pager' and method 'onImageChange'");
        target.pager = Utils.castView(view, R.id.view_pager, "field 'pager'", ViewPager.class);
        pagerView = view;
        // Only onPageSelected is forwarded; the scroll callbacks do nothing.
        pagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                target.onImageChange(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        };
        ((ViewPager) view).addOnPageChangeListener(pagerOnPageChangeListener);
        target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.layoutDots, "field 'dotsLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'skipClickListener'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
        btnSkipView = view;
        // Wraps the click in the debouncing listener so that a burst of clicks does not call
        // skipClickListener repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skipClickListener();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextClickListener'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClickListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so a second unbind hits the null check and throws.
        TutorialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's view fields, then detaches the page listener and click handlers so
        // the views no longer call into the fragment.
        target.pager = null;
        target.dotsLayout = null;
        target.btnSkip = null;
        target.btnNext = null;

        ((ViewPager) pagerView).removeOnPageChangeListener(pagerOnPageChangeListener);
        pagerOnPageChangeListener = null;
        pagerView = null;
        btnSkipView.setOnClickListener(null);
        btnSkipView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
