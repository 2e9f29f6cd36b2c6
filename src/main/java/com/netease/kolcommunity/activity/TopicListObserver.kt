package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.EditorTopicsBean

class TopicListObserver(private val activity: CommunityEditorActivity): (EditorTopicsBean)->Unit {
    override fun invoke(it: EditorTopicsBean) {
        // Null or empty lists change nothing; otherwise every held topic is marked shown again.
        if (!it.list.isNullOrEmpty()) {
            activity.topicList.addAll(it.list)
            activity.topicList.forEach {
                it.isShowInRec = true
            }
            activity.topicAdapter?.appendItems(it.list)
        }
    }
}
