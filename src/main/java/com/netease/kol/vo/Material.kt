/*
 * Parcelable material record that can be passed inside an Android Bundle or Intent.
 */
package com.netease.kol.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to empty or zero.
 */
@Parcelize
data class Material(
    val img: String? = "",//素材图标
    //素材短名称，显示在UI上的icon文字
    val iconTxt: String? = "",
    val materialId: Long? = 0,//素材id
    val materialName: String? = "", //中文名称，显示在UI上的文字
    val serialNum: String? = "", //素材序列号
    //素材类型
    val materialType: Int? = 0,
) : Parcelable
