/*
 * Shows a 290dp-wide dialog that presents one avatar frame, its name and its image from avatarVo,
 * with part of the layout's text coloured red; its button reports the frame's id to the listener,
 * then dismisses.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.kol.R;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.vo.WorkAddData;

public class WinterHeadBgDialog extends Dialog {
    private Context mContext;
    private OnClickListener listener;
    private WorkAddData.AvatarVo avatarVo;


    /**
     * avatarVo and onClickListener are both dereferenced in onCreate and in the click handler, so
     * neither may be null.
     */
    public WinterHeadBgDialog(@NonNull Context context, WorkAddData.AvatarVo avatarVo, OnClickListener onClickListener) {
        super(context);
        mContext = context;
        this.avatarVo = avatarVo;
        this.listener = onClickListener;
    }


    /**
     * Called when the dialog is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(mContext, R.layout.winter_head_dialog, null);
        setContentView(view, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_290), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView firstText = view.findViewById(R.id.tv_text);
        TextView tvName = view.findViewById(R.id.tv_name);
        ImageView imageView = view.findViewById(R.id.iv_image);

        // Colours the layout's existing text from index 4 up to 13 exclusive, which is nine
        // characters; the text must be at least 13 characters long or setSpan throws
        // IndexOutOfBoundsException.
        String text = firstText.getText().toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FA483E"));
        spannableString.setSpan(colorSpan, 4, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 头像框名称
        tvName.setText("【" + avatarVo.name + "】头像框");

        ImageLoadUtils.display(mContext,imageView,avatarVo.img);
        firstText.setText(spannableString);

        view.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it receives the id while the dialog is
                // still showing.
                listener.onClick(avatarVo.id);
                WinterHeadBgDialog.this.dismiss();
            }
        });

    }

    public interface OnClickListener {
        /**
         * Receives the id of the avatar frame shown in the dialog.
         */
        void onClick(long id);
    }


}
