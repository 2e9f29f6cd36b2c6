/*
 * Long-press handler for a bitmap preview dialog. Whatever the type, it takes the dialog's image
 * view, turns on its drawing cache and passes the cached bitmap to the dialog's onBitmapReady
 * callback. The dialog's mBinding must be set before the press, since each null read of it ends in
 * a throw.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.view.View;

import com.netease.kolcommon.file.FileSaveHelper;

/**
 * Every type expects `listener` to be a BitmapPreviewDialog; anything else throws
 * ClassCastException.
 */
public final class BitmapPreviewLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public BitmapPreviewLongClickListener(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        View.OnCreateContextMenuListener listener = this.listener;
        // Only the default branch exists, so every type value takes this same path.
        switch (type) {
            default:
                BitmapPreviewDialog bitmapPreviewDialog = (BitmapPreviewDialog) listener;
                ParamChecks.checkParamNotNull(bitmapPreviewDialog, "this$0");
                DialogPreviewBinding dialogPreviewBinding = bitmapPreviewDialog.mBinding;
                if (dialogPreviewBinding == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                // Without this the view builds no drawing cache, and getDrawingCache can return
                // null.
                dialogPreviewBinding.ivImage.setDrawingCacheEnabled(true);
                DialogPreviewBinding dialogPreviewBinding2 = bitmapPreviewDialog.mBinding;
                if (dialogPreviewBinding2 != null) {
                    Bitmap drawingCache = dialogPreviewBinding2.ivImage.getDrawingCache();
                    ParamChecks.checkNotNullWithSuffix(drawingCache, "mBinding.ivQrCode.drawingCache");
                    // Returning true marks the long press as consumed.
                    bitmapPreviewDialog.getOnBitmapReady().invoke(drawingCache);
                    return true;
                }
                ParamChecks.throwUninitialized("mBinding");
                throw null;
        }
    }
}
