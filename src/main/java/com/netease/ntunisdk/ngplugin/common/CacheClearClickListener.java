/*
 * Dialog click handler that deletes the app's internal cache directory and, when external storage
 * is mounted, its external cache directory. It then shows a success toast and refreshes the cache
 * size label on the owning activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.netease.kol.activity.ConfigurationSendActivity;

/**
 * 缓存清理按钮点击监听器
 * 处理缓存清理操作的UI交互
 */
public final class CacheClearClickListener implements DialogInterface.OnClickListener {

    public final ConfigurationSendActivity activity;

    public CacheClearClickListener(ConfigurationSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ConfigurationSendActivity activity = this.activity;
        Context context = activity.getApplicationContext();

        CacheUtils.deleteRecursively(context.getCacheDir());
        // The external cache is only cleared when storage reports the mounted state; otherwise
        // only the internal cache is removed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            CacheUtils.deleteRecursively(context.getExternalCacheDir());
        }

        // 显示清理成功提示
        SourceBuffers.showToastWithIcon("缓存清理成功", 0);

        // 更新缓存大小显示
        try {
            // The size is recomputed after deletion so the label shows what remains; a failure
            // here is only printed, after the toast has already been shown.
            String cacheSize = CacheUtils.formatCacheSize(activity.getApplicationContext());
            activity.binding.cacheSizeText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
