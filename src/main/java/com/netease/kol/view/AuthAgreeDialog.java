/*
 * Shows a dialog that reuses the auth tips layout with the agree image and a relabelled button.
 * Tapping the button sends a Douyin OpenAPI authorization request and then closes the dialog. The
 * request asks for user_info plus the optional data and video-list scopes. The context given to
 * the constructor must be an Activity, because the SDK instance is created from it.
 */
package com.netease.kol.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.netease.kol.R;

public class AuthAgreeDialog extends Dialog {
    private Context mContext;


    public AuthAgreeDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.auth_tips_dialog, null);
        setContentView(view, new LinearLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        ImageView ivImage = findViewById(R.id.iv_image);
        ivImage.setImageResource(R.mipmap.auth_agree_bg);
        // The layout is shared with the tips dialog, so the image and the button text are set here
        // in code.
        TextView tvBtn = view.findViewById(R.id.tv_btn);
        tvBtn.setText("同意授权");
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dyAuth();
                dismiss();
            }
        });
    }


    private void dyAuth() {
        // The cast throws ClassCastException unless the dialog was built with an Activity context.
        DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create((Activity) mContext);     //获取实例
        Authorization.Request request = new Authorization.Request();     //创建Request对象，使用SDK的授权功能
        request.scope = "user_info";
        request.optionalScope0 = "data.external.user,data.external.item,video.list";
        douyinOpenApi.authorize(request);        //发送授权请求，拉起抖音登录授权页
    }
}
