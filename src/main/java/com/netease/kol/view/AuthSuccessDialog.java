/*
 * Shows a confirmation dialog whose only action, the tv_btn button, dismisses it; there is no
 * callback, so the caller is not told about the tap.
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
import com.netease.kol.util.AppUtils;

public class AuthSuccessDialog extends Dialog {
    private Context mContext;


    public AuthSuccessDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.auth_success_dialog, null);
        // Width is fixed by the dp_310 dimension resource, read as an int through AppUtils, while
        // height follows the content.
        setContentView(view, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_310), WindowManager.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
