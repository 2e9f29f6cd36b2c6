package com.netease.kol.vo.task

import com.netease.kol.vo.QueryGoodWorkReponseList

/**
 * 用户上传的作品分页列表
 */
data class UserUploadImageWorkList(
    val list: List<QueryGoodWorkReponseList.GoodWork>?,
    val totalPage: Int?,
    val totalSize: Int?
)
