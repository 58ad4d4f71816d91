/*
 * Runs the saved-search list screen. On view creation it borrows the activity's floating button as
 * a delete button, sets up the list and adapter, prompts for login when no auth token exists, and
 * asks the presenter to load searches. The adapter reports checkbox changes to searchSelected,
 * which stores researchesSelected and updates the delete button and select-all title, and sends
 * row clicks to searchChoosed. Delete asks for confirmation and then passes the selected ids to
 * the presenter. Choosing a search returns its filter and bounds to the caller as the activity
 * result.
 */
package br.com.cynorel.savedsearch;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import br.com.cynorel.AbstractFragment;
import br.com.cynorel.Constants;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.RealtyFilter;
import br.com.cynorel.savedsearch.source.Search;
import br.com.cynorel.useraccount.userlogin.UserLoginActivity;
import br.com.cynorel.utils.ActivityUtils;
import br.com.cynorel.utils.AlertDialogHelper;
import br.com.cynorel.utils.SnackbarHelper;
import br.com.cynorel.utils.ToastHelper;
import br.com.cynorel.utils.user.SyncUserUtils;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public class SavedSearchFragment
    extends AbstractFragment<SavedSearch.Presenter>
    implements SavedSearch.View, SavedSearch.SelectedSearchListener {

  public static final String KEY_SEARCH_FILTER = "SEARCH_FILTER";
  public static final String KEY_SEARCH_BOUNDS = "SEARCH_BOUNDS";

  @BindView(R.id.researchesRecycler) RecyclerView researchesRecycler;

  private ResearchesAdapter mAdapter;
  private List<Search> researches;
  /**
   * Null until the first toggle and again after each reload. Once set, it is the adapter's own
   * list, so it reflects later toggles as well.
   */
  private List<Integer> researchesSelected;
  private MenuItem selectItem;
  private com.github.clans.fab.FloatingActionButton deleteButton;
  private View.OnClickListener deleteClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {

      // With nothing selected the click is ignored and no dialog appears.
      if (researchesSelected != null && researchesSelected.size() > 0) {
        AlertDialogHelper.simpleDialogYesNo(
            R.string.ask_delete_searchs,
            R.string.confirm_no_rollback,
            deleteListener,
            noDeleteListener,
            getContext());
      }
    }
  };
  private DialogInterface.OnClickListener noDeleteListener =
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface di, int which) {
          di.dismiss();
        }
      };
  private DialogInterface.OnClickListener deleteListener =
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface di, int which) {
          // Sends the ids that are checked at the moment of confirmation.
          mPresenter.deleteResearch(researchesSelected);
        }
      };
  private RecyclerView.OnScrollListener scrollListener =
      new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
          super.onScrollStateChanged(recyclerView, newState);

          // Hides the delete button while nothing is selected or once the last row is fully
          // visible, and shows it again elsewhere.
          if (researchesSelected == null || researchesSelected.isEmpty()
              || ((LinearLayoutManager) recyclerView.getLayoutManager())
                  .findLastCompletelyVisibleItemPosition()
              >= researches.size() - 1) {
            // For example, with 10 searches the button hides once position 9 is completely
            // visible. The check runs only when the scroll state changes.
            deleteButton.hide(true);
          } else {
            deleteButton.show(true);
          }
        }
      };

  public SavedSearchFragment() {
    // Empty constructor is required
  }

  public static SavedSearchFragment newInstance() {
    return new SavedSearchFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Required for onCreateOptionsMenu to be called, which captures the selectItem that
    // searchSelected later retitles.
    setHasOptionsMenu(true);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.saved_search_frag;
  }

  @Override
  public int getMainView() {
    return R.id.researchLayout;
  }

  @Override
  public void onCustomCreateView(View root, ViewGroup container) {

    // The cast means this fragment works only when hosted by a SavedSearchActivity.
    deleteButton = ((SavedSearchActivity) getActivity()).fabButton;
    // Hidden without animation at start, and shown again only once a checkbox is checked.
    deleteButton.hide(false);
    deleteButton.setImageResource(R.drawable.ic_delete_forever);
    deleteButton.setOnClickListener(deleteClickListener);
    deleteButton.setColorNormal(ContextCompat.getColor(getContext(), R.color.red));

    mAdapter = new ResearchesAdapter(this);
    researchesRecycler.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    researchesRecycler.setAdapter(mAdapter);
    researchesRecycler.addOnScrollListener(scrollListener);

    // Without an auth token a login dialog is shown, yet loading is still requested below.
    if (SyncUserUtils.getAuthToken(getContext(), mManager) == null) {
      AlertDialogHelper.simpleDialogOk(
          R.string.client_account_required,
          R.string.tip_need_user_account,
          false,
          getContext(),
          accountRequiredListener);
    }

    mPresenter.loadResearches();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Stores the item so that searchSelected and the select-all toggle can change its title later.
    selectItem = menu.findItem(R.id.select_researches);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.select_researches) {

      // The current title decides the mode. "Select all" selects every id and switches the title
      // to "Unselect all"; any other title empties the selection.
      if (item.getTitle().equals(getString(R.string.select_all))) {
        mAdapter.selectAll(true);
        item.setTitle(R.string.unselect_all);
      } else {
        mAdapter.selectAll(false);
        item.setTitle(R.string.select_all);
      }
      // Rebinds every row so the checkboxes match the new selection. Rebinding sets the checks
      // with the listener detached, so searchSelected is not called.
      mAdapter.setDataSource(researches);
      mAdapter.notifyDataSetChanged();

      return true;
    }

    return false;
  }

  @Override
  public void showResearches(List<Search> searches) {

    researches = searches;
    // A reload drops the old selection in both the fragment and the adapter, and hides the delete
    // button.
    researchesSelected = null;
    mAdapter.setDataSource(researches);
    mAdapter.resetSelected();
    researchesRecycler.setAdapter(mAdapter);
    mAdapter.notifyDataSetChanged();
    deleteButton.hide(true);
  }

  @Override
  public void showEmptyResearches() {

    // Clears the rows behind the dialog, and dismissing the dialog finishes the activity.
    mAdapter.setDataSource(null);
    mAdapter.notifyDataSetChanged();

    AlertDialogHelper.simpleDialogOk(
        R.string.empty_search_list,
        R.string.tip_empty_search,
        false,
        getContext(),
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface di, int which) {
            getActivity().finish();
          }
        });
  }

  @Override
  public void showErrorResearches() {

    // The snackbar stays until its only action is pressed, and that action finishes the activity.
    SnackbarHelper.disableFields(getView());
    SnackbarHelper.show(
        getActivity(),
        R.id.researchLayout,
        R.string.search_error,
        Snackbar.LENGTH_INDEFINITE,
        getString(android.R.string.ok),
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getActivity().finish();
          }
        });
  }

  @Override
  public void showSearchDeleted() {

    ToastHelper.show(getActivity(), getString(R.string.search_delete), Toast.LENGTH_SHORT);
    mPresenter.loadResearches();
  }

  @Override
  public void showSearch(RealtyFilter filter, LatLngBounds bounds) {

    Intent i = new Intent();
    i.putExtra(KEY_SEARCH_FILTER, filter);
    i.putExtra(KEY_SEARCH_BOUNDS, bounds);
    // The caller receives the filter and bounds under the two KEY_ constants with result code
    // ACTIVITY_RESULT_SEARCH.
    getActivity().setResult(Constants.ACTIVITY_RESULT_SEARCH, i);
    getActivity().finish();
  }

  @Override
  public void searchSelected(int selectedCount, List<Integer> searchesSelected) {

    if (selectedCount > 0) {
      deleteButton.show(true);
    } else {
      deleteButton.hide(true);
    }

    // For example, with 5 searches and all 5 checked the menu offers "Unselect all", and at 4
    // checked it offers "Select all" again.
    if (researches.size() == selectedCount) {
      selectItem.setTitle(R.string.unselect_all);
    } else {
      selectItem.setTitle(R.string.select_all);
    }

    this.researchesSelected = searchesSelected;
  }

  @Override
  public void searchChoosed(int searchIdChoosed) {
    // While any row is checked, a row click shows a hint instead of opening the search.
    if (researchesSelected != null && !researchesSelected.isEmpty()) {
      SnackbarHelper.show(
          getActivity(), R.id.researchLayout, R.string.unselect_all_message, Snackbar.LENGTH_LONG, null, null);
    } else {
      mPresenter.loadSearch(searchIdChoosed);
    }
  }

  private DialogInterface.OnClickListener accountRequiredListener = new DialogInterface.OnClickListener() {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      // Opens the login screen and closes this one, since the list needs a user account.
      startActivity(new Intent(getActivity(), UserLoginActivity.class));
      ActivityUtils.setAnimationOnClosed(getActivity());
      getActivity().finish();
    }
  };

}
