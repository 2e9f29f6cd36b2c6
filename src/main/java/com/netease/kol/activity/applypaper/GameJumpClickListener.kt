/*
 * Click handler for the game jump button that picks a target by the activity's gameJumpType. Type
 * 2 opens the cloud-game URL and type 3 opens the Android URL, both through an ACTION_VIEW intent.
 * Type 4 loads the H5 URL in WebActivity2. It then reports the click with a label naming the
 * branch taken.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import android.net.Uri
import android.view.View
import com.netease.kol.activity.WebActivity2
import com.netease.kolcommon.usage.KolUsage

internal class GameJumpClickListener(
    private val activity: EventDetailActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Each label is set even when its URL is null or empty and nothing opens, so tracking
        // still records the branch. Any other type yields an empty label.
        val state = when (activity.gameJumpType) {
            2 -> {
                if (!activity.taskDetail?.gameCloudGameUrl.isNullOrEmpty()) {
                    val uri = Uri.parse(activity.taskDetail?.gameCloudGameUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                }
                "云游戏"
            }
            3 -> {
                if (!activity.taskDetail?.gameAndroidUrl.isNullOrEmpty()) {
                    val uri = Uri.parse(activity.taskDetail?.gameAndroidUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                }
                "游戏下载"
            }
            4 -> {
                if (!activity.taskDetail?.gameJumpH5Url.isNullOrEmpty()) {
                    // Unlike types 2 and 3, this opens inside the app's own web activity, passing
                    // the URL as the "url" extra.
                    val intent = Intent(activity, WebActivity2::class.java)
                    intent.putExtra("url", activity.taskDetail?.gameJumpH5Url)
                    activity.startActivity(intent)
                }
                "H5链接"
            }
            else -> ""
        }

        val params = activity.buildUsageParams()
        params["state"] = state
        KolUsage.trackButtonClick(
            "点击【游戏跳转】按钮",
            "activity_detail_game_jump",
            "activity_detail",
            params
        )
    }
}
