package com.netease.kol.vo.trade

import android.os.Parcelable
import com.netease.kol.vo.CommonFileBean
import kotlinx.parcelize.Parcelize

/**
 * 交易作品素材：提交作品数据页与作品看板之间传递、随提交上传的一条作品/文件/链接
 * */
@Parcelize
data class TradeWorkMaterial(
    var type: Int? = null,
    var submitType: Int? = null,
    var materialType: Int? = null,
    var materialCategory: Int? = null,
    var materialId: String? = null,
    var title: String? = null,
    var materialTitle: String? = null,
    var materialLink: String? = null,
    var videoUrl: String? = null,
    var coverUrl: String? = null,
    var fileUrl: String? = null,
    var fileName: String? = null,
    var partnerCode: String? = null,
    var partnerName: String? = null,
    var partnerIcon: String? = null,
    var uploadTime: String? = null,
    var postTime: String? = null,
    var tags: String? = null,
    var contentDescription: String? = null,
    var contentType: Int? = null,
    var viewCount: Long? = null,
    var viewTime: Long? = null,
    var likeCount: Long? = null,
    var commentCount: Long? = null,
    var shareCount: Long? = null,
    var localFileList: List<CommonFileBean>? = null,
    var dataImgLinks: List<String>? = null,
    var editPosition: Int? = null,
) : Parcelable
