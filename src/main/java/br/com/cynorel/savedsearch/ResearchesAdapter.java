/*
 * Shows saved searches as rows with a title, an entity name and a checkbox, and tracks which
 * search ids are checked. A row click reports the search id to the listener. Toggling a checkbox
 * updates the selected id list and reports its size and contents. The owner supplies data through
 * setDataSource and calls notifyDataSetChanged itself. resetSelected and selectAll replace or
 * refill the selection list.
 */
package br.com.cynorel.savedsearch;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Entity;
import br.com.cynorel.savedsearch.source.Search;
import br.com.cynorel.savedsearch.source.ToSearchId;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

class ResearchesAdapter
    extends RecyclerView.Adapter<ResearchesAdapter.ResearcheViewHolder> {

  private List<Search> dataSource;
  private SavedSearch.SelectedSearchListener mListener;
  /**
   * Holds search ids, not positions. The listener receives this same list instance, so later
   * toggles change what it holds until resetSelected or selectAll(false) swaps in a new list.
   */
  private List<Integer> selected = new ArrayList<>();

  ResearchesAdapter(SavedSearch.SelectedSearchListener listener) {
    mListener = listener;
  }

  public void setDataSource(List<Search> dataSource) {
    this.dataSource = dataSource;
  }

  void resetSelected() {
    this.selected = new ArrayList<>();
  }

  @Override
  public ResearcheViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.saved_search_card, parent, false);
    return new ResearcheViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final ResearcheViewHolder holder, int position) {

    final int mPosition = holder.getAdapterPosition();
    holder.searchTitle.setText(dataSource.get(mPosition).getTitle());
    holder.searchEntity.setText(Entity.getName(dataSource.get(mPosition).getEntity(), mListener.getContext()));
    // The old listener is detached before setChecked, so restoring the state of a recycled row
    // does not fire a toggle and change the selection.
    holder.searchCheckBox.setOnCheckedChangeListener(null);
    if (selected.isEmpty() || !selected.contains(dataSource.get(position).getId())) {
      holder.searchCheckBox.setChecked(false);
    } else {
      holder.searchCheckBox.setChecked(true);
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mListener.searchChoosed(dataSource.get(mPosition).getId());
      }
    });
    holder.searchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton adapterView, boolean isChecked) {
        // The contains check keeps each id in the list at most once.
        if (isChecked && !selected.contains(dataSource.get(mPosition).getId())) {
          selected.add(dataSource.get(mPosition).getId());
        } else if (!isChecked) {
          // Integer.valueOf makes this call remove(Object), which drops the id value. Passing the
          // plain int would call remove(int) and treat the id as an index.
          selected.remove(Integer.valueOf(dataSource.get(mPosition).getId()));
        }
        mListener.searchSelected(selected.size(), selected);
      }
    });
  }

  /** Return the stable ID for the item at <code>position</code>. */
  @Override
  public long getItemId(int position) {
    return dataSource.get(position).getId();
  }

  @Override
  public int getItemCount() {
    // A null source, as set by showEmptyResearches, shows zero rows.
    return dataSource == null ? 0 : dataSource.size();
  }

  void selectAll(boolean add) {

    // Neither branch notifies the listener or the view. Select-all refills the existing list in
    // place, while deselect swaps in a new empty list.
    if (add) {
      selected.clear();
      selected.addAll(Lists.transform(dataSource, new ToSearchId()));
    } else {
      selected = new ArrayList<>();
    }
  }
  

  static class ResearcheViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.searchTitle) TextView searchTitle;
    @BindView(R.id.searchEntity) TextView searchEntity;

    @BindView(R.id.searchCheckBox) CheckBox searchCheckBox;

    ResearcheViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
