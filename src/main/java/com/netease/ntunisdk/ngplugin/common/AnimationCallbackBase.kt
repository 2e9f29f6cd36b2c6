package com.netease.ntunisdk.ngplugin.common

internal interface AnimationCallbackBase : ru1 {
    /**
     * The nested callback and its outer interface both extend ru1.
     */
    interface AnimationCallback : ru1
}
