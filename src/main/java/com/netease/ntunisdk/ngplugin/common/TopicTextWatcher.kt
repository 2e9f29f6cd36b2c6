/*
 * Keeps the post editor's content styling, cursor and recommended topics in step with each text
 * change, and re-runs initDrawableTopic after every non-null edit.
 */
package com.netease.ntunisdk.ngplugin.common

import android.text.Editable
import com.netease.kolcommunity.activity.CommunityEditorActivity

class TopicTextWatcher(val activity: CommunityEditorActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        activity.initDrawableTopic()
    }


    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (text == null) return
        // A flagged change clears the flag and skips restyling and the topic refresh just this
        // once.
        if (activity.mBinding.tvContent.isTextChanging) {
            activity.mBinding.tvContent.isTextChanging = false
            return
        }
        activity.mBinding.tvContent.setContentStyle(text.toString())

        if (lengthAfter > lengthBefore) {  //增加
            // Example: inserting 3 characters at offset 10 puts the cursor at 13; a deletion at
            // offset 10 leaves it at 10.
            activity.mBinding.tvContent.setSelection(start + lengthAfter)
        }
        if (lengthBefore > lengthAfter) {    //减少
            activity.mBinding.tvContent.setSelection(start)
        }

        // 已绑定的话题不在推荐列表中显示
        val remmendList = activity.mTopics
        for (topicDto in remmendList) {
            // Reset before matching, so a topic that was unbound since the last change shows
            // again.
            topicDto.isShowInRec = true
            for (topic in activity.mBinding.tvContent.bindTopic) {
                if (topicDto.id == topic.id) {
                    topicDto.isShowInRec = false
                }
            }
        }
        val noAddTopicList = remmendList.filter {
            it.isShowInRec
        }

        activity.topicRecommendDrawable?.setItems(noAddTopicList)
    }
}
