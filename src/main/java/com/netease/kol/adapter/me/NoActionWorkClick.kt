/*
 * Handles a tap on a work card with the same checks, in the same order, as GoodWorkItemClick, but
 * reports nothing to any adapter and needs only the work bean. The outcome is either a status
 * toast or ExcellentWorkDetailActivity started without a result.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import com.netease.kol.R
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.showToast

class NoActionWorkClick(private val bean: QueryGoodWorkReponseList.GoodWork) : (View) -> Unit {
    override fun invoke(it: View) {
        when (bean.approveStatus) {
            // 待审核
            5 -> showToast(it.context.getString(R.string.str_work_under_review))
            // 未通过
            6 -> showToast(it.context.getString(R.string.str_work_check_fail_tip))
            else -> {
                // Status 2 blocks opening only while fpLinkVisibleOpt is 0; for example, status 2
                // with option 1 falls through to the good-work check.
                if (2 == bean.approveStatus && bean.fpLinkVisibleOpt == 0) {
                    showToast(it.context.getString(R.string.string_0b34))
                } else if (1 == bean.isGoodWork) {
                    // A good work is opened by goodWorkId under key_type 1000, not by its own id.
                    Intent(it.context, ExcellentWorkDetailActivity::class.java).let { intent ->
                        intent.putExtra(
                            "work_id",
                            bean.goodWorkId
                        )
                        intent.putExtra(
                            "key_type",
                            1000
                        )
                        it.context.startActivity(intent)
                    }
                } else {
                    // Otherwise, only collectCategory "1", "2" or "4" can open, by bean.id under
                    // key_type 1001; a null or other category shows a toast.
                    if ("1" == bean.collectCategory || "2" == bean.collectCategory || "4" == bean.collectCategory) {
                        Intent(it.context, ExcellentWorkDetailActivity::class.java).let { intent ->
                            intent.putExtra("work_id", bean.id)
                            intent.putExtra(
                                "key_type",
                                1001
                            )
                            it.context.startActivity(intent)
                        }
                    } else {
                        showToast(it.context.getString(R.string.str_work_cannot_open))
                    }
                }
            }
        }
    }
}
