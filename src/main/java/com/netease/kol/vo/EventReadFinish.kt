package com.netease.kol.vo

/**
 * @Description:    阅读完成事件
 */
class EventReadFinish
