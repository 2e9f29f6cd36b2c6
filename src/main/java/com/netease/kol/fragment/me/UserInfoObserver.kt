/*
 * Renders a UserGetInfo into the mine screen each time one arrives. It caches the info on the
 * fragment, where MissionStatusObserver later edits it, and saves the icon URL and mobile number
 * to SettingsStore. It then fills the avatar, badge, nickname, title list, ID, credit, growth,
 * level and sign views. Level progress is derived from currentGrowth and the toNextLevel string,
 * and the points-area click handler is attached again on every call.
 */
package com.netease.kol.fragment.me

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.vo.UserGetInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.UrlNavigator
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.visible

internal class UserInfoObserver(private val fragment: MineFragment2) : (UserGetInfo) -> Unit {
    override fun invoke(info: UserGetInfo) {
        fragment.userInfo = info
        SettingsStore.putString("user_icon_url", info.iconUrl)
        SettingsStore.putString("user_tel", info.mobile)
        val iconBgBean = info.iconBgBean
        if (iconBgBean != null) {
            val avatarBgImg = fragment.binding.ivUserBadge
            ImageLoader.loadImageNoTransform(avatarBgImg, iconBgBean.img)
        }
        val view = fragment.binding.ivUserBadge
        val img = if (iconBgBean != null) iconBgBean.img else null
        // The badge is only shown when it has an image
        view.setVisibility(if (!(img == null || img.length == 0)) View.VISIBLE else View.GONE)
        val avatarImg = fragment.binding.ivUserHead
        ImageLoader.loadTransformedImage(
                dpToPx(1.0f),
                R.mipmap.default_portrait,
                ContextCompat.getColor(fragment.requireContext(), R.color.separator_color),
                avatarImg,
                info.iconUrl
        )
        val name = info.nickname
        // Names over 8 characters are cut to their first 8 plus "...", so a 10-character name
        // shows 8 characters and the ellipsis; a name of exactly 8 is shown whole.
        if (name.length > 8) {
            val textView = fragment.binding.tvUserName
            val nickname = info.nickname
            val substring = nickname.substring(0, 8)
            textView.setText(substring + "...")
        } else {
            fragment.binding.tvUserName.setText(info.nickname)
        }
        val titles = info.titles
        // A null or empty title list hides the list without touching the adapter, so the adapter
        // keeps its old items.
        if (titles == null || titles.isEmpty()) {
            val topNames = fragment.binding.rvUserAuth
            topNames.gone()
        } else {
            val baseListAdapter = fragment.topAdapter
            if (baseListAdapter != null) {
                baseListAdapter.setItems(info.titles)
            }
            val topNames2 = fragment.binding.rvUserAuth
            topNames2.visible()
        }
        fragment.binding.tvUserId.setText("ID " + info.userId)
        fragment.binding.tvCredit.setTypeface(Typeface.createFromAsset(fragment.activity?.assets, "Avenir-black.ttf"))
        fragment.binding.tvCredit.setText(info.currentCredit.toString())
        val newAddCredit = info.newAddCredit
        // A zero, negative or missing new credit clears the text instead of showing "+0".
        if (newAddCredit == null || newAddCredit.toInt() <= 0) {
            fragment.binding.tvNewCredit.setText("")
        } else {
            fragment.binding.tvNewCredit.setText("+" + info.newAddCredit)
        }
        fragment.binding.tvGrowth.setText(info.currentGrowth.toString())
        val levelTxtImg = fragment.binding.ivLevel
        UrlNavigator.setLevelIcon(levelTxtImg, info.level)
        // Slot 5 of missionStatus drives the sign entry; a list of 5 or fewer items leaves the
        // sign views as they were.
        if (info.missionStatus.size > 5) {
            val num = info.missionStatus.get(5)
            // A null or non-zero slot shows the dimmed done state; only 0 shows the active text at
            // full alpha with the gold icon.
            if (num == null || num != 0) {
                fragment.binding.tvSign.setAlpha(0.3f)
                fragment.binding.tvSign.setText(fragment.getString(R.string.tv_mission_status_text))
                val iconJtHint = fragment.binding.ivGold
                iconJtHint.gone()
            } else {
                fragment.binding.tvSign.setAlpha(1.0f)
                fragment.binding.tvSign.setText(fragment.getString(R.string.tv_mission_status_text_0557))
                val iconJtHint2 = fragment.binding.ivGold
                iconJtHint2.visible()
            }
        }
        val toNextLevel = info.toNextLevel
        // Total growth needed to reach the next level
        val totalGrowth: Int
        if (toNextLevel != null) {
            // toNextLevel is parsed as a decimal int; a non-numeric string throws
            // NumberFormatException and stops the rest of this update.
            totalGrowth = info.currentGrowth + Integer.parseInt(toNextLevel)
        } else {
            totalGrowth = info.currentGrowth
        }
        if (totalGrowth != 0) {
            // The percent is an integer rounded down: growth 30 with toNextLevel "45" gives a
            // total of 75 and progress 40. A total of 0 leaves the bar as it was.
            fragment.binding.pbGrowth.setProgress((info.currentGrowth * 100) / totalGrowth)
        }
        // Level 4 and above always show "Lv4" with an empty hint. Lower levels show the next level
        // and the growth still needed, which is totalGrowth minus currentGrowth.
        if (info.level >= 4) {
            fragment.binding.tvNextLevel.setText("Lv4")
            fragment.binding.tvNextLevelHint.setText("")
        } else {
            fragment.binding.tvNextLevel.setText("Lv" + (info.level + 1))
            // The growth still needed equals the parsed toNextLevel, or 0 when toNextLevel is
            // null.
            fragment.binding.tvNextLevelHint.setText(fragment.getString(R.string.tv_next_level_hint_text, (totalGrowth - info.currentGrowth).toString()))
        }
        val llPointCenter = fragment.binding.integralLayout
        // A new listener bound to the same fragment is set on each update.
        llPointCenter.setOnClick(PointClickListener(fragment))
    }
}
