/*
 * Shows a flat list of header rows and suggestion rows, each a single padded TextView, with
 * headers in bold and not clickable. The caller sets the list and the four group sizes through the
 * setters. The sizes are used only when a suggestion is clicked, to tell the listener whether that
 * row lies in the reference group.
 */
package br.com.cynorel.shared;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lists suggestions under their group headers, as {@link Suggestions#getItens(boolean)} orders
 * them: last searches, city, neighborhood, then reference. Each row is a single TextView.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.ViewHolder> {

    public interface SuggestionAdapterListener {
        /**
         * @param suggestion The suggestion clicked.
         * @param isReference Whether it belongs to the reference group.
         * @param position Its adapter position, headers included.
         */
        void onSuggestionClick(Suggestion suggestion, boolean isReference, int position);
    }

    private final Context mContext;
    /**
     * May be null; clicks are then ignored.
     */
    private final SuggestionAdapterListener mListener;

    /**
     * Null until setDataSource, and after setDataSource(null): the list is then empty.
     */
    private List<ListTypeItem> dataSource;

    /**
     * Item counts per group, without headers; zero means the group and its header are absent from
     * the list. isReference only gives correct answers when these match the data source.
     */
    private int lastSize;
    private int citySize;
    private int neighSize;
    private int referenceSize;

    public SuggestionsAdapter(Context context, SuggestionAdapterListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setDataSource(List<ListTypeItem> dataSource) {
        this.dataSource = dataSource;
    }

    public void setLastSize(int lastSize) {
        this.lastSize = lastSize;
    }

    public void setCitySize(int citySize) {
        this.citySize = citySize;
    }

    public void setNeighSize(int neighSize) {
        this.neighSize = neighSize;
    }

    public void setReferenceSize(int referenceSize) {
        this.referenceSize = referenceSize;
    }

    /**
     * Every group before the reference one takes its header plus its items.
     */
    private boolean isReference(int position) {
        // With no reference items, no row can be a reference.
        if (referenceSize == 0) {
            return false;
        }
        // Starting at 1 skips the reference group's own header. For example, last searches 2, city
        // 0 and neighborhood 3 give start = 1 + 3 + 4 = 8, so rows 8 onward are references (the
        // reference header is at 7).
        int start = 1;
        for (int size : new int[]{lastSize, citySize, neighSize}) {
            if (size > 0) {
                start += size + 1;
            }
        }
        return position >= start && position < start + referenceSize;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the get calls below only run once a list is set.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return dataSource.get(position).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp is converted to pixels for the screen density, e.g. 24px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mContext.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        // Bold is set once when the view is created, so only rows of the header view type get it.
        if (viewType == ListTypeItem.TYPE_HEADER) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ListTypeItem item = dataSource.get(position);
        if (item instanceof SuggestionHeader) {
            holder.textView.setText(((SuggestionHeader) item).getTitle());
            holder.textView.setOnClickListener(null);
            return;
        }

        Suggestion suggestion = (Suggestion) item;
        // The title leads; the label follows on its own line when it adds something.
        String text = !TextUtils.isEmpty(suggestion.getTitle()) ? suggestion.getTitle() : suggestion.getLabel();
        if (!TextUtils.isEmpty(suggestion.getTitle()) && !TextUtils.isEmpty(suggestion.getLabel())
                && !suggestion.getLabel().equals(suggestion.getTitle())) {
            text += "\n" + suggestion.getLabel();
        }
        holder.textView.setText(text);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, because rows can shift after binding. It is
                // NO_POSITION while the row is being removed or the data changed before layout.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mListener != null) {
                    mListener.onSuggestionClick((Suggestion) dataSource.get(position),
                            isReference(position), position);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
