/*
 * A no-argument action whose invocation does nothing and returns Unit.
 */
package com.netease.kol.activity.applypaper

internal object TaskCommentDialogAction : Function0<Unit> {
    override fun invoke() {
    }
}
