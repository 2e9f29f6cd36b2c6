package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.netease.kol.R

/**
 * The level-power detail dialog opened from the level screen; type is the power page it stands for.
 * Its title and text per type, its layout and its look are those of the older copy of this dialog
 * (`BottomMVPDialog`); its button runs this version's click arms that act on this dialog.
 */
class LevelPowerDialog(@JvmField val context: Context, @JvmField val type: Int) : Dialog(context, R.style.msgDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = View.inflate(context, R.layout.bottom_mvp_dialog, null)
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        setContentView(view, layoutParams)
        var title = ""
        var text = ""
        // A type outside 1 to 8 leaves the title and text empty and the button without a click.
        val action: View.OnClickListener? = when (type) {
            1 -> {
                title = "官方素材共享"
                text = "开放网易游戏官方素材库供创作者下载"
                MultiClickListener(this, 12)
            }
            2 -> {
                title = "客服沟通服务"
                text = "专属计划客服1V1沟通入驻作者并答疑"
                ActionClickListener2(this, 11)
            }
            3 -> {
                title = "创作运营教程"
                text = "提供创作入门教程与视频剪辑、运营等教学"
                MultiClickListener(this, 12)
            }
            4 -> {
                title = "专属互动社群"
                text = "创作者交流社群及各类头部福利活动"
                ClickDispatcher4(this, 13)
            }
            5 -> {
                title = "平台流量助推"
                text = "开启优质内容平台推荐通道"
                ClickDispatcher6(this, 11)
            }
            6 -> {
                title = "网易官方曝光"
                text = "开启优质内容网易游戏官方曝光推荐资源通道"
                ViewActionListener(this, 11)
            }
            7 -> {
                title = "商业合作变现"
                text = "开启商业任务合作通道，开启官方签约，协助流量变现通道"
                ClickDispatcher(this, 16)
            }
            8 -> {
                title = "专属附加积分"
                text = "提交作品并通过审核时获得附加积分（最多获得4次付加积分）\n\n1.Lv0  +0 积分\n2.Lv1  +2 积分\n3.Lv2  +4 积分\n4.Lv3  +6 积分\n5.Lv4  +8 积分"
                ClickDispatcher2(this, 14)
            }
            else -> null
        }
        if (action != null) {
            view.findViewById<View>(R.id.tv_btn)!!.setOnClickListener(DebouncedClickListener(action))
        }
        view.findViewById<TextView>(R.id.tv_title)!!.text = title
        view.findViewById<TextView>(R.id.tv_text)!!.text = text
        // The close icon dismisses without running the type's action.
        view.findViewById<View>(R.id.iv_close)!!.setOnClickListener { dismiss() }
    }
}
