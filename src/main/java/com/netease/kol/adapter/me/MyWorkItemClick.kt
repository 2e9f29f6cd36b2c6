/*
 * Opens the detail screen for one of the user's works from the adapter's activity, always with
 * request code 1001, then logs a click event. Every intent carries the adapter's record under
 * lottery_task_record, whichever branch runs.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import com.netease.kol.R
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.usage.KolUsage
import com.netease.kol.ext.getString

class MyWorkItemClick(
    private val adapter: MyWorkAdapter,
    private val bean: QueryGoodWorkReponseList.GoodWork,
    val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        val intent = Intent(it.context, ExcellentWorkDetailActivity::class.java)
        intent.putExtra("lottery_task_record", adapter.record)
        // A good work opens by goodWorkId with key_type 1000.
        if (1 == bean.isGoodWork) {
            intent.putExtra(
                "work_id",
                bean.goodWorkId
            )
            intent.putExtra(
                "key_type",
                1000
            )
            adapter.activity.startActivityForResult(
                intent,
                1001
            )
        } else {
            // Other works need collectCategory "1", "2" or "4" to open; any other value shows a
            // toast instead.
            if ("1" == bean.collectCategory || "2" == bean.collectCategory || "4" == bean.collectCategory) {
                // The user id is read from adapter.items at position, not from bean. A value of 0
                // or below sends the whole bean as fake_common_work_detail in place of an id.
                if (adapter.items[position].userId <= 0) {
                    intent.putExtra(
                        "fake_common_work_detail",
                        bean
                    )
                    intent.putExtra(
                        "key_type",
                        1001
                    )
                    adapter.activity.startActivityForResult(
                        intent,
                        1001
                    )
                } else {
                    intent.putExtra("work_id", bean.id)
                    intent.putExtra(
                        "key_type",
                        1001
                    )
                    adapter.activity.startActivityForResult(
                        intent,
                        1001
                    )
                }
            } else {
                showToast(it.getString(R.string.str_work_cannot_open))
            }
        }

        // This runs after every branch, including the toast, so each tap is tracked with the task,
        // game and work ids.
        KolUsage.trackButtonClick(
            "作品卡片",
            "mine_work_card",
            "mine_homepage",
            mapOf(
                "activity_id" to bean.taskId.toString(),
                "game_id" to bean.gameIdStr,
                "personal_work_id" to bean.id.toString()
            )
        )
    }
}
