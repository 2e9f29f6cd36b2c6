/*
 * A ListView adapter over OptionItem rows, each pairing display data (OptionData) with a payload.
 * getView binds the icon, title and new tag to a recycled row and sets its enabled state. A click
 * on an enabled row hides that row's new tag, clears the flag on the data, and passes the payload
 * to the OptionSelectListener.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.image.ImageRequest;

import java.util.ArrayList;

public class OptionListAdapter extends BaseAdapter {
    protected Context context;
    private String imageTag;
    protected int layoutMode;
    protected ArrayList<OptionItem> options;
    protected OptionSelectListener selectListener;
    /**
     * Used as both width and height of each icon request.
     */
    private int iconSize;

    public static class OptionData {
        String title;
        boolean enabled;
        String enabledIconUrl;
        String disabledIconUrl;
        int iconResId;
        boolean showNewTag;
        String description;
        String extra;

        public OptionData(String title, boolean enabled, String enabledIconUrl, String disabledIconUrl,
                          int iconResId, boolean showNewTag, String description, String extra) {
            this.title = title;
            this.enabled = enabled;
            this.enabledIconUrl = enabledIconUrl;
            this.disabledIconUrl = disabledIconUrl;
            this.iconResId = iconResId;
            this.showNewTag = showNewTag;
            this.description = description;
            this.extra = extra;
        }
    }

    /**
     * Ties one row's display data to the value handed to the listener on selection.
     */
    public static class OptionItem<BusinessData> {
        OptionData option;
        BusinessData payload;

        public OptionItem(OptionData option, BusinessData payload) {
            this.option = option;
            this.payload = payload;
        }
    }

    public interface OptionSelectListener<BusinessData> {
        /**
         * newTag reports whether the new tag was showing when the row was bound.
         */
        public void onSelected(boolean newTag, BusinessData payload);
    }

    public OptionListAdapter(Context context, String imageTag, int layoutMode,
                             ArrayList<OptionItem> options, OptionSelectListener selectListener) {
        this.context = context;
        this.imageTag = imageTag;
        this.layoutMode = layoutMode;
        this.options = options;
        this.selectListener = selectListener;
        iconSize = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22);
    }

    @Override
    public int getCount() {
        return null != options ? options.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Only the upper bound is checked; a position past the end gives null.
        return i < options.size() ? options.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // Rows are recycled, so every view state is set on each bind, including clearing the click
        // listener for disabled rows.
        if (null == convertView) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.netease_mpay__user_center_entry_option2, viewGroup, false);
        }
        ImageView logoView = (ImageView) convertView.findViewById(R.id.netease_mpay__channel_option_logo);
        TextView titleView = (TextView) convertView.findViewById(R.id.netease_mpay__channel_option_title);
        final View newTag = convertView.findViewById(R.id.netease_mpay__login_tool_new);
        final OptionItem item = options.get(i);
        OptionData option = item.option;
        String icon = option.enabled ? option.enabledIconUrl : option.disabledIconUrl;
        // The remote URL is used only when the option carries the default icon resource; any other
        // resource gives a null URL, so that resource shows as the placeholder.
        String iconUrl = option.iconResId != R.drawable.netease_mpay__img_uc_defaulticon ? null : icon;
        ImageRequest req = new ImageRequest(iconUrl, iconSize, iconSize)
                .setPlaceholderRes(option.iconResId);
        req.load(context, imageTag, logoView);
        logoView.setVisibility(View.VISIBLE);
        titleView.setText(option.title);
        titleView.setVisibility(View.VISIBLE);
        // The new tag shows only for enabled options.
        final boolean showNew = item.option.showNewTag && item.option.enabled;
        newTag.setVisibility(showNew ? View.VISIBLE : View.GONE);
        convertView.setClickable(item.option.enabled);
        convertView.setEnabled(item.option.enabled);
        if (item.option.enabled) {
            convertView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    if (null == item.option) {
                        return;
                    }
                    newTag.setVisibility(View.GONE);
                    // Clearing the flag on the shared data keeps the tag hidden when this row is
                    // bound again, while showNew keeps the value from bind time for the listener.
                    item.option.showNewTag = false;
                    selectListener.onSelected(showNew, item.payload);
                }
            }.withDelegate());
        } else {
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
}
