package com.netease.kol.fragment.me

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.netease.kol.vo.UserGetInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.UrlNavigator
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.ntunisdk.ngplugin.common.visible

/**
 * Applies a fetched user profile to the fragment's views and caches the icon URL and phone number
 * in SettingsStore.
 */
internal class UserInfoObserver(private val fragment: MineFragment2) : (UserGetInfo) -> Unit {
    override fun invoke(r: UserGetInfo) {
        fragment.userInfo = r
        SettingsStore.putString("user_icon_url", r.iconUrl)
        SettingsStore.putString("user_tel", r.mobile)
        val iconBgBean = r.iconBgBean
        if (iconBgBean != null) {
            val avatarBgImg = fragment.binding.ivUserBadge
            ImageLoader.loadImageNoTransform(avatarBgImg, iconBgBean.img)
        }
        val view = fragment.binding.ivUserBadge
        val iconBgBean2 = r.iconBgBean
        val img = if (iconBgBean2 != null) iconBgBean2.img else null
        // The badge is only shown when it has an image
        view.setVisibility(if (!(img == null || img.length == 0)) 0 else 8)
        val avatarImg = fragment.binding.ivUserHead
        ImageLoader.loadTransformedImage(
                dpToPx(1.0f),
                2131689518,
                ContextCompat.getColor(fragment.requireContext(), 2131099722),
                avatarImg,
                r.iconUrl
        )
        val str = r.nickname
        // Names over 8 characters are cut to the first 8 plus "...". For example, a 10-character
        // name shows as its first 8 characters and "...". Length counts UTF-16 units, so the cut
        // can fall inside a surrogate pair.
        if (str.length > 8) {
            val textView = fragment.binding.tvUserName
            val nickname = r.nickname
            val substring = nickname.substring(0, 8)
            textView.setText(substring + "...")
        } else {
            fragment.binding.tvUserName.setText(r.nickname)
        }
        val titles = r.titles
        // A null or empty title list hides the list. Otherwise the adapter, if already created,
        // receives the titles and the list is shown.
        if (titles == null || titles.isEmpty()) {
            val topNames = fragment.binding.rvUserAuth
            topNames.gone()
        } else {
            val baseListAdapter = fragment.topAdapter
            if (baseListAdapter != null) {
                baseListAdapter.setItems(r.titles)
            }
            val topNames2 = fragment.binding.rvUserAuth
            topNames2.visible()
        }
        fragment.binding.tvUserId.setText("ID " + r.userId)
        fragment.binding.tvCredit.setTypeface(Typeface.createFromAsset(fragment.activity?.assets, "Avenir-black.ttf"))
        fragment.binding.tvCredit.setText(r.currentCredit.toString())
        val newAddCredit = r.newAddCredit
        // Only a positive newAddCredit is shown, prefixed with "+". A null, zero or negative value
        // clears the text.
        if (newAddCredit == null || newAddCredit.toInt() <= 0) {
            fragment.binding.tvNewCredit.setText("")
        } else {
            fragment.binding.tvNewCredit.setText("+" + r.newAddCredit)
        }
        fragment.binding.tvGrowth.setText(r.currentGrowth.toString())
        val levelTxtImg = fragment.binding.ivLevel
        UrlNavigator.setLevelIcon(levelTxtImg, r.level)
        // Index 5 of missionStatus is the only entry read here. A list of 5 or fewer entries
        // leaves the mission views untouched. A null or non-zero entry shows the dimmed text and
        // hides ivGold, while only 0 shows full opacity with ivGold visible.
        if (r.missionStatus.size > 5) {
            val num = r.missionStatus.get(5)
            if (num == null || num != 0) {
                fragment.binding.tvSign.setAlpha(0.3f)
                fragment.binding.tvSign.setText(fragment.getString(2131886154))
                val iconJtHint = fragment.binding.ivGold
                iconJtHint.gone()
            } else {
                fragment.binding.tvSign.setAlpha(1.0f)
                fragment.binding.tvSign.setText(fragment.getString(2131887447))
                val iconJtHint2 = fragment.binding.ivGold
                iconJtHint2.visible()
            }
        }
        val toNextLevel = r.toNextLevel
        // Total growth needed to reach the next level
        val i: Int
        if (toNextLevel != null) {
            // toNextLevel must parse as an integer, otherwise parseInt throws
            // NumberFormatException.
            i = r.currentGrowth + Integer.parseInt(toNextLevel)
        } else {
            i = r.currentGrowth
        }
        if (i != 0) {
            // Percentage of the total. For example, currentGrowth 30 with toNextLevel "70" gives
            // 30 * 100 / 100 = 30. The update is skipped when the total is 0 so nothing is divided
            // by zero.
            fragment.binding.pbGrowth.setProgress((r.currentGrowth * 100) / i)
        }
        // Level 4 and above always show "Lv4" with an empty hint. Lower levels show the next level
        // and the growth still needed, which is i minus currentGrowth.
        if (r.level >= 4) {
            fragment.binding.tvNextLevel.setText("Lv4")
            fragment.binding.tvNextLevelHint.setText("")
        } else {
            fragment.binding.tvNextLevel.setText("Lv" + (r.level + 1))
            fragment.binding.tvNextLevelHint.setText(fragment.getString(2131889045, (i - r.currentGrowth).toString()))
        }
        val llPointCenter = fragment.binding.integralLayout
        llPointCenter.setOnClick(PointClickListener(fragment))
    }
}
