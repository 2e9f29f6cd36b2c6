/*
 * Holds server-sent switch values and jump URLs. Every switch except backgroundSwitch is a
 * nullable string, so callers must handle an absent value.
 */
package com.netease.kol.vo

/**
 * Only uploadWorksDataScreenLimitNum and riskUrl are var, so they alone can be reassigned after
 * construction.
 */
data class BackgroundSwitchBean(
        val backgroundSwitch: String,
        val dyOauthJumpUrl: String?,
        val mallJumpUrl: String?,
        val communitySwitch: String?,   //沟通开关
        val starGroupSwitch: String?,   //明星团开关
        val starGroupBaseDataSwitch: String?,   //明星团基础总览数据开关
        val starGroupTotalIncomeSwitch: String?,   //明星团总收益开关
        val androidTaskButtonSwitch: String?,    //安卓端任务按钮开关
        val submitShowHomeLinkSwitch: String?,
        val submitShowSystemMaintenanceSwitch: String?, // 提交稿件显示维护界面开关
        val douyinBulletinSwitch: String?, // 抖音是否展示公告开关
        var uploadWorksDataScreenLimitNum: Int?, // 单次上传截图上限值
        var riskUrl: String?
)
