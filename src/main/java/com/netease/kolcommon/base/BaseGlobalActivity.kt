/*
 * Base activity that runs startup checks and reacts to a shared view model. A failed network
 * response starts checkDouyinOffline, which may show a notice dialog; both of its paths end in
 * onStartupChecksDone. That call sets startupDone, and only then can checkAuthOncePerDay request
 * the platform list. The platform list result shows an expiry dialog for each platform needing
 * re-authorization and stores today's date for the user, so later checks that same day skip the
 * request.
 */
package com.netease.kolcommon.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.netease.kol.activity.WebActivity
import com.netease.kol.activity.delegate.group.GroupInviteHelper
import com.netease.kolcommon.global.GlobalViewModel
import com.netease.kol.activity.me.MineDataCenterActivity
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.AppUpdateHelper
import com.netease.ntunisdk.ngplugin.common.BaseActivity2
import com.netease.ntunisdk.ngplugin.common.ExpireTipDialog
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.WithdrawAuthDialog

/**
 * 全局APP版本的activity基类
 *
 */
open class BaseGlobalActivity: BaseActivity2() {

    /**
     * 启动检查是否已完成
     */
    private var startupDone = false

    private val viewModel: GlobalViewModel by viewModels()

    /// ===== start: 启动时检查抖音下线通知 =====
    fun checkDouyinOffline() {
        val showDouyinOfflineDialog: Boolean
        // 已看过抖音下线通知的用户不再提示
        val json = SettingsStore.getString("key_user_show_douyin_offline_notice_records","")
        var userId = SettingsStore.getUserId()
        // Stored entries are compared as strings, so the numeric user id is converted with
        // toString() before matching.
        val users = GsonHolder.parseList(String::class.java, json)

        // A user whose id is already recorded never sees the notice; for anyone else, the
        // FeedState switch decides.
        if (users.find { it == userId.toString()} != null) {
            showDouyinOfflineDialog = false
        } else {
            showDouyinOfflineDialog = FeedState.douyinBulletinSwitch
        }

        if (showDouyinOfflineDialog) {
            WithdrawAuthDialog(this) {
                // Avoids opening a second copy of the notice page when this activity is already a
                // WebActivity showing that URL.
                if (this !is WebActivity || this.initialUrl != "https://app.example/static/offlineNotice.html") {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("url", "https://app.example/static/offlineNotice.html")
                    val title: String? = null
                    if (!TextUtils.isEmpty(title)) {
                        intent.putExtra("title", title)
                    }
                    startActivity(intent)
                }
                // Startup is marked done only after the dialog callback runs, so the auth check
                // waits until the user has dealt with the notice.
                onStartupChecksDone()
            }.show()
        } else {
            onStartupChecksDone()
        }
    }
    /// ===== end: 启动时检查抖音下线通知 =====


    /// ===== start: 启动时，检查授权是否已经过期 =====
    fun checkAuthOncePerDay() {
        if (SettingsStore.isLoggedIn()) {
            // Calls made before startup checks finish, including those from onResumed, do nothing.
            if (startupDone) {
                val authRecord = GsonHolder.parseMap(SettingsStore.getString("key_auth_check_once_day", ""))
                val lastCheckData = authRecord["${SettingsStore.getUserId()}"]
                val currentDate = SourceBuffers.formatDate(System.currentTimeMillis())
                // A missing entry (null) or one holding an earlier day's formatted date differs
                // from today's string, so the request is sent; a same-day entry skips it.
                if (currentDate != lastCheckData) {
                    viewModel.getPlatformList()
                }
            }
        }
    }
    /// ===== end: 启动时，检查授权是否已经过期 =====

    open fun onStartupChecksDone(){
        startupDone = true
        checkAuthOncePerDay()
        GroupInviteHelper.joinFromClipboard(this@BaseGlobalActivity)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.versionControlLiveData.observe(this, Observer {
            AppUpdateHelper.checkUpdate(this, it)
        })

        // A network failure is what starts the startup check chain.
        viewModel.netFailResponseLiveData.observe(this, Observer {
            // 网络请求失败
            checkDouyinOffline()
        })

        viewModel.platformListLiveData.observe(this, Observer {
            var needUpdateAuth = false // 只要有一个需要授权，就标初次检查完成
            it.forEach {
                // Only platforms requiring authorization with status 3 or 4 count, and each such
                // platform gets its own dialog.
                if (it.needAuthorization == 1 && (it.authorizeStatus == 3 || it.authorizeStatus == 4)) {
                    needUpdateAuth = true
                    // 弹出授权过期提示弹窗
                    ExpireTipDialog(this,it, onAuthResult = {
                        MineDataCenterActivity.Launcher.start(this, it.partnerCode)
                    }).show()
                }

            }
            // 判断是否过期，过期的话，就要记录下，表明今天已经检查过，并弹出信息框了
            if (needUpdateAuth) {
                // The map is re-read and only this user's key is overwritten, so other users'
                // records are kept.
                val authRecord = GsonHolder.parseMap(SettingsStore.getString("key_auth_check_once_day", ""))
                authRecord["${SettingsStore.getUserId()}"] = SourceBuffers.formatDate(System.currentTimeMillis())
                SettingsStore.putString("key_auth_check_once_day", GsonHolder.gson.toJson(authRecord))
            }
        })
    }

    override fun onResumed() {
        checkAuthOncePerDay()

        // Re-shows a pending invite dialog each time the activity resumes, if GroupInviteHelper
        // still holds one.
        if (GroupInviteHelper.hasInvite) {
            GroupInviteHelper.dialog?.show()
        }
    }

}
