/*
 * Shows agents in a RecyclerView, one card per agent with name, e-mail, phone, thumbnail and a
 * checkbox. A boolean array that runs parallel to the agent list holds each row's checkbox state,
 * and every entry starts as true. Binding writes checkbox changes into that array. The owner reads
 * the array back through getCellFlags, together with getAgents, to find which agents were chosen.
 */
package br.com.cynorel.sendcontact;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.cynorel.lib.R;
import br.com.cynorel.sendcontact.data.Agent;
import br.com.cynorel.sendcontact.data.ListAgent;
import br.com.cynorel.utils.LazyImageLoader;

import java.util.Arrays;

public class AgentAdapter extends RecyclerView.Adapter<AgentAdapter.ViewHolder> {
    private final ListAgent agents;
    private final Context context;
    /**
     * Indexed by adapter position and sized once in the constructor, so it only matches the data
     * while the agent list keeps its size.
     */
    private final boolean[] cellFlags;

    public AgentAdapter(ListAgent agents, Context context) {
        this.agents = agents;
        this.context = context;
        this.cellFlags = new boolean[agents.getData().size()];
        // All agents are selected by default
        Arrays.fill(this.cellFlags, true);
    }

    @Override
    public int getItemCount() {
        return agents.getData().size();
    }

    public ListAgent getAgents() {
        return agents;
    }

    public boolean[] getCellFlags() {
        return cellFlags;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.name.setText(agents.getData().get(position).getName());
        holder.email.setText(agents.getData().get(position).getEmail());
        holder.phone.setText(agents.getData().get(position).getPhone());

        // Detach the listener of a recycled holder before restoring the state
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(this.cellFlags[position]);
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This writes into the shared array, so the choice survives recycling: a row that
                // scrolls off and is bound again gets its checkbox back from cellFlags.
                cellFlags[position] = isChecked;
            }

        });

        // With no thumb URL, the image is cleared so a recycled holder does not keep the
        // previous agent's picture.
        if (agents.getData().get(position).getThumbUrl() != null) {
            LazyImageLoader.getInstance(context).displayImage(agents.getData().get(position).getThumbUrl(), holder.thumb);
        } else {
            holder.thumb.setImageDrawable(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_agent, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Looks up the card's child views once per inflated card, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView thumb;
        TextView email;
        TextView phone;
        CheckBox checkbox;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.nameText);
            thumb = (ImageView) itemView.findViewById(R.id.thumbView);
            email = (TextView) itemView.findViewById(R.id.emailText);
            phone = (TextView) itemView.findViewById(R.id.phoneText);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkboxAgent);
        }
    }


}
