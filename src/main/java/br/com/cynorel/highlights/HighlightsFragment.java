/*
 * Shows the list of highlighted realties. On view creation it asks the presenter to load
 * highlights, sets an adapter on a list that uses a three-column grid on tablets and one column
 * otherwise, and hooks up swipe-to-refresh. The presenter answers through showHighlights, which
 * replaces the adapter's data, or through showErrorHighlights, which disables the screen's fields
 * and shows an indefinite snackbar with a retry action. Retry and swipe-refresh both re-enable the
 * fields before reloading, and stopRefresh ends the swipe spinner once a load finishes.
 */
package br.com.cynorel.highlights;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.SnackbarHelper;

import butterknife.BindView;

import java.util.List;

public class HighlightsFragment extends AbstractFragment<Highlights.Presenter> implements Highlights.View {

    @BindView(R.id.eachDetails) RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    private HighlightsAdapter mAdapter;


    private View.OnClickListener showErrorLoadCallback = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SnackbarHelper.enableFields(getView());
            mPresenter.loadHighlights();
        }
    };

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            SnackbarHelper.enableFields(getView());
            mPresenter.loadHighlights();
        }
    };

    public static HighlightsFragment newInstance() {
        return new HighlightsFragment();
    }

    @Override
    public void setPresenter(Highlights.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.highlights_frag;
    }

    @Override
    public int getMainView() {
        return R.id.highlightsLayout;
    }

    @Override
    public void onCustomCreateView(View view, ViewGroup container) {
        mPresenter.loadHighlights();
        mAdapter = new HighlightsAdapter(getActivity(), mManager);
        mRecyclerView.setAdapter(mAdapter);

        // GridLayoutManager with a span count of 3 puts three items on each row on tablets, while
        // phones get one item per row.
        if(ActivityUtils.isTablet(getActivity())){
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        }else{
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

    }

    @Override
    public void stopRefresh() {
        // Clears the spinner only when it is showing, so calling this after a load that no swipe
        // started does nothing.
        if(mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showHighlights(List<RealtyDisplay> content, final List<Realty> realties) {
        // Replaces the adapter's whole data set, so every row is rebound rather than only the rows
        // that changed.
        mAdapter.setDataSource(content);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void showErrorHighlights(@StringRes int content) {
        // Because the snackbar is indefinite, the fields stay disabled until the user taps retry
        // or swipes to refresh, and both of those re-enable them.
        SnackbarHelper.disableFields(getView());
        SnackbarHelper.show(getActivity(), R.id.highlightsLayout,content,
                Snackbar.LENGTH_INDEFINITE, getString(R.string.retry), showErrorLoadCallback);
    }

}
