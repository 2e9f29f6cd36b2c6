/*
 * Mirrors two system accessibility callbacks into Compose states, so any composable reading
 * screenReaderEnabled or touchExplorationEnabled recomposes when the listener receives a change.
 */
package com.netease.ntunisdk.ngplugin.common

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.mutableStateOf

/**
 * 辅助功能状态跟踪器。
 * 持有 Compose State，状态变化时自动通知 Compose 重新组合。
 * 通过系统辅助功能服务监听状态变化。
 */
internal class AccessibilityStateTracker : AccessibilityManager.AccessibilityStateChangeListener,
    AccessibilityManager.TouchExplorationStateChangeListener {

    // Compose State：变化时触发重组
    val screenReaderEnabled = mutableStateOf(false)
    /**
     * Both flags start false and change only when a callback arrives after registration.
     */
    val touchExplorationEnabled = mutableStateOf(false)

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        screenReaderEnabled.value = enabled
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        touchExplorationEnabled.value = enabled
    }
}
