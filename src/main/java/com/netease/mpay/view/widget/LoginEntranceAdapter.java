/*
 * Adapts a list of login entrance buttons to RecyclerView rows, each with an icon and a title.
 * Filling those views and handling a tap are left to the subclass through fillChannel and
 * onEntranceClick, which receives the entry's entranceType. A null list shows no rows, and a null
 * entry keeps its slot but hides it.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.R;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.List;

public abstract class LoginEntranceAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<EntranceButton> items;

    public LoginEntranceAdapter(Context context, List<EntranceButton> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Inflates the entrance item layout without attaching it to the parent; onCreateViewHolder
     * delegates here, and a subclass may override it.
     */
    public LoginEntranceHolder createItemHolder(ViewGroup parent, int viewType) {
        return new LoginEntranceHolder(LayoutInflater.from(context).inflate(R.layout.netease_mpay__login_entrance_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createItemHolder.
        bindItem((LoginEntranceHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * Only the icon is clickable; the click passes the entranceType of the entry captured when the
     * row was bound.
     */
    public void bindItem(LoginEntranceHolder holder, int position) {
        final EntranceButton entrance = items.get(position);
        if (entrance != null) {
            fillChannel(holder.getIcon(), holder.getTitle(), entrance);
            holder.getIcon().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    onEntranceClick(entrance.entranceType);
                }
            }.withDelegate());
        } else {
            // A null entry leaves an invisible placeholder in its cell and removes the click
            // listener, so a recycled holder cannot fire the previous entry's action.
            holder.getIcon().setVisibility(View.INVISIBLE);
            holder.getIcon().setOnClickListener(null);
            holder.getTitle().setVisibility(View.INVISIBLE);
        }
    }

    public abstract void onEntranceClick(int channelType);

    public abstract void fillChannel(View target, TextView title, EntranceButton entranceButton);

    public static class LoginEntranceHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView title;

        public LoginEntranceHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.netease_mpay__login_channel_icon);
            title = itemView.findViewById(R.id.netease_mpay__login_channel_title);
        }

        public ImageView getIcon() {
            return icon;
        }

        public TextView getTitle() {
            return title;
        }
    }
}
