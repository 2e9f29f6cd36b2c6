/*
 * One award winner entry: jackpot ID, nickname, reward, BigDecimal personal share and level reward
 * name.
 */
package com.netease.kol.vo.task

import java.math.BigDecimal

data class AwardWinner(
        val jackpotId: Long? = null,  // 奖池ID
        val userName: String? = null, // 用户昵称
        val reward: String? = null, // 奖励
        val divideAward: BigDecimal? = null, // 个人分成
        val levelRewardName: String? = null // 等级奖励名称
)
