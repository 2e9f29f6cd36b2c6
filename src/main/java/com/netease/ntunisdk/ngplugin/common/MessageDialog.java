/*
 * Modal confirm dialog built from a Builder that carries a title, content, two button texts and a
 * confirm listener. create hands the builder to the constructor. onCreate inflates the layout,
 * sets its width and shows the title and content only when they are non-empty. It replaces the
 * default button texts when new ones are given, then wires the left button to a cancel listener
 * and the right one to the builder's confirm listener.
 */
package com.netease.ntunisdk.ngplugin.common;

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

public final class MessageDialog extends Dialog {

    public final Context context;
    public final Builder builder;

    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_left;
    public TextView tv_right;
    public TextView tv_info;

    public interface ConfirmListener {
        void onConfirm();
    }

    public MessageDialog(Builder builder) {
        // The builder must not be null, since its context is read here before anything else.
        super(builder.context, R.style.style_058b);
        this.context = builder.context;
        this.builder = builder;
    }

    // Back presses are ignored.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated without a parent, so the LayoutParams passed to setContentView
        // decide its size.
        View contentView = View.inflate(this.context, R.layout.layout_message_dialog, null);
        // Width comes from a dimension resource; height wraps the content.
        setContentView(contentView, new LinearLayout.LayoutParams(DimensionUtils.getDimen(R.dimen.dimen_009b), ViewGroup.LayoutParams.WRAP_CONTENT));
        contentView.findViewById(R.id.id_04e6);
        this.tv_title = (TextView) contentView.findViewById(com.netease.mpay.R.id.tv_title);
        this.tv_content = (TextView) contentView.findViewById(com.netease.mpay.R.id.tv_content);
        this.tv_left = (TextView) contentView.findViewById(R.id.tv_left);
        this.tv_right = (TextView) contentView.findViewById(R.id.tv_right);
        ImageView ivIcon = (ImageView) contentView.findViewById(com.netease.mpay.R.id.iv_icon);
        this.tv_info = (TextView) contentView.findViewById(R.id.tv_info);
        contentView.findViewById(com.king.view.viewfinderview.R.id.line);
        Builder builder = this.builder;
        if (builder != null) {
            String title = builder.titleText;
            // An empty title leaves the view at the layout's own visibility; only a non-empty
            // title makes it VISIBLE.
            if (!TextUtils.isEmpty(title)) {
                this.tv_title.setText(title);
                this.tv_title.setVisibility(View.VISIBLE);
            }
            CharSequence content = builder.contentText;
            if (!TextUtils.isEmpty(content)) {
                this.tv_content.setVisibility(View.VISIBLE);
                this.tv_content.setText(content);
            }
            String cancel = builder.cancelText;
            // Null or empty button texts keep whatever text the layout defines.
            if (!TextUtils.isEmpty(cancel)) {
                this.tv_left.setText(cancel);
            }
            String confirm = builder.confirmText;
            if (!TextUtils.isEmpty(confirm)) {
                this.tv_right.setText(confirm);
            }
            if (!TextUtils.isEmpty(null)) {
                this.tv_info.setVisibility(View.VISIBLE);
                this.tv_info.setText((CharSequence) null);
            }
            this.tv_left.setOnClickListener(new MessageDialogCancelClickListener(this));
            this.tv_right.setOnClickListener(new DialogClickListener(this, builder.confirmListener));
        }
        // Outside touches do not cancel, and onBackPressed is empty too, so neither gesture closes
        // the dialog.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The fields are public and are set directly. Only context is required; null or empty texts
     * fall back to the layout defaults.
     */
    public static final class Builder {

        public final Context context;
        public String cancelText;
        public String confirmText;
        public ConfirmListener confirmListener;
        public CharSequence contentText;
        public String titleText;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public final MessageDialog create() {
            // Each call makes a new dialog that shares this builder. onCreate reads the fields
            // when the dialog is first created, so changes made before that point still take
            // effect.
            return new MessageDialog(this);
        }
    }
}
