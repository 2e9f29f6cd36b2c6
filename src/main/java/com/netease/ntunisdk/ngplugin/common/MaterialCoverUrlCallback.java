/*
 * Callback that receives an uploaded file's URL, records it on the pending upload request for one
 * material, then calls cancelUpload for that material id on the shared fragment.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import com.netease.kol.vo.UploadMaterialRequestBean;

public final class MaterialCoverUrlCallback implements Function1 {
    public final long materialId;
    public final CreationMaterialFragment uploadStore;

    public MaterialCoverUrlCallback(CreationMaterialFragment fragment, long materialId) {
        this.uploadStore = fragment;
        this.materialId = materialId;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        CreationMaterialFragment creationMaterialFragment = this.uploadStore;
        String url = (String) value;
        // Nothing happens when no request, or a null one, is stored under this id.
        if (creationMaterialFragment.uploadRequests.containsKey(Long.valueOf(this.materialId))) {
            UploadMaterialRequestBean uploadMaterialRequestBean = creationMaterialFragment.uploadRequests.get(Long.valueOf(this.materialId));
            if (uploadMaterialRequestBean != null) {
                // An existing cover URL is kept; only an empty or null one is replaced by the file
                // URL with the ?fop=vframe suffix appended.
                if (TextUtils.isEmpty(uploadMaterialRequestBean.getCoverUrl())) {
                    uploadMaterialRequestBean.setCoverUrl(url + "?fop=vframe");
                }
                uploadMaterialRequestBean.setUrl(url);
                creationMaterialFragment.cancelUpload(this.materialId);
            }
        }
        return null;
    }
}
