/*
 * Shows a comparison as a row of cards. Position 0 is a label card with the company logo, and each
 * later position is one realty's card with its thumbnail and values from dataSource at position
 * minus one. Both card kinds add rows in the same attribute order and skip a row when the matching
 * list on the CompareList is null, so labels and values line up across cards. setDataSource and
 * setCompare must both be called before binding, because binding reads both. Clicking a realty's
 * image reports its index and id to the listener.
 */
package br.com.cynorel.comparerealties;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cynorel.comparerealties.source.CompareList;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.RealtyDisplay;
import br.com.cynorel.utils.LazyImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

class CompareDetailAdapter extends RecyclerView.Adapter<CompareDetailAdapter.RealtiesViewHolder> {

    /**
     * Single loader taken from the context, used for both the company logo and the realty
     * thumbnails.
     */
    private final LazyImageLoader mLazyImageLoader;
    private final Compare.CompareDetailsListener mListener;
    private final CompanyPreferencesManager mManager;
    /**
     * Attribute lists of the comparison; a null list turns its row off in every card, and a
     * non-null one turns it on.
     */
    CompareList compare;
    /**
     * Starts empty so getItemCount is 1, the label card alone, until setDataSource replaces this
     * reference with the caller's list.
     */
    private List<RealtyDisplay> dataSource = new ArrayList<>();
    /**
     * Both paddings go to setPadding, which takes raw pixels, so this spacing does not scale with
     * screen density.
     */
    private static final int TABLE_ROW_PADDING = 5;
    private static final int TABLE_COLUMN_PADDING = 10;

    /**
     * Codes returned by getItemViewType; onCreateViewHolder inflates the same layout for both, and
     * onBindViewHolder branches on position instead.
     */
    private static final int HEADER = 1;
    private static final int ITEM = 2;

    CompareDetailAdapter(Context context, Compare.CompareDetailsListener listener, CompanyPreferencesManager manager) {
        mLazyImageLoader = LazyImageLoader.getInstance(context);
        mListener = listener;
        mManager = manager;
    }

    /**
     * Neither setter notifies the adapter; the fragment calls notifyDataSetChanged after setting
     * both and attaching the adapter.
     */
    void setDataSource(List<RealtyDisplay> dataSource) {
        this.dataSource = dataSource;
    }

    void setCompare(CompareList compare) {
        this.compare = compare;
    }


    /**
     * attachToRoot is false so the RecyclerView attaches the card itself while layout params still
     * come from the parent.
     */
    @Override
    public CompareDetailAdapter.RealtiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.compare_card_detail, parent, false);

        return new CompareDetailAdapter.RealtiesViewHolder(v);
    }


    @Override
    public void onBindViewHolder(RealtiesViewHolder holder, int position) {
        // Realty n sits at position n + 1, so position 3 shows dataSource.get(2).
        if (position == 0)
            createFirstCard(holder);
        else
            createDetails(holder, position - 1);
    }

    /**
     * position is an index into dataSource; it is final so the click listener reports the index of
     * the card it was bound to.
     */
    private void createDetails(RealtiesViewHolder holder, final int position) {

        holder.compareHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When compare.getId() is null, 0 is passed as the id. With ids [10, 20], a click
                // on the card at index 1 reports (1, 20).
                mListener.compareHeaderClick(position, compare.getId() != null ? compare.getId().get(position) : 0);
            }
        });
        // Set on every bind because holders are recycled between the label card, which uses
        // CENTER_INSIDE, and realty cards.
        holder.compareHeader.setScaleType(ImageView.ScaleType.FIT_XY);
        mLazyImageLoader.displayImage(dataSource.get(position).getThumbUrl(), holder.compareHeader);

        // Clears rows left by the holder's previous bind; without this, rows would pile up on each
        // recycle.
        holder.compareTable.removeAllViews();
        // Each call shows the realty's own value as text and uses the compare list only as the
        // switch for showing the row. The title row falls back to the category list exactly as
        // createFirstCard does, so the two cards stay aligned.
        addTableRowValue(holder.compareTable, dataSource.get(position).getTitle(), compare.getTitle() != null ? compare.getTitle() : compare.getCategoryName(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getArea(), compare.getArea(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getAreaLand(), compare.getAreaLand(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getAreaTotal(), compare.getAreaTotal(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getBedroom(), compare.getBedrooms(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getCity(), compare.getCity(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getFloor(), compare.getFloor(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getFloors(), compare.getFloors(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getPerFloor(), compare.getPerFloor(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getNeighborhood(), compare.getNeighborhood(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getPrice(), compare.getPrice(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getCondominium(), compare.getPriceCondominium(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getPriceMeter(), compare.getPriceMeter(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getIptu(), compare.getPriceTax(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getReference(), compare.getReference(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getRooms(), compare.getRooms(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getScheduleDelivery(), compare.getSchedule(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getStatusName(), compare.getStatusName(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getSuites(), compare.getSuites(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getToilets(), compare.getToilets(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getTowers(), compare.getTowers(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getVacancies(), compare.getVacancies(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowValue(holder.compareTable, dataSource.get(position).getYear(), compare.getYear(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);

    }

    /**
     * Label card: the logo is centred on the menu background colour with 10 px of vertical
     * padding, and rows are rebuilt from scratch.
     */
    private void createFirstCard(RealtiesViewHolder holder) {
        holder.compareHeader.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.compareHeader.setPadding(0, 10, 0, 10);
        holder.compareHeader.setBackgroundColor(mManager.getBackgroundMenuColor());
        mLazyImageLoader.displayImage(mManager.getLogoUrl(), holder.compareHeader);
        holder.compareTable.removeAllViews();
        // These calls must match createDetails row for row; a row added, removed or moved in one
        // place must be changed in the other too.
        addTableRowHeader(holder.compareTable, R.string.type_realty, compare.getTitle() != null ? compare.getTitle() : compare.getCategoryName(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Area, compare.getArea(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.area_land, compare.getAreaLand(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.area_total, compare.getAreaTotal(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Bedrooms, compare.getBedrooms(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.hint_city, compare.getCity(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.floor, compare.getFloor(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.floors, compare.getFloors(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.per_floor, compare.getPerFloor(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.tab_neighborhood, compare.getNeighborhood(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Price, compare.getPrice(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Condominium, compare.getPriceCondominium(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Value_meter, compare.getPriceMeter(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.IPTU, compare.getPriceTax(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Reference, compare.getReference(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Rooms, compare.getRooms(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.scheduled_delivery, compare.getSchedule(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Construction_Status, compare.getStatusName(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.suites, compare.getSuites(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.toilets, compare.getToilets(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.towers, compare.getTowers(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.Vacancies, compare.getVacancies(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
        addTableRowHeader(holder.compareTable, R.string.year, compare.getYear(), TABLE_ROW_PADDING, TABLE_COLUMN_PADDING);
    }


    @TargetApi(Build.VERSION_CODES.M)
    private static void addTableRowHeader(TableLayout view, int text, List list, int rowPadding, int columnPadding) {

        Context context = view.getContext();

        TableRow tableRow = new TableRow(context);

        // A row is added only if the label resource gives non-empty text and the list is non-null;
        // otherwise the TableRow built above is simply dropped.
        if (!TextUtils.isEmpty(context.getString(text)) && list != null) {
            TextView textView = new TextView(context);
            textView.setText(text);
            textView.setTextAppearance(R.style.TextInfoHeader);
            textView.setPadding(columnPadding, rowPadding, columnPadding, rowPadding);
            tableRow.addView(textView);
            view.addView(tableRow);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void addTableRowValue(TableLayout view, String text, List list, int rowPadding, int columnPadding) {

        Context context = view.getContext();
        TableRow tableRow = new TableRow(context);

        // A null list means the attribute is not compared, so no row is added. Null or empty text
        // shows "-" so the row still keeps its place; a realty with no floor, while the floor list
        // is non-null, shows "-".
        if (list != null) {
            TextView textView = new TextView(context);
            textView.setTextAppearance(R.style.TextLabel);
            textView.setPadding(columnPadding, rowPadding, columnPadding, rowPadding);
            textView.setText((TextUtils.isEmpty(text) ? "-" : text));
            tableRow.addView(textView);
            view.addView(tableRow);
            // The line_top drawable draws the separator above each value row.
            tableRow.setBackgroundResource(R.drawable.line_top);
        }
    }

    @Override
    public int getItemCount() {
        // One extra card for the labels: three realties give four cards.
        return dataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER : ITEM;
    }

    /**
     * Used for both the label card and the realty cards; its fields are filled through the
     * generated binding class.
     */
    static class RealtiesViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.compareHeader)
        ImageView compareHeader;
        @BindView(R.id.compareTable)
        TableLayout compareTable;
        @BindView(R.id.tableLayout)
        LinearLayout tableLayout;

        RealtiesViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);

        }
    }
}
