/*
 * Handles a tap on one upload entry by passing its list position and file to the adapter's
 * listener, ignoring taps while that file is still uploading.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.adapter.applypaper.UploadFileAdapter;
import com.netease.kol.vo.PaperUploadFile;

public final class PaperUploadClickListener implements View.OnClickListener {
    public final PaperUploadFile file;
    public final UploadFileAdapter adapter;
    public final int position;

    public PaperUploadClickListener(final PaperUploadFile file, final UploadFileAdapter adapter, final int position) {
        this.file = file;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        PaperUploadFile paperUploadFile = this.file;
        // Throws if the file or the adapter is null; the string only labels the failure.
        ParamChecks.checkParamNotNull(paperUploadFile, "$bean");
        UploadFileAdapter uploadFileAdapter = this.adapter;
        ParamChecks.checkParamNotNull(uploadFileAdapter, "this$0");
        // Keeps onUploadClick from firing again for a file whose upload is already in progress.
        if(!paperUploadFile.isUploading()) {
            uploadFileAdapter.listener.onUploadClick(position, paperUploadFile);
        }
    }
}
