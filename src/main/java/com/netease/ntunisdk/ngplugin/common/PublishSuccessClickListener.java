/*
 * Click handler that opens the detail screen for a published post and then closes the
 * publish-success activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.view.View;

import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.activity.CommunityPublishSuccessActivity;

public final class PublishSuccessClickListener implements View.OnClickListener {
    public final int detailId;
    public final CommunityPublishSuccessActivity publishSuccessActivity;
    public final long postId;

    public PublishSuccessClickListener(int detailId, long postId, CommunityPublishSuccessActivity publishSuccessActivity) {
        this.detailId = detailId;
        this.postId = postId;
        this.publishSuccessActivity = publishSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity startPostDetail = publishSuccessActivity;
        // -1 marks a missing value for either id; if either is -1, the click does nothing and the
        // activity stays open.
        if (detailId != -1 && postId != -1L) {
            CommunityPostDetailActivity.Launcher.start(startPostDetail, detailId, postId, null);
            // Finishing after the launch closes the success screen, so it is not shown again on
            // return from the detail screen.
            startPostDetail.finish();
        }
    }
}
