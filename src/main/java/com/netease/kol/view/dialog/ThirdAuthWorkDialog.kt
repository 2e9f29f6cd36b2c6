/*
 * Shows a bottom sheet that lists a user's works from an authorised third-party platform and lets
 * the user pick some and confirm. The works are fetched page by page through ThirdAuthVM.
 * onCreateView builds a KolListBinding from the inflated layout. onViewCreated reads the key_id
 * and key_data arguments, wires the refresh layout, adapter and buttons, registers observers on
 * worksList and accountError, and then fires the first query. The cursor field links the queries
 * and the worksList observer: each non-empty page stores the next cursor, and an empty or null one
 * ends paging.
 */
package com.netease.kol.view.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.KolListBinding
import com.netease.kol.adapter.worksinfo.ItemAsyncProductAdapter

class ThirdAuthWorkDialog : BaseBottomSheetFragment() {

    /**
     * Read from arguments in onViewCreated. It stays null only when arguments is null, since
     * Bundle.getLong returns 0 for a missing key.
     */
    private var keyId: Long? = null
    /**
     * Overwritten in onViewCreated by the key_data argument or an empty UserThirdAuthPlatformInfo,
     * so a value assigned before the view is created does not survive.
     */
    var platformInfo: UserThirdAuthPlatformInfo? = null
    private lateinit var mBinding: KolListBinding
    private var adapter: ItemAsyncProductAdapter? = null
    private val viewModel by viewModels<ThirdAuthVM>()
    /**
     * Paging token for the next query. It is null for the first page, then holds the cursor of the
     * first item of the latest non-empty page.
     */
    private var cursor: String? = null

    /**
     * Optional caller callbacks. When the confirm view is tapped, onWorksLoaded runs first, then
     * onRefresh.
     */
    var onWorksLoaded: ((List<UserThirdWorksItemBean>) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_third_auth_work_dialog, null, false)
        // 依次查找必需的控件，缺失时抛出异常
        var missingId = R.id.ivClose
        run {
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ivIcon
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.id_0396
            // Result discarded: this lookup and the two other unassigned ones only check that the
            // view exists.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.ll_empty
            val llEmpty = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.refreshLayout
            val refreshLayout = ViewBindings.findChildViewById<KolRefreshLayout>(view, missingId) ?: return@run
            missingId = R.id.rvWorks
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.id_09a9
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0bf2
            val tvSubmit = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0a73
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0a87
            val tvMore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.id_0c73
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            mBinding = KolListBinding(
                view as LinearLayout,
                ivClose,
                ivIcon,
                llEmpty,
                refreshLayout,
                recyclerView,
                tvTitle,
                tvSubmit,
                tvMore
            )
            // Non-local return from onCreateView out of the inline run block; every return@run
            // instead falls through to the throw.
            return mBinding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyId = arguments?.getLong("key_id")
        platformInfo = arguments?.getParcelable("key_data") ?: UserThirdAuthPlatformInfo()
        mBinding.ivBack.setOnClickListener {
            dismiss()
        }

        // A missing partnerIcon is passed as an empty string rather than null.
        ImageLoader.loadImageNoTransform(mBinding.ivEmpty, platformInfo?.partnerIcon ?: "")


        // The second action queries with the current cursor; cursor is read each time the action
        // runs, not captured here.
        mBinding.refreshLayout.setRefreshActions(
            null,
            {
                viewModel.queryUserWorksInfoList(
                    platformInfo?.partnerCode ?: "",
                    cursor,
                    keyId = keyId
                )
            }
        )

        // Adapter callback that counts the selected items to set the confirm view's alpha. For
        // example, 0 selected gives 0.3 and 2 selected gives 1.0. Only the appearance changes; the
        // click listener still fires.
        adapter = ItemAsyncProductAdapter {
            val selectedCount = adapter?.getDataListAsList()?.count { it.hasSelect } ?: 0
            val alpha = if (selectedCount > 0) 1.0f else 0.3f
            mBinding.tvTitle.alpha = alpha
        }

        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        try {
            // R.string.no_activity_info_paper_tips
            val authAccountString = getString(R.string.auth_account_string)
            // R.string.str_auth_account
            val subString = getString(R.string.sub_string)

            val builder = SpannableStringBuilder(authAccountString)
            // indexOf returns -1 if subString is absent, and setSpan then throws
            // IndexOutOfBoundsException. The catch shows the plain text without the bold or click
            // span.
            val start = authAccountString.indexOf(subString)

            // 设置加粗
            val boldSpan = StyleSpan(Typeface.BOLD)
            val boldFlag = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            builder.setSpan(boldSpan, start, start + subString.length, boldFlag)

            // 设置点击
            val dyAuthSpan = DyAuthorizeSpan(this)
            builder.setSpan(dyAuthSpan, start, start + subString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod is needed for the clickable span to receive taps.
            mBinding.tvSubmit.movementMethod = LinkMovementMethod.getInstance()
            mBinding.tvSubmit.text = builder
        } catch (e: IndexOutOfBoundsException) {
            mBinding.tvSubmit.text = getString(R.string.auth_account_string)
        }

        mBinding.tvTitle.setOnClickListener {
            onWorksLoaded?.invoke(adapter?.getSelectedList() ?: emptyList())
            onRefresh?.invoke()
            dismiss()
        }

        mBinding.tvMore.setOnClickListener {
            mBinding.refreshLayout.autoRefresh()
        }


        // With cursor null, an empty page shows the empty state; once a cursor is set, an empty
        // page only stops load-more. A page of 10 items whose first item has cursor "c2" appends
        // all 10, and the next load passes "c2". An empty cursor on that item disables load-more
        // instead.
        viewModel.worksList.observe(this) { workList ->
            if (workList.isEmpty()) {
                if (cursor.isNullOrEmpty()) {
                    mBinding.llContent.visibility = View.VISIBLE
                    mBinding.refreshLayout.visibility = View.GONE
                    mBinding.tvTitle.alpha = 0.3f
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }
            } else {
                cursor = workList[0].cursor
                mBinding.llContent.visibility = View.GONE
                mBinding.refreshLayout.visibility = View.VISIBLE
                adapter?.addDatas(workList)
                if (cursor.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }

            }
            // Ends the loading state on every delivery, empty or not.
            mBinding.refreshLayout.finishLoading()
        }


        // An account error shows the empty state and dims the confirm view, whatever was loaded
        // before.
        viewModel.accountError.observe(this) {
            mBinding.llContent.visibility = View.VISIBLE
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.tvTitle.alpha = 0.3f
        }

        // Initial load: cursor is still null at this point, so this fetches the first page.
        viewModel.queryUserWorksInfoList(platformInfo?.partnerCode ?: "", cursor, keyId = keyId)
    }

    /**
     * Touching outside the sheet does not dismiss it; only the close view or confirming does.
     */
    override fun isCancelableOnTouchOutside() = false

    /**
     * Top margin of 120dp converted to pixels and truncated to Int.
     */
    override fun getTopMargin() = dpToPx(120f).toInt()
}
