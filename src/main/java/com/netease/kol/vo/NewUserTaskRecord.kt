/*
 * Folds a list of UserActionRecord entries into one snapshot of flags. parseRecords matches each
 * record's actionType against fixed codes and sets the matching flag, and also copies extra fields
 * for codes 0 and 22.
 */
package com.netease.kol.vo

data class NewUserTaskRecord(
    var isOpenRedPacket: Boolean = false,
    var redPacketOpenTime: Long = 0,
    var validHour: Int = 0,
    var isFinishAuth: Boolean = false,
    var isPlatformApproved: Boolean = false,
    var isPlatformAuditFailed: Boolean = false,
    var isFinishContribute: Boolean = false,
    var isWorkApproved: Boolean = false,
    var isWorkAuditFailed: Boolean = false,
    var isWorkAllDelete: Boolean = false,
    var isCashOut: Boolean = false
) {

    var actionJumpType: Int? = null
    var busId: String? = null

    /**
     * Flags are only ever set to true, never cleared, so a second call with another list adds to
     * the earlier results. Codes not listed here are ignored.
     */
    fun parseRecords(records: List<UserActionRecord>) {
        records.forEach {
            when (it.actionType) {
                0 -> {
                    isOpenRedPacket = true
                    // A later code-0 record overwrites the time and the hour, and a null
                    // createTime gives 0.
                    redPacketOpenTime = it.createTime ?: 0L
                    validHour = it.validHour ?: 0
                }
                10 -> {
                    isFinishAuth = true
                }
                11 -> {
                    isPlatformApproved = true
                }
                12 -> {
                    isPlatformAuditFailed = true
                }
                20 -> {
                    isFinishContribute = true
                }
                21 -> {
                    isWorkApproved = true
                }
                22 -> {
                    isWorkAuditFailed = true
                    // For busId and actionJumpType, the last code-22 record in the list wins.
                    busId = it.busId
                    actionJumpType = it.actionJumpType
                }
                23 -> {
                    isWorkAllDelete = true
                }
                30 -> {
                    isCashOut = true
                }
            }
        }
    }

}
