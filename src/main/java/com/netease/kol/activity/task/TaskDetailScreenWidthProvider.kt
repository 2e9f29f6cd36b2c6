package com.netease.kol.activity.task

import com.netease.kolcommon.ext.getScreenWidth

/**
 * Screen width provider for TaskDetailActivity.
 */
object TaskDetailScreenWidthProvider : () -> Int {
    /**
     * Reads the width on every call; nothing is cached.
     */
    override fun invoke(): Int = getScreenWidth()
}
