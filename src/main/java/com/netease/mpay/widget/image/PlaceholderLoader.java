/*
 * Sets a drawable or color resource as a view's background, optionally animated and with a press
 * effect, and tags the view with that resource id. ImageRequest reads the same tag to tell whether
 * a view still belongs to its URL.
 */
package com.netease.mpay.widget.image;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.netease.mpay.R;
import com.netease.mpay.widget.UiUtils;

public class PlaceholderLoader {
    private final int placeholderRes;
    private boolean resetView;
    private boolean animate;

    public PlaceholderLoader(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        this.animate = true;
        this.resetView = false;
    }

    public PlaceholderLoader setAnimate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public PlaceholderLoader setResetView(boolean resetView) {
        this.resetView = resetView;
        return this;
    }

    @UiThread
    public void load(final Context context, @Nullable final String id, final View view) {
        // Tagging with the resource id marks any pending URL request for this view as stale.
        setTag(view, String.valueOf(placeholderRes));
        UiUtils.setBackgroundWithResource(context, view, placeholderRes, animate);
        if (resetView) {
            UiUtils.addPressEffect(view);
        }
    }

    /**
     * Tags are stored under a fixed key, apart from the view's plain tag.
     */
    public static Object getTag(View view) {
        return view.getTag(R.id.netease_mpay__image_view_tag);
    }

    public static void setTag(View view, String tag) {
        view.setTag(R.id.netease_mpay__image_view_tag, tag);
    }
}
