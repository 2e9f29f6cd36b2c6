package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.view.View;

import com.netease.kolcommon.file.FileSaveHelper;

/**
 * One listener for two dialogs. Type 0 expects `listener` to be a DyAuthorizeDialog and any other
 * type a BitmapPreviewDialog; a mismatch throws ClassCastException.
 */
public final class LongClickListener2 implements View.OnLongClickListener {
    public final int type;
    public final View.OnCreateContextMenuListener listener;

    public LongClickListener2(View.OnCreateContextMenuListener listener, int i) {
        this.type = i;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        int type = this.type;
        View.OnCreateContextMenuListener listener = this.listener;
        switch (type) {
            default:
                BitmapPreviewDialog bitmapPreviewDialog = (BitmapPreviewDialog) listener;
                int i2 = BitmapPreviewDialog.$stable;
                ParamChecks.checkParamNotNull(bitmapPreviewDialog, "this$0");
                DialogPreviewBinding dialogPreviewBinding = bitmapPreviewDialog.mBinding;
                if (dialogPreviewBinding == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                dialogPreviewBinding.ivImage.setDrawingCacheEnabled(true);
                DialogPreviewBinding dialogPreviewBinding2 = bitmapPreviewDialog.mBinding;
                if (dialogPreviewBinding2 != null) {
                    Bitmap drawingCache2 = dialogPreviewBinding2.ivImage.getDrawingCache();
                    ParamChecks.checkNotNullWithSuffix(drawingCache2, "mBinding.ivQrCode.drawingCache");
                    // Instead of saving, this branch passes the bitmap to the dialog's
                    // onBitmapReady.
                    bitmapPreviewDialog.getOnBitmapReady().invoke(drawingCache2);
                    return true;
                }
                ParamChecks.throwUninitialized("mBinding");
                throw null;
        }
    }
}
