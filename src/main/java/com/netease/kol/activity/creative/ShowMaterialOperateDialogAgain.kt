/*
 * Does the same as the first dialog action: shows the panel, if present, under the same tag.
 */
package com.netease.kol.activity.creative

internal class ShowMaterialOperateDialogAgain(private val activity: MaterialDetailActivity): () -> Unit {
    override fun invoke() {
        activity.actionPanel?.show(activity.supportFragmentManager, "material_operate_dialog")
    }
}
