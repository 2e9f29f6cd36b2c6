/*
 * Turns the material detail screen's action-sheet callbacks into work on the owning activity,
 * reading its material fields and calling its methods directly. Most callbacks log a click event
 * carrying the material and game ids. The collect callback opens the report screen, and the edit
 * callback toggles the favourite state. writingMaterial must already be loaded, since its fields
 * are read with non-null assertions.
 */
package com.netease.kol.activity.creative

import android.content.Intent
import com.netease.kol.view.dialog.MaterialDeleteDialog
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.MaterialActionSheet
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import kotlin.collections.mapOf

class MaterialDetailActionListener(
    private val activity: MaterialDetailActivity
) : MaterialActionSheet.MaterialActionListener {

    override fun onCollect() {
        // Signed-out users get only the login-page tracking call and never reach the report
        // screen.
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("素材详情页")
            return
        }
        KolUsage.trackButtonClick("点击【举报违规素材】按钮", "creation_material_detail_violation", "creation_material_detail",
            mapOf("material_id" to activity.writingMaterial!!.id.toString(),
                "game_id" to activity.writingMaterial!!.gameId.toString()
            ))

        val intent = Intent(activity.context,MaterialReportActivity::class.java)
        intent.putExtra("key_id", activity.writingMaterial!!.id)
        activity.startActivity(intent)
    }

    override fun onShare() {
        // Set before the permission check so the flag is already in place whatever that check
        // triggers.
        activity.pendingDownload = true
        MaterialDetailActivity.checkStoragePermission(activity)
        KolUsage.trackButtonClick("点击【下载】按钮", "download", "Creation_Material_Detail",
            mapOf("material_id" to activity.materialId.toString(),
                "game_id" to activity.writingMaterial!!.gameId))
    }

    override fun onDelete() {
        KolUsage.trackButtonClick("点击【删除】按钮", "delete", "creation_material_detail",
            mapOf("material_id" to activity.writingMaterial!!.id.toString(),
                "game_id" to activity.writingMaterial!!.gameId.toString()))
        // 点击删除出现二次确认弹窗
        MaterialDeleteDialog(activity) {
            // Runs only from the dialog's confirm callback and deletes by materialId rather than
            // by writingMaterial's id.
            activity.getMaterialViewModel().deleteMaterial(activity.materialId)
        }.show()
    }

    override fun onEdit() {
        activity.toggleFavorite()
    }
}
