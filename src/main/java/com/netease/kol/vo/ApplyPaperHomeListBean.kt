/*
 * Holds one page of a paged task list as nullable entries, the total page count and an isRefresh
 * flag. isRefresh is the only var, so it can be changed after the page is built. Being data
 * classes, both types get generated equals, hashCode and copy.
 */
package com.netease.kol.vo

data class ApplyPaperHomeListBean(
    val list: List<PaperHomeBean>?,
    val totalPage: Int,
    var isRefresh: Boolean,
) {
    /**
     * Quote bounds are Strings, while budget and unit price are nullable Doubles.
     * quoteCustomContent is the only String here that cannot be null.
     */
    data class PaperHomeBean(
        val contentTypeList: List<Int>?,    //内容类型
        val endTime: String?,
        val gameId: String?,
        val gameName: String?,
        val iconUrls: List<String>?,    //游戏icon
        val partnerCode: String?,
        val partnerName: String?,
        val publishUnit: Int,
        val quoteType: Int,
        val quoteUnit: String?,
        val startTime: String?,
        val taskId: Long,
        val taskName: String?,
        val quoteMaxNum: String?,   //最大接收报价
        val quoteMinNum: String?,   //最小接收报价
        val quoteDetailType: Int,
        val quoteCustomContent: String, //自定义报价的内容
        val coverUrl: String?,  //背景图
        val taskType: Int?,
        val budgetNum: Double?, //预算
        val singleMaxNum: Double?,  //单价
        val partnerConfigList: List<UserThirdAuthPlatformInfo>?,    //平台
    )
}
