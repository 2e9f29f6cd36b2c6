package com.netease.kol.vo

/**
 * 第三方作品实体
 */
data class ThirdWorksItem(
    //类型
    val type: Int,
    //第三方作品的信息
    val thirdWorkData: UserThirdWorksItemBean? = null,
    //本地作品的本地地址
    val filePath: String = "",
)
