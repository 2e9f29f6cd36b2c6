package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding;

import android.animation.AnimatorSet;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.impl.DeferrableSurface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.netease.gpdd.fcount.FCount;
import com.netease.kol.view.dialog.ScrollContentDialog;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;

/**
 * Runs one deferred action on target, chosen by caseId. Any caseId outside 0–4 takes the default
 * branch, so target must then be a CommunityCommentDialog.
 */
public final class DeferredActionTask implements Runnable {
    public final int caseId;
    public final Object target;

    public DeferredActionTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            int caseId = this.caseId;
            Object target = this.target;
            switch (caseId) {
                case 0: {
                    DeferrableSurface surface = (DeferrableSurface) target;
                    ProcessingCaptureSession.j.remove(surface);
                    return;
                }
                case 1: {
                    SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                    Surface surface = view.f;
                    // Listeners are told only when a surface existed, and always before the
                    // texture and surface are released.
                    if (surface != null) {
                        for (SphericalGLSurfaceView.a listener : view.oooooO) {
                            listener.oooOoo();
                        }
                    }
                    SurfaceTexture texture = view.e;
                    if (texture != null) {
                        texture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    // Clearing both fields makes a repeated run release nothing.
                    view.e = null;
                    view.f = null;
                    return;
                }
                case 2: {
                    com.google.android.material.search.d animationHelper = (com.google.android.material.search.d) target;
                    View view = animationHelper.OOOooO;
                    // The offset is set before start(), so the first animated frame already has
                    // the view shifted down by its own height.
                    view.setTranslationY(view.getHeight());
                    AnimatorSet set = animationHelper.ooOOoo(true);
                    set.addListener(new com.google.android.material.search.b(animationHelper));
                    set.start();
                    return;
                }
                case 3: {
                    FCount count = (FCount) target;
                    // Blocks whichever thread runs this task for 500 ms before launch tracking.
                    Thread.sleep(500L);
                    count.checkLaunchEvent();
                    return;
                }
                case 4: {
                    ScrollContentDialog dialog = (ScrollContentDialog) target;
                    // Every read of mBinding is checked separately. An unset binding throws
                    // instead of yielding null.
                    ScrollContentDialogBinding binding = dialog.mBinding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    int scrollY = binding.scrollView.getScrollY();
                    ScrollContentDialogBinding binding1 = dialog.mBinding;
                    if (binding1 == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    int measuredHeight = binding1.scrollView.getChildAt(0).getMeasuredHeight();
                    ScrollContentDialogBinding binding2 = dialog.mBinding;
                    if (binding2 == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    // Fully reveal the view once the content is scrolled to the bottom
                    if (scrollY == measuredHeight - binding2.scrollView.getMeasuredHeight()) {
                        ScrollContentDialogBinding binding3 = dialog.mBinding;
                        if (binding3 == null) {
                            ParamChecks.throwUninitialized("mBinding");
                            throw null;
                        }
                        binding3.bottomView.setAlpha(1.0F);
                    }
                    return;
                }
                default: {
                    CommunityCommentDialog dialog = (CommunityCommentDialog) target;
                    DialogCommunityCommentBinding binding = dialog.mBinding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    // 0 is View.VISIBLE.
                    binding.contentView.setVisibility(0);
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            // Every throwable, checked ones included, propagates as-is without wrapping.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions (e.g. from Thread.sleep) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
