/*
 * Click handler that flips between two views: registered on both, any click hides whichever one is
 * visible, shows the other, and then reports the new state to an optional ToggleListener.
 */
package com.netease.mpay.view.widget;

import android.view.View;

import androidx.annotation.Nullable;

public class ToggleClickListener extends com.netease.mpay.widget.DebouncedClickListener {
    View contentView;
    View toggleView;
    @Nullable
    ToggleListener toggleListener;

    public ToggleClickListener(View contentView, View toggleView, boolean isShown) {
        this.contentView = contentView;
        this.toggleView = toggleView;

        this.contentView.setOnClickListener(this);
        this.toggleView.setOnClickListener(this);

        // Sets the starting state so that exactly one of the two views is visible.
        setContentVisible(isShown);
    }

    public ToggleClickListener setToggleListener(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
        return this;
    }

    @Override
    public void onValidClick(View view) {
        if (contentView.getVisibility() == View.VISIBLE) {
            contentView.setVisibility(View.GONE);
            toggleView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            toggleView.setVisibility(View.GONE);
        }
        if (toggleListener != null) {
            // isRapidClick here reports whether the content view is visible after the flip, e.g.
            // true when a click has just shown the content.
            toggleListener.onToggle(isRapidClick());
        }
    }

    public void setContentVisible(boolean isShown) {
        if (isShown) {
            contentView.setVisibility(View.VISIBLE);
            toggleView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.GONE);
            toggleView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isRapidClick() {
        // False when the content view is null or not visible.
        return contentView != null && contentView.getVisibility() == View.VISIBLE;
    }

    public interface ToggleListener {
        void onToggle(boolean fromShownToHide);
    }

}
