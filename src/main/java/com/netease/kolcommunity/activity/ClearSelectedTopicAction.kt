/*
 * Resets the editor activity's topic selection when invoked, clearing the selected topic and
 * hiding the selected-widget list.
 */
package com.netease.kolcommunity.activity

import android.view.View

/**
 * 清除选中项并隐藏已选控件
 */
class ClearSelectedTopicAction(
        private val activity: CommunityEditorActivity
): Function0<Unit> {

    override fun invoke() {
        activity.selectedTopic = null
        activity.mBinding.rvSelectedWidget.visibility = View.GONE
    }

}
