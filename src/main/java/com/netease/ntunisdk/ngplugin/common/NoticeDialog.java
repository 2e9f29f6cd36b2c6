package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.mpay.R;

/**
 * Result dialog with an icon, a title and a message. Its one button calls the listener and then
 * dismisses.
 */
public final class NoticeDialog extends Dialog {

    public final String title;
    public final String message;
    public final boolean isSuccess;
    public final ConfirmListener listener;

    public final Context context;

    /**
     * listener may be null; the button then only dismisses.
     */
    public NoticeDialog(@NonNull PersonalPurseGetMoneyActivity context, String title, String message, boolean isSuccess, ConfirmListener listener) {
        super(context, 2131953035);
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
        View inflate = View.inflate(context, 2131558642, null);
        // The width comes from a dimension resource and the height is -2, WRAP_CONTENT.
        setContentView(inflate, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(2131165339), -2));
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
        ((TextView) inflate.findViewById(R.id.tv_content)).setText(this.message);
        boolean success = this.isSuccess;
        String str = this.title;
        // isSuccess picks both the icon and the fallback title. Only a null or empty title is
        // replaced by the string resource; any other title is shown as given.
        if (success) {
            imageView.setImageResource(2131689506);
            if (TextUtils.isEmpty(str)) {
                str = context.getString(2131888936);
            }
            textView.setText(str);
        } else {
            imageView.setImageResource(2131690007);
            if (TextUtils.isEmpty(str)) {
                str = context.getString(2131888935);
            }
            textView.setText(str);
        }
        inflate.findViewById(2131364693).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NoticeDialog noticeDialog = NoticeDialog.this;
                ConfirmListener confirmListener = noticeDialog.listener;
                // The listener runs before dismiss(), so it still sees the dialog showing.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                noticeDialog.dismiss();
            }
        });
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
