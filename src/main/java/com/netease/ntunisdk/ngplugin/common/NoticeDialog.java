/*
 * Result dialog built on a PersonalPurseGetMoneyActivity. onCreate inflates layout_notice_dialog,
 * sets the message text, and uses isSuccess to pick a success or failure icon and the fallback
 * title. Clicking the id_0b55 view calls the optional ConfirmListener and then dismisses the
 * dialog. Title, message and result are final fields set at construction, so showing a different
 * result needs a new dialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.mpay.R;

public final class NoticeDialog extends Dialog {

    public final String title;
    public final String message;
    public final boolean isSuccess;
    public final ConfirmListener listener;

    /**
     * The activity, used in onCreate to inflate the layout and to read the fallback title strings.
     */
    public final Context context;

    public NoticeDialog(@NonNull PersonalPurseGetMoneyActivity context, String title, String message, boolean isSuccess, ConfirmListener listener) {
        // style_058b is the theme applied to the dialog.
        super(context, R.style.style_058b);
        this.context = context;
        this.title = title;
        this.message = message;
        this.isSuccess = isSuccess;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.context;
        View contentView = View.inflate(context, R.layout.layout_notice_dialog, null);
        // The width comes from a dimension resource and the height wraps the content.
        setContentView(contentView, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dimen_009b), ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = (ImageView) contentView.findViewById(R.id.iv_icon);
        TextView textView = (TextView) contentView.findViewById(R.id.tv_title);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(this.message);
        boolean success = this.isSuccess;
        String title = this.title;
        if (success) {
            imageView.setImageResource(R.mipmap.chenggong_20);
            // A null or empty title falls back to string_0b28 on success; the failure branch below
            // uses string_0b27.
            if (TextUtils.isEmpty(title)) {
                title = context.getString(R.string.string_0b28);
            }
            textView.setText(title);
        } else {
            imageView.setImageResource(R.mipmap.shibai_20);
            if (TextUtils.isEmpty(title)) {
                title = context.getString(R.string.string_0b27);
            }
            textView.setText(title);
        }
        contentView.findViewById(R.id.id_0b55).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoticeDialog noticeDialog = NoticeDialog.this;
                ConfirmListener confirmListener = noticeDialog.listener;
                // The listener is optional; with null, the click only dismisses. It runs before
                // dismiss, so it fires while the dialog is still showing.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                noticeDialog.dismiss();
            }
        });
    }

    /**
     * Implemented by callers to react to the confirm click.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
