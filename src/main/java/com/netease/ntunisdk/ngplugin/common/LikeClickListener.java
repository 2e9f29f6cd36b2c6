/*
 * Click handler for the like button of one community post list item. It plays or rewinds a Lottie
 * animation based on the item's current like state, then reports the click to a callback held by
 * the adapter.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.kolcommunity.adapter.CommunityPostListAdapter;
import com.netease.kolcommunity.bean.CommunityPostItemBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Plays the like animation, then forwards the item and its captured position to the adapter's
 * onItemLongClickListener.
 */
public final class LikeClickListener implements View.OnClickListener {
    public final CommunityPostItemBean $postItem;
    public final LottieAnimationView $ivLikeLottieView;
    public final CommunityPostListAdapter this$0;
    public final int $position;

    public LikeClickListener(CommunityPostItemBean communityPostItemBean, LottieAnimationView lottieAnimationView, CommunityPostListAdapter communityPostListAdapter, int position) {
        this.$postItem = communityPostItemBean;
        this.$ivLikeLottieView = lottieAnimationView;
        this.this$0 = communityPostListAdapter;
        this.$position = position;
    }

    @Override
    public final void onClick(View view) {
        LottieAnimationView lottieAnimationView = this.$ivLikeLottieView;
        CommunityPostListAdapter adapter = this.this$0;
        CommunityPostItemBean item = this.$postItem;
        // Animation logic
        boolean isLiked = false;
        // The item counts as liked only when isLike returns exactly 1; a null item, a null value
        // or any other number counts as not liked.
        if (item != null) {
            Integer like = item.isLike();
            isLiked = like != null && like == 1;
        }
        if (isLiked) {
            // Rewinds to the start before the animation is cancelled.
            lottieAnimationView.setProgress(0f);
            lottieAnimationView.cancelAnimation();
        } else {
            // Playing the animation is the visual response for an item that is not yet liked.
            lottieAnimationView.playAnimation();
        }

        // The callback runs after the animation change, and only when both the item and the
        // adapter's listener are non-null. The position passed is the one captured when the
        // listener was built; it is not read again at click time.
        if (item != null) {
            Function2<CommunityPostItemBean, Integer, Unit> onLikeClick = adapter.getOnItemLongClickListener();
            if (onLikeClick != null) {
                onLikeClick.invoke(item, $position);
            }
        }
    }
}
