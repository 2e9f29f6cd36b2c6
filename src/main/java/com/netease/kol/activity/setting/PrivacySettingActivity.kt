/*
 * Shows and edits one privacy setting. The layout is inflated and bound by hand, and the view
 * model's privacy list supplies the entry whose busType equals DEFAULT_VALUE. The subtitle text
 * follows that entry's visibleStatus, where 0 selects the privacy_settitng_close string. Tapping
 * the subtitle opens an option dialog whose answer is sent through updatePrivacySetting, and the
 * visibleStatus observer then updates the cached entry and the text. Both observers are registered
 * before queryUserPrivacySetting runs, so its results are not missed.
 */
package com.netease.kol.activity.setting

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.viewmodel.SettingViewModel
import com.netease.kol.vo.PrivacySettingBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2
import com.netease.ntunisdk.ngplugin.common.ListItemBinding
import com.netease.ntunisdk.ngplugin.common.OptionDialogFragment

class PrivacySettingActivity : BaseGlobalActivity() {
    private lateinit var mBinding:ListItemBinding
    private val viewModel by viewModels<SettingViewModel>()

    /**
     * Latest list entry with busType DEFAULT_VALUE; stays null until such an entry arrives.
     */
    private var selectedBean: PrivacySettingBean? = null
    companion object {
        const val DEFAULT_VALUE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 手动绑定布局中的控件，缺失时抛出异常
        val view = layoutInflater.inflate(R.layout.layout_privacy_setting_activity, null, false)
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.return_iv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.return_iv)))
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_0a58)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.title_view_0a58)))
        val subtitleView = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle_view_0a5b)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.subtitle_view_0a5b)))
        // The inflated root must itself be a LinearLayout, or this cast throws ClassCastException.
        val root = view as LinearLayout
        mBinding = ListItemBinding(iconView, root, titleView, subtitleView)
        setContentView(root)

        // 初始化点击事件
        mBinding.iconView.setOnClickListener(SwitchClickListener2(this, 8))
        mBinding.subtitleView.setOnClickListener { showPrivacyDialog() }

        // 设置数据观察者
        viewModel.privacySettings.observe(this) { list ->
            val bean = list.firstOrNull { it.busType == DEFAULT_VALUE }
            // A list without a busType 1 entry leaves the cached entry and the text unchanged.
            bean?.let {
                selectedBean = it
                updateStatusText(it.visibleStatus == 0)
            }
        }

        // Until a matching list entry arrives, selectedBean is null, so the status is not stored
        // in it; the text always follows the new status.
        viewModel.visibleStatus.observe(this) { status ->
            selectedBean?.visibleStatus = status
            updateStatusText(status == 0)
        }

        // 查询初始数据
        viewModel.queryUserPrivacySetting()
    }

    fun showPrivacyDialog() {
        // The dialog content is the title text as it reads when the dialog opens.
        val content = mBinding.titleView.text.toString()
        val dialog = OptionDialogFragment(content) { which ->
            val status = if (!which) 1 else 0
            // selectedBean only ever holds a busType 1 entry, so both branches yield 1.
            val busType = selectedBean?.busType ?: DEFAULT_VALUE
            viewModel.updatePrivacySetting(status, busType)
        }
        dialog.show(supportFragmentManager, "PrivacySettingDialog")
    }

    private fun updateStatusText(isVisible: Boolean) {
        val statusText = if (isVisible) {
            getString(R.string.privacy_settitng_close)
        } else {
            getString(R.string.privacy_settitng_open)
        }
        mBinding.subtitleView.text = statusText
    }
}
