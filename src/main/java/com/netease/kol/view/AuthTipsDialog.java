/*
 * Shows the auth tips layout at its natural size as a plain notice; its button only dismisses the
 * dialog and reports nothing back to the caller.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netease.kol.R;

public class AuthTipsDialog extends Dialog {
    private Context mContext;


    public AuthTipsDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.auth_tips_dialog, null);
        // Both dimensions wrap content, so the layout's own sizes decide how large the dialog
        // appears.
        setContentView(view, new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
