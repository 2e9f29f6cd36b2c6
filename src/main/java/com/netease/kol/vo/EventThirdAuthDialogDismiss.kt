package com.netease.kol.vo

//第三方授权弹窗dismiss
data class EventThirdAuthDialogDismiss (val pageName: String)
