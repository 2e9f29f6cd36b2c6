package com.netease.kol.vo

//我的新消息
data class MessFilterHome(val position: Int) : MessFilterType()
