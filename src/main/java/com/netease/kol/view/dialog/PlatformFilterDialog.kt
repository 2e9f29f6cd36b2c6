/*
 * Shows a bottom sheet in which the user picks one platform from a two-column grid. The
 * constructor takes the initial selection, the list to show and a callback. onCreateView builds
 * mBinding from the inflated layout, and onViewCreated then uses it to wire the close button, the
 * grid adapter and the confirm button. Tapping a grid item records that platform, passes it to
 * onPlatformSelected and dismisses the sheet. The close and confirm buttons only dismiss it.
 */
package com.netease.kol.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.adapter.applypaper.PlatformFilterAdapter
import com.netease.kol.vo.ContributePlatform
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.TwoColumnSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.PlatformFilterBinding
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

/**
 * selectedPlatform is a var because the item-click lambda overwrites it with the platform the user
 * chose.
 */
class PlatformFilterDialog(
    var selectedPlatform: ContributePlatform?,
    val platforms: List<ContributePlatform>,
    val onPlatformSelected: (ContributePlatform?) -> Unit
) : BaseBottomSheetFragment() {

    /**
     * Assigned only in onCreateView, so any code that reads it must run after the view has been
     * created.
     */
    private lateinit var mBinding: PlatformFilterBinding

    /**
     * Stays null until onViewCreated creates the adapter, which is why later calls on it use the
     * safe-call operator.
     */
    var adapter: PlatformFilterAdapter? = null


    /**
     * Converts 120 dp to pixels for the base sheet's top margin and truncates any fraction with
     * toInt.
     */
    override fun getTopMargin(): Int = dpToPx(120f).toInt()

    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed with attachToRoot false, so the caller attaches the returned root
        // itself.
        val view = inflater.inflate(R.layout.layout_platform_filter_dialog, container, false)
        // 逐个查找必需的子视图，缺失时抛出异常
        var missingId = R.id.close_title_layout
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.close_title_layout) != null) {
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
            if (ivClose != null) {
                missingId = R.id.rvPlatform
                val rvPlatforms = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPlatform)
                if (rvPlatforms != null) {
                    missingId = R.id.title_tv_09c7
                    val tvConfirm = ViewBindings.findChildViewById<TextView>(view, R.id.title_tv_09c7)
                    if (tvConfirm != null) {
                        // The root must be a LinearLayout, or this cast throws a
                        // ClassCastException.
                        mBinding = PlatformFilterBinding(view as LinearLayout, ivClose, rvPlatforms, tvConfirm)
                        return mBinding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        mBinding.ivClose.setOnSafeClickListener { dismiss() }
        
        // 设置 RecyclerView，2列网格
        val layoutManager = GridLayoutManager(requireContext(), 2)
        mBinding.rvPlatforms.layoutManager = layoutManager
        
        // 设置适配器，传入当前已选平台的 code
        adapter = PlatformFilterAdapter(selectedPlatform?.partnerCode ?: "") { platform ->
            // 单选：立即回调并关闭
            selectedPlatform = platform
            // The callback runs before dismiss, so the caller gets the selection while the sheet
            // is still attached.
            onPlatformSelected.invoke(platform)
            dismiss()
        }
        mBinding.rvPlatforms.adapter = adapter
        
        // 添加间距
       val item = TwoColumnSpacingDecoration()
        mBinding.rvPlatforms.addItemDecoration(item)
        
        // Items are added only after the adapter and decoration are attached, so the first layout
        // already uses the two-column spacing.
        adapter?.appendItems(platforms)

       // The confirm button only closes the sheet and does not invoke onPlatformSelected.
       mBinding.tvConfirm.setOnSafeClickListener {
          dismiss()
       }
    }

}
