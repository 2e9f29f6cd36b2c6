/*
 * Upload result callback for one material id. Given the uploaded image list, it copies the first
 * image's size and URL onto the owning fragment's pending request for that id, marks multi-image
 * results, and then calls cancelUpload for the id.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.vo.ImageData;
import com.netease.kol.vo.UploadMaterialRequestBean;

import java.util.HashMap;
import java.util.List;

/* 上传结果监听 */
public final class UploadImageCallback implements kotlin.jvm.functions.Function1 {

    // uploadRequests所有者
    public final CreationMaterialFragment owner;

    public final long materialId;

    public UploadImageCallback(CreationMaterialFragment owner, long materialId) {
        this.owner = owner;
        this.materialId = materialId;
    }


    @Override
    public final Object invoke(Object value) {
        // value must be a List of ImageData with at least one entry; an empty list throws at get(0).
        List dataList = (List) value;

        CreationMaterialFragment owner = this.owner;
        HashMap<Long, UploadMaterialRequestBean> uploadRequests = owner.uploadRequests;
        long materialId = this.materialId;

        // If the id has no entry, or its entry is null, the result is dropped and cancelUpload is
        // not called.
        if (uploadRequests.containsKey(materialId)) {
            UploadMaterialRequestBean bean = uploadRequests.get(materialId);
            if (bean != null) {
                // 以第一张图片作为封面
                ImageData imageData = (ImageData) dataList.get(0);
                bean.setHeight(imageData.getHeight());
                bean.setWidth(imageData.getWidth());
                bean.setUrl(imageData.getUrl());
                bean.setCoverUrl(imageData.getUrl());
                // With one image only the cover fields are set. For example, three images set
                // cltType to 1 and store the whole list as the sub-list, the first image included.
                if (dataList.size() > 1) {
                    // 多张图片
                    bean.setCltType(1);
                    bean.setSubList(dataList);
                }
                owner.cancelUpload(materialId);
            }
        }

        return null;
    }
}
