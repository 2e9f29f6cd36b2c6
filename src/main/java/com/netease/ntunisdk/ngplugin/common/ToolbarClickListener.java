/*
 * Handles toolbar clicks by action code. Code 1 queues a system download for each selected
 * material of a collect list screen, code 5 closes a message detail screen, and any other code
 * does nothing. The code is fixed at construction, and target must match the cast in that code's
 * case or the click throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kol.activity.CollectListActivity;
import com.netease.kol.activity.InteractMessageDetailActivity;

/**
 * Routes toolbar clicks of several screens through one listener class, chosen by the action code.
 * The target must be of the type its case casts to.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public ToolbarClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1: {
                // Download click of CollectListActivity's material grid: downloads the selected materials' files.
                CollectListActivity activity = (CollectListActivity) target;
                DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // The loop walks the adapter's whole material list, not the selection, so
                // downloads are queued in list order and a selected id that is not in the list is
                // passed over.
                for (WritingMaterialResponse.WritingMaterials data : activity.materialAdapter.writingMaterialsList) {
                    // A selected item with a null or empty URL is skipped, and an empty selection
                    // queues nothing.
                    if (activity.selectedIds.contains(data.id) && !TextUtils.isEmpty(data.url)) {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(data.url));
                        request.setTitle(data.materialName);
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The saved file name is the URL's last path segment, so a URL ending in
                        // /files/b.png is saved as b.png in the public Downloads folder.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(data.url).getLastPathSegment());
                        // enqueue returns at once and the download runs in the system download
                        // service, so the click does not wait for any file.
                        manager.enqueue(request);
                    }
                }
                break;
            }
            case 5: {
                InteractMessageDetailActivity activity = (InteractMessageDetailActivity) target;
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
} // End of ToolbarClickListener
