/*
 * Groups today's earned credit with a list of per-task status records.
 */
package com.netease.kol.vo

data class TaskCreditInfoBean(
    val taskList: List<Task>,
    // 已获得的积分值
    val todayCredit: Int,
) {
    data class Task(
        val completeStatus: Int,
        val max: Int,
        val num: Int,
        val taskStatus: String
    )
}
