package com.netease.kol.vo

/**
 * @Description   稿件申请成功
 */
class EventApplyPaperSuccess
