/*
 * One instance is created per vote option and list position. On a result of 1 it bumps the poll
 * join count and the option user count, marks both as voted, and refreshes that row.
 */
package com.netease.kolcommunity.activity

import com.netease.kolcommunity.bean.PDVoteUIBean
import com.netease.kolcommunity.bean.PkVoteDto

class VoteResultListener(
    private val bean: PDVoteUIBean,
    private val singleVoteBean: PkVoteDto,
    private val activity: CommunityPostDetailActivity,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // 1 表示投票成功
        if (1 == it) {
            // A null count stays null, because plus runs only through the safe call.
            bean.pkVoteJoinNum = bean.pkVoteJoinNum?.plus(1)
            bean.hasVoted = 1
            singleVoteBean.isMyVote = 1
            singleVoteBean.userNum = singleVoteBean.userNum?.plus(1)
            activity.adapter?.notifyItemChanged(position)
        }
    }

}
