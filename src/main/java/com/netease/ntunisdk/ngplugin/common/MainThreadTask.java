package com.netease.ntunisdk.ngplugin.common;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import com.google.android.exoplayer2.ui.R;

import java.nio.ByteBuffer;
import java.util.Iterator;

/**
 * Runs one of several actions picked by taskType. target must be of the type that case casts to,
 * or ClassCastException is thrown. Any value not listed, including negatives, takes the default
 * branch.
 */
public final class MainThreadTask implements Runnable {
    public final int taskType;
    public final Object target;

    public MainThreadTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Camera2CameraControlImpl.oOOOoo((Camera2CameraControlImpl) this.target);
                return;
            case 1:
                ((androidx.camera.camera2.internal.h.c) this.target).OOOooO();
                return;
            case 2:
                ((HandlerThread) this.target).quitSafely();
                return;
            case 3:
                FontRequestEmojiCompatConfig.oOoooO loader = (FontRequestEmojiCompatConfig.oOoooO) this.target;
                // Under the lock: with no loader callback registered, there is no one to notify,
                // so nothing is fetched.
                synchronized (loader.OOOoOO) {
                    if (loader.b == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontInfo = loader.OOOooO();
                    int resultCode = fontInfo.getResultCode();
                    // A result code of 2 with a retry policy giving a non-negative delay schedules
                    // another attempt and returns. Without such a policy it falls through and
                    // fails below.
                    if (resultCode == 2) {
                        synchronized (loader.OOOoOO) {
                            FontRequestEmojiCompatConfig.RetryPolicy retryPolicy = loader.a;
                            if (retryPolicy != null) {
                                long retryDelay = retryPolicy.getRetryDelay();
                                if (retryDelay >= 0) {
                                    loader.OOOoOO(fontInfo.getUri(), retryDelay);
                                    return;
                                }
                            }
                        }
                    }
                    if (resultCode != 0) {
                        // Every result other than 0 ends in the catch block, so the callback gets
                        // onFailed.
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo create;
                    try {
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface buildTypeface = loader.OOOooO.buildTypeface(loader.oOoooO, fontInfo);
                        ByteBuffer mmap = TypefaceCompatUtil.mmap(loader.oOoooO, null, fontInfo.getUri());
                        // Both the typeface and the mapped buffer are needed to build the
                        // metadata. Missing either counts as a failure.
                        if (mmap == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        create = MetadataRepo.create(buildTypeface, mmap);
                    } finally {
                        // The trace section is closed even when building fails.
                        TraceCompat.endSection();
                    }
                    // The callback is read again under the lock, since it may have been cleared
                    // while fonts were fetched. A cleared callback means no notification.
                    synchronized (loader.OOOoOO) {
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = loader.b;
                        if (loaderCallback != null) {
                            loaderCallback.onLoaded(create);
                        }
                    }
                    // loader.oOoooO() runs on both the success and the failure paths.
                    loader.oOoooO();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.OOOoOO) {
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback2 = loader.b;
                        if (loaderCallback2 != null) {
                            loaderCallback2.onFailed(th);
                        }
                    }
                    loader.oOoooO();
                    return;
                }
            case 4:
                com.google.android.exoplayer2.b0 exoTarget = (com.google.android.exoplayer2.b0) this.target;
                int unused = ((com.google.android.exoplayer2.b0.a) null).oooOoo;
                exoTarget.OOOooO();
                return;
            case 5:
                com.google.android.exoplayer2.source.rtsp.e.s((com.google.android.exoplayer2.source.rtsp.e) this.target);
                return;
            case 6:
                CloseAction closeAction = (CloseAction) this.target;
                View minimalView = closeAction.minimalControls;
                if (minimalView != null) {
                    // 0 is VISIBLE and 4 is INVISIBLE. Hidden controls keep their layout space.
                    minimalView.setVisibility(closeAction.minimalMode ? 0 : 4);
                }
                View timeBar = closeAction.timeBar;
                if (timeBar != null) {
                    int dimensionPixelSize = closeAction.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeBar.getLayoutParams();
                    if (layoutParams != null) {
                        // In minimal mode the time bar sits flush with the bottom. Otherwise it
                        // gets the exo_styled_progress_margin_bottom dimension.
                        layoutParams.bottomMargin = closeAction.minimalMode ? 0 : dimensionPixelSize;
                        timeBar.setLayoutParams(layoutParams);
                    }
                    if (timeBar instanceof com.google.android.exoplayer2.ui.DefaultTimeBar) {
                        com.google.android.exoplayer2.ui.DefaultTimeBar defaultTimeBar = (com.google.android.exoplayer2.ui.DefaultTimeBar) timeBar;
                        if (closeAction.minimalMode) {
                            // Any running animation is cancelled before the fields are set
                            // directly, so it cannot overwrite them afterwards.
                            ValueAnimator valueAnimator = defaultTimeBar.C;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            defaultTimeBar.E = true;
                            defaultTimeBar.D = 0.0f;
                            defaultTimeBar.invalidate(defaultTimeBar.oooooO);
                        } else if (closeAction.layoutState == 1) {
                            ValueAnimator valueAnimator = defaultTimeBar.C;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            defaultTimeBar.E = false;
                            defaultTimeBar.D = 0.0f;
                            defaultTimeBar.invalidate(defaultTimeBar.oooooO);
                        } else {
                            // Minimal mode and layoutState 1 set D to 0. Other states set it to 1,
                            // except layoutState 3, which leaves the bar untouched.
                            if (closeAction.layoutState != 3) {
                                ValueAnimator valueAnimator = defaultTimeBar.C;
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.E = false;
                                defaultTimeBar.D = 1.0f;
                                defaultTimeBar.invalidate(defaultTimeBar.oooooO);
                            }
                        }
                    }
                }
                Iterator it = closeAction.shownViews.iterator();
                while (it.hasNext()) {
                    View shownView = (View) it.next();
                    // In minimal mode a view is hidden only if shouldHideInMinimalMode selects it.
                    // Every other case shows it.
                    shownView.setVisibility((closeAction.minimalMode && CloseAction.shouldHideInMinimalMode(shownView)) ? 4 : 0);
                }
                return;
            case 7:
                com.google.android.material.search.d animationHelper = (com.google.android.material.search.d) this.target;
                AnimatorSet animatorSet = animationHelper.OOOooO(true);
                animatorSet.addListener(new com.google.android.material.search.oOoooO(animationHelper));
                animatorSet.start();
                return;
            case 8:
                CourseCenterFragment courseCenterFragment = (CourseCenterFragment) this.target;
                int initMarker = CourseCenterFragment.initMarker;
                // Reports card exposure for 1 and then for 0, in that order.
                courseCenterFragment.reportCardExposure(1);
                courseCenterFragment.reportCardExposure(0);
                return;
            default:
                PendingTaskQueue pendingTaskQueue = (PendingTaskQueue) this.target;
                // State and items are reset before refresh, so refresh starts from an empty list.
                pendingTaskQueue.state = 1;
                pendingTaskQueue.items.clear();
                pendingTaskQueue.refresh();
                return;
        }
    }
}
