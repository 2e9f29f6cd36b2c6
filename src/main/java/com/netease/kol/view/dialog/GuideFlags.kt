package com.netease.kol.view.dialog

// Process-wide flags of the new-user guides: a pending jump to the auth or contribute task, and
// whether the auth guide on the "mine" page was asked for.
object GuideFlags {
    @JvmField var pendingAuthJump: Boolean = false
    @JvmField var authGuideRequested: Boolean = false
    @JvmField var pendingContributeJump: Boolean = false
}
