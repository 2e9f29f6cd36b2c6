/*
 * Deferred UI action whose type selects one of four jobs, each casting target and argument to the
 * types that job needs; types other than 2 to 5 do nothing. Type 2 shares a web page to WeChat.
 * Type 3 scrolls the income center to an anchor view less 128dp. Type 4 sets up a fragment's
 * vertical image list from a result config. Type 5 tints a comment holder's root light gray.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.kol.adapter.commonAdapter.BaseVH;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.activity.ShareCallback;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.fragment.applypaper.EventPublicityFragment;
import com.netease.kol.util.DividerDecorator;
import com.netease.kol.vo.ImgUrlList;
import com.netease.kol.vo.TaskResultConfig;
import com.netease.kol.vo.js.JSToShare;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class TaskRunnable4 implements Runnable {

    /**
     * target is the object acted on and argument is its payload; both are cast per type inside
     * run.
     */
    public final Object target, argument;
    public final int type;

    public TaskRunnable4(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        // Stays null unless the base64 thumbnail decodes, and that alone decides whether the
        // direct share happens.
        Bitmap bitmap = null;
        switch (type) {
            case 2:
                WebActivity webActivity = (WebActivity) target;
                JSToShare toShare = (JSToShare) argument;
                // getClass on a null activity throws a NullPointerException before any share work
                // starts.
                webActivity.getClass();
                // The base64 thumbnail is used only when there is no preview URL.
                if (toShare.data.sharePreviewUrl.isEmpty()) {
                    String imgData = toShare.data.base64ImgData;
                    // Null or empty base64 data falls through to the URL check below, which also
                    // finds the URL empty, so nothing is shared.
                    if (!(imgData == null || imgData.isEmpty())) {
                        String base64Data = toShare.data.base64ImgData;
                        try {
                            // Bad base64 is printed and leaves bitmap null.
                            byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
                            ParamChecks.checkNotNullWithSuffix(imageBytes, "decode(base64, Base64.DEFAULT)");
                            // decodeByteArray returns null for bytes that are not a supported
                            // image, which leaves bitmap null.
                            bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Shares only with a decoded thumbnail; a failed decode ends the action
                        // without any share.
                        if (bitmap != null) {
                            webActivity.shareThumb = bitmap;
                            webActivity.shareToWeChat(toShare);
                            return;
                        }
                        return;
                    }
                }
                if (!toShare.data.sharePreviewUrl.isEmpty()) {
                    // With a preview URL the image is loaded by URL, and the share request goes to
                    // ShareCallback together with the activity.
                    webActivity.loadShareImage(toShare.data.sharePreviewUrl, true, new ShareCallback(webActivity, toShare));
                    return;
                }
                return;
            case 3:
                IncomeCenterActivity incomeCenterActivity = (IncomeCenterActivity) target;
                View view = (View) argument;
                ParamChecks.checkParamNotNull(incomeCenterActivity, "this$0");
                ParamChecks.checkParamNotNull(view, "$anchorView");
                // Skips the work when the activity is destroyed or finishing, so its views are not
                // touched after teardown.
                if (!incomeCenterActivity.isDestroyed() && !incomeCenterActivity.isFinishing()) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int anchorY = location[1];
                    IncomeCenterBinding incomeBinding = incomeCenterActivity.mBinding;
                    if (incomeBinding != null) {
                        // Adds the current scroll offset to the anchor's on-screen y, then scrolls
                        // to that value less 128dp; e.g. y 900, offset 300 and 128dp as 384px at
                        // density 3 give scrollTo(0, 816).
                        int scrollY = anchorY + incomeBinding.scrollView.getScrollY();
                        int dpToPx = (int) ExtentionsKt.dpToPx(128.0f);
                        IncomeCenterBinding incomeBinding2 = incomeCenterActivity.mBinding;
                        if (incomeBinding2 != null) {
                            incomeBinding2.scrollView.scrollTo(0, scrollY - dpToPx);
                            return;
                        } else {
                            ParamChecks.throwUninitialized("mBinding");
                            // throw null ends the branch for the compiler and, if reached, raises
                            // a NullPointerException.
                            throw null;
                        }
                    } else {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 4:
                EventPublicityFragment eventPublicityFragment = (EventPublicityFragment) target;
                TaskResultConfig taskResultConfig = (TaskResultConfig) argument;
                ParamChecks.checkParamNotNull(eventPublicityFragment, "this$0");
                // The binding field is read again before each use, and every read is null-checked,
                // with each failure going to the same uninitialized-binding error.
                ContentLayoutBinding2 contentLayoutBinding2 = eventPublicityFragment.binding;
                if (contentLayoutBinding2 != null) {
                    ViewGroup.LayoutParams layoutParams = contentLayoutBinding2.gridList.getLayoutParams();
                    // The list width is the screen width less 32dp, e.g. 1080px less 96px at
                    // density 3 gives 984px.
                    layoutParams.width = ExtentionsKt.getScreenWidth() - ((int) ExtentionsKt.dpToPx(32.0f));
                    ContentLayoutBinding2 contentLayoutBinding22 = eventPublicityFragment.binding;
                    if (contentLayoutBinding22 != null) {
                        contentLayoutBinding22.gridList.setLayoutParams(layoutParams);
                        ImageAdapter imageAdapter = new ImageAdapter();
                        ContentLayoutBinding2 contentLayoutBinding23 = eventPublicityFragment.binding;
                        if (contentLayoutBinding23 != null) {
                            // Nested scrolling is turned off so the list takes no part in its
                            // parent's nested scroll.
                            contentLayoutBinding23.gridList.setNestedScrollingEnabled(false);
                            ContentLayoutBinding2 contentLayoutBinding24 = eventPublicityFragment.binding;
                            if (contentLayoutBinding24 != null) {
                                RecyclerView recyclerView = contentLayoutBinding24.gridList;
                                Resources resources = recyclerView.getResources();
                                ParamChecks.checkNotNullWithSuffix(resources, "binding.gridList.resources");
                                // Only the first spacing argument is set, 5dp converted with this
                                // list's resources, and the orientation is vertical.
                                recyclerView.addItemDecoration(new DividerDecorator(UrlNavigator.dpToPx(resources, 5), 0, 0, 0, 0, 0, RecyclerView.VERTICAL, null, null));
                                ContentLayoutBinding2 contentLayoutBinding25 = eventPublicityFragment.binding;
                                if (contentLayoutBinding25 != null) {
                                    RecyclerView recyclerView2 = contentLayoutBinding25.gridList;
                                    Context context = recyclerView2.getContext();
                                    recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                                    ContentLayoutBinding2 contentLayoutBinding26 = eventPublicityFragment.binding;
                                    if (contentLayoutBinding26 != null) {
                                        contentLayoutBinding26.gridList.setAdapter(imageAdapter);
                                        // The items come from the config's image URL list.
                                        imageAdapter.setItems(taskResultConfig.getImgUrlList());
                                        return;
                                    } else {
                                        ParamChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                ParamChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
            case 5:
                BaseVH baseViewHolder = (BaseVH) target;
                Context context = (Context) argument;
                // The holder must be a CommentAdapter.SubCommentViewHolder or the cast below
                // fails; its root is tinted light gray, with the color resolved from the given
                // context.
                ParamChecks.checkParamNotNull(baseViewHolder, "$holder");
                ((CommentAdapter.SubCommentViewHolder) baseViewHolder).getBinding().getRoot().setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
                return;
        }
    }
}
