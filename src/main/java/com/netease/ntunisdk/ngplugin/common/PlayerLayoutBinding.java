/*
 * Holds direct references to a player layout's LinearLayout root, thumbnail ImageView, title
 * TextView and CommunityVideoPlayer. The caller resolves the views and passes them in, and getRoot
 * returns the LinearLayout for attaching to a parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.CommunityVideoPlayer;

/**
 * ViewBinding with a LinearLayout root, an ImageView, a TextView and a CommunityVideoPlayer.
 */
public final class PlayerLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CommunityVideoPlayer videoPlayer;

    /**
     * Assigns the views unchanged, with no lookup or null check, so argument order must match the
     * field meaning.
     */
    public PlayerLayoutBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView thumbnail,
            @NonNull TextView titleText,
            @NonNull CommunityVideoPlayer videoPlayer
    ) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
