/*
 * Companies page inside ListRealtiesActivity: it lists companies found by a typed search, or loads
 * the company the activity names, and lets the user pick one. Typing three or more characters into
 * the activity's search field calls the presenter's loadCompanies in search mode. A tap on a card,
 * or on the "all" menu item, calls loadCompany; after the save, notiftCompanySaved reconfigures
 * the activity and moves its pager to the first page. The text watcher is added in
 * onResumeFragment and removed in onPauseFragment, so the field feeds this page only between those
 * calls. mPresenter and mManager come from AbstractFragment.
 */
package br.com.cynorel.listrealties.companies;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.detailsrealties.details.DetailsRealtiesActivity;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.FragmentsLifecycle;
import br.com.cynorel.listrealties.ListRealtiesActivity;
import br.com.cynorel.utils.KeyboardUtils;
import br.com.cynorel.utils.MenuHelper;
import br.com.cynorel.utils.user.SyncUserUtils;

import butterknife.BindView;

public class ListCompaniesFragment extends AbstractFragment<ListCompanies.Presenter>
        implements ListCompanies.View, ListCompanies.CompanyClickListener, FragmentsLifecycle {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.real_estate_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.hintLayout)
    LinearLayout hintLayout;
    @BindView(R.id.lbl_real_estate)
    TextView labelHint;
    //search
    private MenuItem searchItem;

    private ListCompaniesAdapter adapter;
    //search
    private EditText searchEditText;

    public static ListCompaniesFragment newInstance() {
        return new ListCompaniesFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_companies_frag;
    }

    @Override
    public int getMainView() {
        return R.id.imageLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Expects ListRealtiesActivity as host. A non-empty company name from it starts a lookup
        // in link mode, where the presenter loads the matching company instead of showing a list.
        String companyToLoad = ((ListRealtiesActivity) getActivity()).getCompanyToLoad();
        if (!TextUtils.isEmpty(companyToLoad)) {
            mPresenter.loadCompanies(companyToLoad, true);
        }
    }

    @Override
    public void onCustomCreateView(View fragmentRootView, ViewGroup container) {
        //search
        searchEditText = (EditText) getActivity().findViewById(R.id.searchEditText);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayout.VERTICAL, false));
        // The fragment itself is the click listener, so card taps come back as onCompanyListClick.
        adapter = new ListCompaniesAdapter(getContext(), this);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Needed so Android calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    // Inflate the menu; this adds items to the action bar if it is present.
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.list_companies, menu);
        searchItem = menu.findItem(R.id.menu_search);
        // The "all" item is shown only when a company is already selected (saved id not 0) and is
        // tinted with the company's primary color; both steps need mManager.
        if (menu.findItem(R.id.menu_all) != null && mManager != null) {
            menu.findItem(R.id.menu_all).setVisible(mManager.getCompanyId() != 0);
            MenuHelper.setIconTextFilter(menu.findItem(R.id.menu_all),
                    mManager.getPrimaryColor());
        } else if (getActivity() != null) {
            ((DetailsRealtiesActivity) getActivity()).reinit();
        }
    }

    private MenuItem.OnMenuItemClickListener searchIconListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            return false;
        }
    };

    private TextWatcher searchEditListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Searches start at three characters. Shorter text, including an emptied field, sends
            // no request and leaves the last results on screen. For example, "ab" does nothing,
            // while "abc" calls loadCompanies("abc", false); every further keystroke sends another
            // request.
            if (editable.toString().length() >= 3) {
                mPresenter.loadCompanies(editable.toString(), false);
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            // The search item toggles the field between visible and gone.
            searchEditText.setVisibility(searchEditText.getVisibility() == View.GONE ?
                    View.VISIBLE : View.GONE);
            // Closing search restores the search icon, shows the hint (which also empties the
            // list), clears the text and hides the keyboard. The emptied text is under three
            // characters, so clearing it fires no search.
            if (searchEditText.getVisibility() == View.GONE) {
                MenuHelper.configItem(item, R.string.Search, R.drawable.ic_search_white_24dp,
                        mManager.getPrimaryColor());
                showHint();
                searchEditText.setText(null);
                KeyboardUtils.hide(this, searchEditText);
            } else {
                MenuHelper.configItem(item, R.string.Cancel,
                        R.drawable.ic_cancel, mManager.getPrimaryColor());
                searchEditText.requestFocus();
                KeyboardUtils.show(this, searchEditText);
            }
        }
        if (item.getItemId() == R.id.menu_all) {
            // Company id 0 is the "all" choice; the presenter answers with a message instead of
            // loading when 0 is already the saved id.
            mPresenter.loadCompany(0);
        }
        // Always defers to super, so the returned handled flag comes from the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showSimpleProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void notiftCompanySaved() {
        // SyncUserUtils.removeUser runs with the manager before the activity reconfigures its
        // view.
        SyncUserUtils.removeUser(getContext(), mManager);
        if (getActivity() instanceof ListRealtiesActivity) {
            // Only when the host is ListRealtiesActivity and its pager is bound do configureView
            // and the jump to page 0 happen.
            if (((ListRealtiesActivity) getActivity()).viewPager != null) {
                ((ListRealtiesActivity) getActivity()).configureView();
                ((ListRealtiesActivity) getActivity()).viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void hideProgressBar() {
        // Hides both the base class's progress indicator and this fragment's simple bar, so this
        // undoes either show call.
        super.hideProgressBar();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showCompanies(Companies companies) {
        // Replaces the adapter's list with the result's list and redraws it.
        adapter.setDataSource(companies.getCompanies());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideHint() {
        hintLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHint() {
        hintLayout.setVisibility(View.VISIBLE);
        // Showing the hint also empties the list, so the hint and results never show together.
        cleanRecycler();
    }

    private void cleanRecycler() {
        adapter.setDataSource(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCompanyListClick(int companyId) {
        mPresenter.loadCompany(companyId);
    }

    @Override
    public void onPauseFragment() {
        // Stops sending typed text to the presenter while this page is paused.
        searchEditText.removeTextChangedListener(searchEditListener);
    }

    @Override
    public void onResumeFragment() {
        // Calls must alternate with onPauseFragment. Two resumes in a row add the watcher twice,
        // and each keystroke then sends two searches.
        searchEditText.addTextChangedListener(searchEditListener);
    }
}
