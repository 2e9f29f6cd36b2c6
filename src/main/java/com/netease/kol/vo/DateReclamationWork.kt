package com.netease.kol.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 申领作品数据提交数据
 * */
@Parcelize
data class DateReclamationWork(
    var workType: Int = 0,  // 作品类型
    var workTitle: String? = null,// 作品标题
    var workUrl: String? = null,// 作品链接
    var workCoverUrlList: ArrayList<String>? = null,// 作品封面
    var platformCode: String? = null,
    var playCount: Int? = null,
    var diggCount: Int? = null,
    var shareCount: Int? = null,
    var commentCount: Int? = null,
    var favoriteCount: Int? = null,
    var coinCount: Int? = null,
    var worksId: String? = null,// 作品ID
    var toBeUploadImageList: MutableList<String> = mutableListOf(),// 待上传的作品封面
    var thirdWorkId:String? = null // 第三方的作品ID
) : Parcelable
