/*
 * Centered message dialog with an optional title, body, extra text, icon and up to two buttons,
 * configured through MsgDialog.Builder. build passes the builder to the private constructor.
 * onCreate inflates the layout, then initBuilder copies each set option onto the views and wires
 * the button callbacks. Back presses and outside touches close the dialog only when canBack was
 * set.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.R;
import com.netease.kol.util.AppUtils;

public class MsgDialog extends Dialog {

    private Context mContext;
    private MsgDialog.Builder builder;

    private View rootView;
    private TextView title;
    private TextView content;
    private TextView other;
    private TextView btn1;
    private TextView btn2;
    private View line;
    private ImageView ivIcon;

    /**
     * Closing by back press or outside touch stays disabled unless a builder sets canBack.
     */
    private boolean canBack = false;


    public interface OnBtn2Callback {
        void onClick(MsgDialog dialog);
    }

    public interface OnBtn1Callback {
        void onClick(MsgDialog dialog);
    }

    public interface OnCancelCallback {
        void onClick(MsgDialog dialog);
    }


    /**
     * A dialog made with this constructor has no builder, so the layout keeps its defaults and the
     * buttons get no click handlers here.
     */
    public MsgDialog(@NonNull Context context) {
        super(context, R.style.msgDialog);
        mContext = context;
    }

    private MsgDialog(Builder builder) {
        super(builder.context, R.style.msgDialog);
        this.mContext = builder.context;
        this.builder = builder;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = View.inflate(mContext, R.layout.message_dialog, null);
        setContentView(contentView, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_310), LinearLayout.LayoutParams.WRAP_CONTENT));
        rootView = contentView.findViewById(R.id.ll_root);
        title = contentView.findViewById(R.id.tv_title);
        content = contentView.findViewById(R.id.tv_content);
        btn1 = contentView.findViewById(R.id.btn1);
        btn2 = contentView.findViewById(R.id.btn2);
        ivIcon = contentView.findViewById(R.id.iv_icon);
        other = contentView.findViewById(R.id.tv_other);
        line = contentView.findViewById(R.id.line);


        // initBuilder must run before setCanceledOnTouchOutside, because it is what copies
        // builder.canBack into canBack.
        if (builder != null) {
            initBuilder();
        }
        setCanceledOnTouchOutside(canBack);

    }

    private void initBuilder() {

        // The title, content and other text views are shown only for non-empty text; otherwise
        // they keep the visibility set in the layout.
        if (!TextUtils.isEmpty(builder.title)) {
            title.setText(builder.title);
            title.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(builder.content)) {
            content.setVisibility(View.VISIBLE);
            content.setText(builder.content);
        }

        // A color of 0 counts as unset, so the layout's own color stays.
        if (builder.btn1Color != 0)
            btn1.setTextColor(builder.btn1Color);
        if (builder.btn2Color != 0)
            btn2.setTextColor(builder.btn2Color);
        if (builder.bgColor != 0)
            rootView.setBackgroundColor(builder.bgColor);

        if (!TextUtils.isEmpty(builder.btn1Text))
            btn1.setText(builder.btn1Text);

        if (!TextUtils.isEmpty(builder.btn2Text))
            btn2.setText(builder.btn2Text);
        if (!TextUtils.isEmpty(builder.other)) {
            other.setVisibility(View.VISIBLE);
            other.setText(builder.other);
        }

        // Tips mode is applied after the text options, so it overrides any btn2Text with a fixed
        // label. It leaves btn2 as the only button, restyled with shape_dialog_btn, and hides btn1
        // and the divider.
        if (builder.isTipsMode) {
            btn2.setText("确定");
            btn2.setBackground(mContext.getResources().getDrawable(R.drawable.shape_dialog_btn));
            btn1.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        if (builder.isImageMode)
            ivIcon.setVisibility(View.VISIBLE);

        // Each button runs its callback, if one was set, with this dialog, and then dismisses
        // unless autoDismiss(false) was set.
        OnBtn1Callback callback1 = builder.btn1Callback;
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback1 != null)
                    MsgDialog.this.builder.btn1Callback.onClick(MsgDialog.this);
                if (MsgDialog.this.builder.autoDismiss)
                    dismiss();
            }
        });
        OnBtn2Callback callback2 = builder.btn2Callback;
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback2 != null)
                    MsgDialog.this.builder.btn2Callback.onClick(MsgDialog.this);
                if (MsgDialog.this.builder.autoDismiss)
                    dismiss();
            }
        });

        canBack = builder.canBack;
    }

    @Override
    public void onBackPressed() {
        // The back press is consumed without closing unless canBack is true.
        if (canBack)
            super.onBackPressed();
    }

    /**
     * Collects options for a dialog; each setter returns the builder for chaining. No view is
     * touched until a built dialog is created.
     */
    public static class Builder {
        private Context context;
        private String title;
        private CharSequence content;
        private boolean isInputMode, isTipsMode, isImageMode, canBack;
        /**
         * Defaults to true, so both buttons close the dialog after their callback.
         */
        private boolean autoDismiss = true;
        private String other;
        private int btn1Color, bgColor, btn2Color;
        private String btn1Text, btn2Text;
        private MsgDialog.OnBtn1Callback btn1Callback;
        private MsgDialog.OnBtn2Callback btn2Callback;

        /**
         * This context is used both for the dialog and for inflating its layout.
         */
        public Builder(Context context) {
            this.context = context;
        }


        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder inputMode() {
            isInputMode = true;
            return this;
        }

        public Builder tipsMode() {
            isTipsMode = true;
            return this;
        }

        public Builder otherText(String other) {
            this.other = other;
            return this;
        }


        public Builder imageMode() {
            isImageMode = true;
            return this;
        }

        public Builder btn1Color(int color) {
            btn1Color = color;
            return this;
        }

        public Builder bgColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder btn2Color(int color) {
            btn2Color = color;
            return this;
        }

        public Builder btn1Text(String text) {
            btn1Text = text;
            return this;
        }

        public Builder btn2Text(String text) {
            btn2Text = text;
            return this;
        }

        public Builder btn1Callback(MsgDialog.OnBtn1Callback callback) {
            this.btn1Callback = callback;
            return this;
        }

        public Builder btn2Callback(MsgDialog.OnBtn2Callback callback) {
            this.btn2Callback = callback;
            return this;
        }


        public Builder canBack(boolean canBack) {
            this.canBack = canBack;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        /**
         * Each call creates a new dialog that shares this builder. Setter calls made before a
         * dialog is first shown change what that dialog displays.
         */
        public MsgDialog build() {
            return new MsgDialog(this);
        }

    }


}
