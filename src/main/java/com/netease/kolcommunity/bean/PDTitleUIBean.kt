/*
 * A plain data holder for a post title, mark type and publish time.
 */
package com.netease.kolcommunity.bean

data class PDTitleUIBean(val title: String?, val markType: Int?, val publishTime: String?)
