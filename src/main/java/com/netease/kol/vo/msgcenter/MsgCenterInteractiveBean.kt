/*
 * One page of interactive items: a nullable list alongside required totalPage and totalSize
 * counts.
 */
package com.netease.kol.vo.msgcenter

import java.util.ArrayList

data class MsgCenterInteractiveBean(
    val list: ArrayList<MsgCenterInteractiveItemBean>?,
    val totalPage: Int,
    val totalSize: Int
)
