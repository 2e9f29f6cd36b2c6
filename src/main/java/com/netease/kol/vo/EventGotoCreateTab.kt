package com.netease.kol.vo

/**
 * 用于跳转创作tab的事件
 */
class EventGotoCreateTab
