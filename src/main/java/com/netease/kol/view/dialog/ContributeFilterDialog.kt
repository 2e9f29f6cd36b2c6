/*
 * Shows a bottom sheet with a two-column grid of platform choices and passes the chosen string to
 * filterListener. The factory packs an optional id, a code and a JSON extra into the arguments.
 * onCreateView inflates the layout and checks it for its required views. onViewCreated reads the
 * arguments back, wires the adapter and fills it either from the extra's partner list or from one
 * of two view model requests, whose observers also refill it. Each list shown has an empty
 * platform item placed first.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.adapter.me.ContributeFilterAdapter
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserWorksPltFilterBean
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.FullHeightBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.RecyclerLayoutBinding
import com.netease.ntunisdk.ngplugin.common.setOnClick

/**
 *description: 作品发布平台商/授权平台商筛选的dialog
 **/
class ContributeFilterDialog : FullHeightBottomSheetFragment() {

    companion object Factory {
        fun newInstance(
            contributeId: Long?,
            code: String?,
            extra: String?
        ):
                ContributeFilterDialog {
            val dialog = ContributeFilterDialog()
            dialog.arguments = Bundle().apply {
                // A null id is left out of the bundle, so onViewCreated reads -1 and requests the
                // user's partner list instead of a task's platforms.
                contributeId?.let { putLong(KEY_CONTRIBUTE_ID, contributeId) }
                putString(KEY_CONTRIBUTE_CODE, code)
                putString(KEY_CONTRIBUTE_EXTRA, extra)
            }
            return dialog
        }

        const val KEY_CONTRIBUTE_CODE = "key_code"
        const val KEY_CONTRIBUTE_ID = "key_id"
        const val KEY_CONTRIBUTE_EXTRA = "key_extra"
    }

    var filterListener: ((String) -> Unit)? = null
    val viewModelDelegate by viewModels<MineViewModel>()
    lateinit var binding: RecyclerLayoutBinding
    var adapter: ContributeFilterAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_contribute_filter_dialog, container, false)
        // 记录当前校验的控件 id，缺失时用于报错
        var missingId = R.id.close_title_layout
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.close_title_layout) != null) {
            missingId = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (ivClose != null) {
                missingId = R.id.rv_content
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_content)
                if (recyclerView != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException here.
                    binding = RecyclerLayoutBinding(view as LinearLayout, ivClose, recyclerView)
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong returns -1 when the key is absent, and the elvis operator covers fragments with
        // no arguments at all.
        val id = arguments?.getLong(KEY_CONTRIBUTE_ID, -1) ?: -1
        // 获取 appcode
        val appCode = arguments?.getString(KEY_CONTRIBUTE_CODE)
        //包含partnerList的extra数据
        val extraJson = arguments?.getString(KEY_CONTRIBUTE_EXTRA)
        val partnerList =
            GsonHolder.fromJsonList(UserThirdAuthPlatformInfo::class.java, extraJson)

        binding.imageView.setOnClick {
            this.dismiss()
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        // A null code reaches the adapter as an empty string. The callback reads filterListener at
        // click time, so a listener assigned after this point still receives the selection.
        adapter = ContributeFilterAdapter(appCode ?: "") { filterListener?.invoke(it) }
        binding.recyclerView.adapter = adapter
        // 列表首位插入一个空的平台项
        viewModelDelegate.thirdAuthPlatforms.observe(this) {
            // The copy keeps the inserted empty item out of the list held by the view model.
            val list = (it as MutableList<UserThirdAuthPlatformInfo>).toMutableList()
            list.add(0, UserThirdAuthPlatformInfo())
            adapter?.setItems(list)
        }
        viewModelDelegate.userPlatforms.observe(this) {
            val list = (it as MutableList<UserThirdAuthPlatformInfo>).toMutableList()
            list.add(0, UserThirdAuthPlatformInfo())
            adapter?.setItems(list)
        }
        // A non-empty partner list from the extra takes priority and skips both requests, although
        // the observers above stay registered.
        if (partnerList.isNotEmpty()) {
            partnerList.add(0, UserThirdAuthPlatformInfo())
            adapter?.setItems(partnerList)
            return
        }
        // Both requests deliver their results through the observers registered above, not through
        // a return value.
        if (id >= 0)
            viewModelDelegate.getContributePlatform(UserWorksPltFilterBean(taskId = id))
        else viewModelDelegate.getUserPartnerList(null)
    }

}
