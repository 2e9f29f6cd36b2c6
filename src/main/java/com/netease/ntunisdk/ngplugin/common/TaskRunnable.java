/*
 * Runs one of several UI actions, picked by taskType, on a target object and one extra argument.
 * Type 7 stores a JS callback id for a web screen's back handling. Type 8 loads a user's avatar
 * sized to its view, and type 9 scales and loads an event image to fit the screen width. Any other
 * type recolours a sub-comment row.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.content.Context;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.fragment.applypaper.EventPublicityFragment;
import com.netease.kol.vo.TaskResultConfig;
import com.netease.kol.vo.UserGetInfo;
import com.netease.kol.vo.js.JSToNative;
import com.netease.kolcommon.ext.ExtentionsKt;


public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object extraArg;
    public final Object targetObj;

    /**
     * targetObj and extraArg must match the casts of the chosen branch; a mismatch throws
     * ClassCastException when run executes.
     */
    public TaskRunnable(int taskType, Object targetObj, Object extraArg) {
        this.taskType = taskType;
        this.targetObj = targetObj;
        this.extraArg = extraArg;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object extraArg = this.extraArg;
        Object targetObj = this.targetObj;

        switch (taskType) {
            case 7:
                WebActivity webActivity = (WebActivity) targetObj;
                JSToNative jsToNative = (JSToNative) extraArg;
                // A null jsToNative leaves the activity's pending flag and callback id unchanged.
                if (jsToNative != null) {
                    webActivity.backCallbackPending = true;
                    webActivity.backCallbackId = jsToNative.jsCallbackId;
                }
                return;
            case 8:
                ExcellentWorkFragment portraitFragment = (ExcellentWorkFragment) targetObj;
                UserGetInfo userInfo = (UserGetInfo) extraArg;
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(portraitFragment.getContext());
                String avatarUrl = userInfo.iconUrl;

                // The view's current size goes into the URL, so before layout both values are 0.
                // Example: a 120×120 view loads iconUrl plus "?fop=imageView/0/w/120/h/120".
                int width = portraitFragment.binding.avatarView.getWidth();
                int height = portraitFragment.binding.avatarView.getHeight();
                requestManager.load(avatarUrl + "?fop=imageView/0/w/" + width + "/h/" + height).into(portraitFragment.binding.avatarView);
                return;
            case 9:
                EventPublicityFragment eventFragment = (EventPublicityFragment) targetObj;
                TaskResultConfig taskResult = (TaskResultConfig) extraArg;
                ParamChecks.checkParamNotNull(eventFragment, "this$0");
                ContentLayoutBinding2 binding = eventFragment.binding;
                // A null binding stops the branch here; the throw null after the helper call
                // ensures nothing below runs.
                if (binding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = binding.avatar.getLayoutParams();
                // The target width is the screen width minus 32 dp.
                layoutParams.width = ExtentionsKt.getScreenWidth() - ((int) ExtentionsKt.dpToPx(32.0f));
                // Only the first image of the list is used, and an absent width or height falls
                // back to 100.
                Integer imageWidth = taskResult.getImgUrlList().get(0).getWidth();
                int sourceWidth = imageWidth != null ? imageWidth.intValue() : 100;
                // The height keeps the source aspect ratio. Example: a 1000 px width and an
                // 800×1200 image give scale 1.25 and height 1500.
                double scale = (layoutParams.width * 1.0d) / sourceWidth;
                Integer imageHeight = taskResult.getImgUrlList().get(0).getHeight();
                int sourceHeight = imageHeight != null ? imageHeight.intValue() : 100;
                layoutParams.height = (int) (scale * sourceHeight);
                ContentLayoutBinding2 resizeBinding = eventFragment.binding;
                if (resizeBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                resizeBinding.avatar.setLayoutParams(layoutParams);
                String imageUrl = taskResult.getImgUrlList().get(0).getUrl();
                int targetWidth = layoutParams.width;
                // The image URL is rewritten by withWebpQuality for the target width before
                // loading.
                String url = ExtentionsKt.withWebpQuality(targetWidth, imageUrl);
                // Heights of 16383 px or more load through loadBitmapWithListener. Shorter ones
                // load with 4 dp rounded corners.
                if (layoutParams.height >= 16383) {
                    ContentLayoutBinding2 loadBinding = eventFragment.binding;
                    if (loadBinding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ShapeableImageView avatarView = loadBinding.avatar;
                    ParamChecks.checkNotNullWithSuffix(avatarView, "binding.avatar");
                    ImageLoader.loadBitmapWithListener(avatarView, url);
                    return;
                }
                ContentLayoutBinding2 loadBinding = eventFragment.binding;
                if (loadBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                ShapeableImageView avatarView = loadBinding.avatar;
                ParamChecks.checkNotNullWithSuffix(avatarView, "binding.avatar");
                ImageLoader.loadRoundedImage(avatarView, url, (int) ExtentionsKt.dpToPx(4.0f));
                return;
            default:
                // Expects a BaseVH that is really a SubCommentViewHolder, plus a Context for
                // resolving the colour. Any other holder type throws ClassCastException.
                BaseVH baseHolder = (BaseVH) targetObj;
                Context context = (Context) extraArg;
                ParamChecks.checkParamNotNull(baseHolder, "$holder");
                CommentAdapter.SubCommentViewHolder viewHolder = (CommentAdapter.SubCommentViewHolder) baseHolder;
                viewHolder.getBinding().getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.container_color));
                return;
        }
    }
}
