/*
 * Shows a bottom sheet with a two-column grid of platforms the user can select, and hands the
 * chosen platforms to a callback on confirm. newInstance stores the title, optional text, an
 * optional exclusion code, the already-selected platforms and an optional candidate list as JSON
 * in the fragment arguments. onViewCreated reads them back, pre-selects codes in the adapter,
 * builds and orders the candidate list, and wires the close and confirm buttons. multipleChoice
 * and onConfirm live only on the instance, not in the arguments, so they must be set before the
 * view is created.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.adapter.applypaper.MultiplePlatformSelectAdapter
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.RecyclerTextBinding2
import com.netease.ntunisdk.ngplugin.common.RightTopSpacingItemDecoration
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class MultiplePlatformSelectDialog: BaseBottomSheetFragment() {
    lateinit var mBinding: RecyclerTextBinding2
    /**
     * Invoked with the adapter's selectedPlatforms when confirm is tapped; if it is null, confirm
     * just dismisses the sheet.
     */
    var onConfirm : ((List<UserThirdAuthPlatformInfo>) -> Unit)? = null
    lateinit var mPlatformAdapter: MultiplePlatformSelectAdapter
    /**
     * Read once in onViewCreated and copied into the adapter's multiSelect, so setting it after
     * the view exists has no effect.
     */
    var multipleChoice = false
    companion object
    {
        fun newInstance(
            title: String?,
            text: String? = null,
            code: String? = null,
            selectedPlatforms: ArrayList<UserThirdAuthPlatformInfo>,
            list: List<UserThirdAuthPlatformInfo>?): MultiplePlatformSelectDialog {
            val dialog = MultiplePlatformSelectDialog()
            val args = Bundle()
            // The title is always stored, even when it is null; text and code are only stored when
            // they are non-null.
            args.putString("key_title", title)
            if (text != null) {
                args.putString("key_text", text)
            }
            args.putString("key_extra", GsonHolder.gson.toJson(selectedPlatforms))
            if (code != null) {
                args.putString("key_code", code)
            }
            if (list != null) {
                // A null list leaves the key absent, and onViewCreated treats an empty parsed list
                // as the cue to fall back to ThirdAuthPlatformHelper.platforms, so an explicitly
                // empty list behaves the same way.
                args.putString("key_list", GsonHolder.gson.toJson(list))
            }
            dialog.arguments = args
            return dialog
        }

    }

    override fun getTopMargin(): Int {
        // Keeps the sheet 120dp below the top of the screen, converted to pixels.
        return dpToPx(120F).toInt()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.dialog_multiple_platform_select, container, false)

        // 创建ViewBinding对象
        mBinding = rootView.run {
            // The binding is built by hand, and each lookup throws if its view id is missing, so
            // the layout must contain all five ids.
            RecyclerTextBinding2(
                this as ConstraintLayout,
                ViewBindings.findChildViewById<ImageView>(this, com.netease.mpay.R.id.iv_close)
                    ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(com.netease.mpay.R.id.iv_close)}"),
                ViewBindings.findChildViewById<RecyclerView>(this, R.id.rv_content)
                    ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.rv_content)}"),
                ViewBindings.findChildViewById<TextView>(this, com.netease.mpay.R.id.tv_confirm)
                    ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(com.netease.mpay.R.id.tv_confirm)}"),
                ViewBindings.findChildViewById<TextView>(this, R.id.tv_desc)
                    ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.tv_desc)}"),
                ViewBindings.findChildViewById<TextView>(this, com.netease.mpay.R.id.tv_title)
                    ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(com.netease.mpay.R.id.tv_title)}")
            )
        }

        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString("key_title")
        val text = arguments?.getString("key_text")
        val appliedPlatformInfo = arguments?.getString("key_extra")
        val appliedPlatforms: List<UserThirdAuthPlatformInfo> = GsonHolder.parseList(UserThirdAuthPlatformInfo::class.java, appliedPlatformInfo)
        val platformAdapterListJson = arguments?.getString("key_list")
        var platformAdapterList:List<UserThirdAuthPlatformInfo> = GsonHolder.parseList(UserThirdAuthPlatformInfo::class.java, platformAdapterListJson)
        val excludePartnerCode = arguments?.getString("key_code")
        mBinding.actionText.text = title
        // Hidden when text is null or empty, so the sheet shows no blank line.
        mBinding.countText.isVisible = !text.isNullOrEmpty()
        mBinding.countText.text = text

        // 初始化RecyclerView
        mPlatformAdapter = MultiplePlatformSelectAdapter()
        // Copies the selection mode from the caller; see multipleChoice.
        mPlatformAdapter.multiSelect = multipleChoice
        // 配置RecyclerView
        mBinding.recyclerView.adapter = mPlatformAdapter
        // Two columns per row.
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // 添加间距装饰
        mBinding.recyclerView.addItemDecoration(RightTopSpacingItemDecoration())
        // Pre-selection is keyed only by partnerCode, so applied entries with a null or empty code
        // are skipped.
        for (item in appliedPlatforms){
            if(!item.partnerCode.isNullOrEmpty()){
                mPlatformAdapter.selectedCodes.add("${item.partnerCode}")
            }
        }

        // The exclusion code is used only when no explicit list was given; with a non-empty list,
        // key_code is ignored.
        if (platformAdapterList.isEmpty()) {
            // 当没有传递特定的平台列表时，根据排除渠道过滤可选平台
            platformAdapterList = if (excludePartnerCode.isNullOrEmpty()) {
                // 如果没有指定排除渠道，使用所有平台
                ThirdAuthPlatformHelper.platforms
            } else {
                // 如果指定了排除渠道，过滤掉该渠道及 isTargetModelMatch 命中的渠道
                ThirdAuthPlatformHelper.platforms.filter {
                    // For example, with excludePartnerCode "a", the platform coded "a" is dropped,
                    // and so is every platform for which isTargetModelMatch is true. That second
                    // filter never runs when no exclusion code is set.
                    it.partnerCode != excludePartnerCode &&
                    !ThirdAuthPlatformHelper.isTargetModelMatch(it.partnerCode)
                }
            }
        }
        val platformWillJoin: MutableList<UserThirdAuthPlatformInfo> = mutableListOf()
        val platformSelected: MutableList<UserThirdAuthPlatformInfo> = mutableListOf()

        // Sorts candidates into two groups. A platform with needAuthorization 1 goes to
        // platformWillJoin only when authorizeStatus is 0; any other platform goes there only when
        // status is 3. Everything else goes to platformSelected.
        platformAdapterList.forEach {
            if(it.needAuthorization==1){
                if(it.authorizeStatus == 0){
                    platformWillJoin.add(it)
                }
                else{
                    platformSelected.add(it)
                }
            }
            else{
                if(it.status == 3){
                    platformWillJoin.add(it)
                }
                else{
                    platformSelected.add(it)
                }
            }
        }
        // platformSelected entries are appended before platformWillJoin entries, and each group
        // keeps the order of the source list.
        mPlatformAdapter.appendItems(platformSelected)
        mPlatformAdapter.appendItems(platformWillJoin)

        mBinding.imageView.setOnSafeClickListener {
            // Closing does not invoke onConfirm.
            dismissAllowingStateLoss()
        }

        mBinding.titleText.setOnSafeClickListener {
            // The callback runs before the dismiss, with the adapter's selection at the moment of
            // the tap.
            onConfirm?.invoke(mPlatformAdapter.selectedPlatforms)
            dismissAllowingStateLoss()
        }
    }
}
