/*
 * Shows a bottom dialog that reports download progress and offers one way out, the cancel button.
 * Callers push progress text through setDownloadProgress. A cancel tap notifies the listener
 * before the dialog closes. Back presses and outside touches are ignored, so the dialog stays up
 * until it is cancelled or the caller dismisses it.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.R;
import com.netease.kol.util.AppUtils;

public class BottomDownloadDialog extends Dialog {
    private Context mContext;
    private OnListener listener;
    private TextView textView;

    public BottomDownloadDialog(@NonNull Context context, OnListener listener) {
        super(context, R.style.msgDialog);
        mContext = context;
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.bottom_download_dialog, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        // The decor padding leaves a dp_16 gap at the sides and bottom, so the full-width window
        // does not touch the screen edges.
        getWindow().getDecorView().setPadding(AppUtils.getDimension2Int(R.dimen.dp_16), 0, AppUtils.getDimension2Int(R.dimen.dp_16), AppUtils.getDimension2Int(R.dimen.dp_16));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        textView = view.findViewById(R.id.tv_down);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and must be non-null, since it is called
                // without a check.
                listener.onCancel();
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
    }

    // 下载中不响应返回键
    @Override
    public void onBackPressed() {
    }

    /**
     * textView is assigned in onCreate, so calling this before the dialog is first shown throws
     * NullPointerException; the label becomes the fixed prefix plus the given text, e.g. "已下载 " +
     * "42%".
     */
    public void setDownloadProgress(String progress){
        textView.setText("已下载 "+progress);
    }


    public interface OnListener {
        void onCancel();
    }

}
