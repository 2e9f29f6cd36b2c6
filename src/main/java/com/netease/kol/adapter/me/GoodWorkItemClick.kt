/*
 * Handles a tap on a contribution card by reporting the work to the adapter, then either showing a
 * status toast or opening ExcellentWorkDetailActivity. The checks run in order, so review status
 * outranks the good-work flag, and the good-work flag outranks the collect category.
 */
package com.netease.kol.adapter.me

import android.content.Intent
import android.view.View
import com.netease.kol.R
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.showToast

class GoodWorkItemClick(
    private val adapter: MyContributeAdapter,
    private val bean: QueryGoodWorkReponseList.GoodWork
) : (View) -> Unit {
    override fun invoke(it: View) {
        // This is called first, so the adapter sees every tap, even one that ends in a toast.
        adapter.onWorkClick?.invoke(bean)

        when (bean.approveStatus) {
            // 待审核
            5 -> showToast(it.context.getString(R.string.str_work_under_review))
            // 未通过
            6 -> showToast(it.context.getString(R.string.str_work_check_fail_tip))
            else -> {
                // Status 2 blocks opening only when fpLinkVisibleOpt is 0.
                if (2 == bean.approveStatus && bean.fpLinkVisibleOpt == 0) {
                    showToast(it.context.getString(R.string.string_0b34))
                } else if (1 == bean.isGoodWork) {
                    // A good work opens by goodWorkId with key_type 1000.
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
                    // Other works open by their own id with key_type 1001, and only for category
                    // "1", "2" or "4"; any other value, null included, shows a toast.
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
