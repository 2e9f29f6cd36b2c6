package com.netease.kol.fragment.submitwork

import com.netease.ntunisdk.ngplugin.common.ActionFunction

/**
 * A shared action for buttons that should do nothing when clicked.
 */
internal object NoOpAction : ActionFunction<Unit> {
    override fun invoke() {
        // no-op
    }
}
