/*
 * Applies a loaded post item to the editor: stores it, fills the title, and adds its topics to the
 * recommended list and topic adapter.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.CommunityPostItemBean

class PostItemObserver(private val activity: CommunityEditorActivity): (CommunityPostItemBean)->Unit {
    override fun invoke(itemBean: CommunityPostItemBean) {
        activity.postItem = itemBean
        activity.mBinding.etTitle.setText(itemBean.title.orEmpty())
        if (!itemBean.topicDtoList.isNullOrEmpty()) {
            activity.recTopicList.addAll(itemBean.topicDtoList)
            // Marks every entry as shown, including ones added earlier.
            activity.recTopicList.forEach {
                it.isShowInRec = true
            }
            activity.topicAdapter?.appendItems(itemBean.topicDtoList)
        }
    }
}
