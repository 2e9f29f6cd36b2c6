/*
 * Sets the photo button's alpha from the picked content paths, judging only the first path's
 * extension.
 */
package com.netease.kolcommunity.activity

class ContentPathListCallback(private val activity: CommunityEditorActivity): (List<String>)->Unit  {
    override fun invoke(it: List<String>) {
        if(it.isNotEmpty()) {
            // If the first path is an image, alpha is 0.3 at nine or more paths and 1.0 otherwise;
            // any other first path gives 0.3.
            if (it[0].endsWith(".jpg") || it[0].endsWith(".png") || it[0].endsWith(".jpeg") || it[0].endsWith(".psd") || it[0].endsWith(".ai") || it[0].endsWith(".heic")) {
                activity.mBinding.ivPhoto.alpha =  if (it.size >= 9) 0.3f else 1.0f
            } else {
                activity.mBinding.ivPhoto.alpha = 0.3f
            }
        } else {
            activity.mBinding.ivPhoto.alpha = 1.0f
        }
    }
}
