/*
 * Shows a share dialog for one local video file and offers to hand it to the Douyin app through
 * its open SDK or to the Bilibili app through a deep link. onCreate inflates the layout, reveals
 * extra header views when isUpload is set and wires the buttons. The per-platform sync markers
 * stay hidden until setSync turns them on. Each successful hand-off dismisses the dialog, and the
 * Bilibili button also sends a click log through apiService.
 */
package com.netease.kol.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.netease.kol.R;
import com.netease.kol.api.APIService;
import com.netease.kol.util.AppUtils;
import com.netease.kol.util.LogUploadUtil;
import com.netease.kol.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkShareDialog extends Dialog {

    private Context mContext;
    private String filePath;
    /**
     * These are assigned only in onCreate, so they stay null until the dialog has been shown.
     */
    private View dyView, biView;
    private boolean isUpload = false;
    private APIService apiService;

    public WorkShareDialog(@NonNull Context context, String filePath) {
        super(context);
        mContext = context;
        this.filePath = filePath;
    }

    /**
     * apiService is used only for the Bilibili click log; with the two-argument constructor it
     * stays null and is passed on as null.
     */
    public WorkShareDialog(@NonNull Context context, String filePath, boolean isUpload, APIService apiService) {
        super(context);
        mContext = context;
        this.filePath = filePath;
        this.isUpload = isUpload;
        this.apiService = apiService;
    }

    /**
     * Called when the dialog is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(mContext, R.layout.dialog_work_share, null);
        setContentView(view, new LinearLayout.LayoutParams(AppUtils.getDimension2Int(R.dimen.dp_310), ViewGroup.LayoutParams.WRAP_CONTENT));
        dyView = view.findViewById(R.id.tv_sync_dy);
        biView = view.findViewById(R.id.tv_sync_bi);
        if (isUpload) {
            view.findViewById(R.id.iv_icon).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkShareDialog.this.dismiss();
            }
        });

        view.findViewById(R.id.tv_dy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is cast to Activity here, so the dialog must be built with an
                // Activity context or this click throws ClassCastException.
                DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create((Activity) mContext);
                Share.Request request = new Share.Request();
                ArrayList<String> list = new ArrayList<>();
                list.add(filePath);
                VideoObject videoObject = new VideoObject();  //创建视频对象
                videoObject.mVideoPaths = list;
                MediaContent mediaContent = new MediaContent();
                mediaContent.mMediaObject = videoObject;   //设置 数据
                request.mMediaContent = mediaContent;
                ArrayList<String> hashTagList = new ArrayList<>();
                hashTagList.add("网易创作匠计划");
                request.mHashTagList = hashTagList;
                // shareToPublish is set only when the installed app reports support; otherwise the
                // request keeps the SDK's default target.
                if (douYinOpenApi.isAppSupportShareToPublish()) {//支持互通的版本可以分享到抖音端的编辑发布页面
                    request.shareToPublish = true;
                }
                douYinOpenApi.share(request);//触发调起抖音发布功能
                WorkShareDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.tv_bilibili).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the package is installed, the file path and the current time go into the deep
                // link and an activity is started for it; otherwise a toast is shown and the
                // dialog stays open.
                if (checkAppInstalled(mContext, "tv.danmaku.bili")) {
                    // 跳转到B站编辑页面并修改投稿
                    Uri uri = Uri.parse("bilibili://uper/user_center/share_archive_edit?company=netease&gc=netease_creative_platform&uri=" + filePath + "&tm=" + System.currentTimeMillis() + "&callback=kolm://bilibilishare");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);
                    WorkShareDialog.this.dismiss();
                } else {
                    ToastUtils.showImageShort("你还没有安装bilibili", 1);
                }
                // This runs whether or not the app was found, so every tap is logged.
                LogUploadUtil.appClick(apiService, "Work_List_Change", "修改已提交作品", "Work_List", null);
            }
        });

        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns false for a null or empty name, or when the package list is null or empty; otherwise
     * it scans the installed packages for an exact name match.
     */
    private boolean checkAppInstalled(Context context, String pkgName) {
        if (pkgName == null || pkgName.isEmpty()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> info = packageManager.getInstalledPackages(0);
        if (info == null || info.isEmpty())
            return false;
        for (int i = 0; i < info.size(); i++) {
            if (pkgName.equals(info.get(i).packageName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Call this only after the dialog is shown, since the views it touches are set in onCreate.
     * Items are compared exactly: "douyin,bilibili" shows both markers, " bilibili" with a leading
     * space matches nothing, unknown items are ignored and a null argument throws
     * NullPointerException.
     */
    public void setSync(String sync) {
        String[] syncArray = sync.split(",");
        for (int i = 0; i < syncArray.length; i++) {
            String item = syncArray[i];

            if (TextUtils.equals("douyin", item)) {
                dyView.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("bilibili", item)) {
                biView.setVisibility(View.VISIBLE);
            }
        }

    }
}
