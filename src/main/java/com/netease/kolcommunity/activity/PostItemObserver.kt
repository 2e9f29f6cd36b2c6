package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.CommunityPostItemBean

class PostItemObserver(private val activity: CommunityEditorActivity): (CommunityPostItemBean)->Unit {
    override fun invoke(itemBean: CommunityPostItemBean) {
        activity.postItemBean = itemBean
        // A null title writes an empty string.
        activity.mBinding.titleInput.setText(itemBean.title.orEmpty())
        if (!itemBean.topicDtoList.isNullOrEmpty()) {
            activity.topicList.addAll(itemBean.topicDtoList)
            // Marks every held topic, not just the new ones, as shown in recommendations.
            activity.topicList.forEach {
                it.isShowInRec = true
            }
            activity.topicAdapter?.appendItems(itemBean.topicDtoList)
        }
    }
}
