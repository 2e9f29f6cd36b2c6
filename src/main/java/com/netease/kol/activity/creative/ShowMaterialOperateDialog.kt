/*
 * Shows the activity's operate panel, if one is set, under a fixed tag.
 */
package com.netease.kol.activity.creative

internal class ShowMaterialOperateDialog(private val activity: MaterialDetailActivity): () -> Unit {
    override fun invoke() {
        activity.actionPanel?.show(activity.supportFragmentManager, "material_operate_dialog")
    }
}
