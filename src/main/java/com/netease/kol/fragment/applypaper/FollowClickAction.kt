/*
 * Starts the follow step of a lottery follow task: with the Douyin app installed it asks the
 * fragment's view model to query follow info, otherwise it toasts a request to install it.
 */
package com.netease.kol.fragment.applypaper

import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.netease.kol.R
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskBean
import com.netease.kol.vo.lotterydraw.LotteryFollowTaskRequestBean
import com.netease.kol.vo.lotterydraw.LotteryTaskBean
import com.netease.kolcommon.ext.showToast

internal class FollowClickAction(private val fragment: LotteryFragment, private val taskBean: LotteryTaskBean, private val followBean: LotteryFollowTaskBean) : () -> Unit {
    override fun invoke() {
        if (DouYinOpenApiFactory.create(fragment.activity).isAppInstalled) {
            // When the app is installed but followStatus is not 0, the click does nothing.
            if (0 == followBean.followStatus) {
                fragment.viewModel.queryFollowTaskInfo(LotteryFollowTaskRequestBean(followBean.id, taskBean.id))
            }
        } else {
            showToast(fragment.getString(R.string.pls_install_douyin))
        }
    }
}
