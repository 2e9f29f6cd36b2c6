/*
 * Request payload carrying the group, task and user identifiers, each nullable.
 */
package com.netease.kol.vo.group

data class SubmitDetailRequestBean(

    val groupId : String?,

    val taskId : Long?,

    val userId : Long?
)
