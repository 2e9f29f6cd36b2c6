/*
 * Shows a bottom sheet with two choice rows and a cancel row. Tapping the first row reports 0 and
 * the second reports 1 to the OnSelectListener, and then the dialog closes. Cancel closes it
 * without a report.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.kol.R;

public class BottomSelectDialog extends Dialog {
    private Context mContext;
    private OnSelectListener listener;
    /**
     * Optional labels. Null or empty keeps whatever text the layout gives each row, which is
     * always the case with the two-argument constructor.
     */
    private String text1,text2;

    public BottomSelectDialog(Context context, OnSelectListener listener) {
        super(context, R.style.msgDialog);
        mContext = context;
        this.listener = listener;
    }

    public BottomSelectDialog(Context context,String text1,String text2, OnSelectListener listener) {
        super(context, R.style.msgDialog);
        this.text1 = text1;
        this.text2 = text2;
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.bottom_select_dialog, null);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view, ll);
        getWindow().setGravity(Gravity.BOTTOM);
        // Bottom padding is 30 raw pixels, not a dimension resource, so the gap changes with
        // screen density.
        getWindow().getDecorView().setPadding(0,0,0,30);

        TextView tv_text1 = view.findViewById(R.id.tv_text1);
        TextView tv_text2 = view.findViewById(R.id.tv_text2);

        // Each label is checked on its own, so passing only text2 relabels the second row and
        // keeps the first row's layout text.
        if(!TextUtils.isEmpty(text1)){
            tv_text1.setText(text1);
        }
        if(!TextUtils.isEmpty(text2)){
            tv_text2.setText(text2);
        }

        tv_text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it is notified while the dialog is still
                // showing.
                listener.onSelect(0);
                dismiss();
            }
        });
        tv_text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(1);
                dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface OnSelectListener {
        void onSelect(int position);
    }
}
