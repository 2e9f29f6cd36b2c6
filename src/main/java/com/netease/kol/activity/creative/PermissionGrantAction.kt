/*
 * Stores a flag recording that file-read permission was requested, then launches the activity's
 * permission request for image access.
 */
package com.netease.kol.activity.creative

import com.netease.kol.util.getImagePermissions
import com.netease.ntunisdk.ngplugin.common.SettingsStore

internal class PermissionGrantAction(
    private val activity: MaterialDetailActivity
): () -> Unit {
    override fun invoke() {
        val kv = SettingsStore.kv
        kv.encode("key_file_read_permission", true)
        activity.permissionLauncher.launch(getImagePermissions())
    }
}
