/*
 * Shows a 310dp-wide dialog whose content comes entirely from its layout resource; its only wiring
 * is one button that dismisses it.
 */
package com.netease.kol.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.netease.kol.R;
import com.netease.kol.util.AppUtils;

public class SignDialog extends Dialog {

    private Context mContext;

    public SignDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    /**
     * Called when the dialog is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with a null parent, so the params passed to setContentView decide
        // its size: the dp_310 dimension for width and wrap-content for height.
        View view = View.inflate(mContext, R.layout.sign_dialog, null);
        setContentView(view, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_310), ViewGroup.LayoutParams.WRAP_CONTENT));
        view.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignDialog.this.dismiss();
            }
        });

    }
}
