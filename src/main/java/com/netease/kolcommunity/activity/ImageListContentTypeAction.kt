/*
 * Opens the file picker for the remaining image slots, then records the button click for usage
 * tracking.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommon.usage.KolUsage

class ImageListContentTypeAction(private val activity: CommunityEditorActivity): (String)->Unit {
    override fun invoke(contentType: String) {
        // Nine minus the current film count, so 3 films asks for 6 and a null adapter asks for 9.
        activity.mFilePickHelper.pickFile(9 - (activity.imageAdapter?.films?.size ?: 0), contentType, true)
        KolUsage.trackButtonClick("点击【插入图片】","insert_picture",activity.getPageName(), null)
    }

}
