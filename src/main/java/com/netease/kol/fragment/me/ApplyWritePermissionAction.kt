/*
 * Stores true under the file-read permission key, then has the fragment request image permissions
 * with code 1, answered in its onRequestPermissionsResult.
 */
package com.netease.kol.fragment.me

import com.netease.kol.util.getImagePermissions
import com.netease.ntunisdk.ngplugin.common.SettingsStore

internal class ApplyWritePermissionAction(val fragment: MineFragment2) : () -> Unit {
    override fun invoke() {
        SettingsStore.kv.encode("key_file_read_permission", true)
        fragment.requestPermissions(getImagePermissions(), 1)
    }
}
