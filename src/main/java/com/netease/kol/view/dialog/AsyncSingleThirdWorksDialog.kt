/*
 * Shows a bottom sheet where the user picks one work from a third-party platform account and links
 * it to the given work item. On view creation it asks the view model whether the platform account
 * is certified. A certified result starts a cursor-paged works query that fills the RecyclerView;
 * an uncertified result or a failed query shows an empty panel with an authorization hint. Picking
 * a work enables submit, which sends the link request, posts a refresh event and closes the sheet.
 * The shared fields cursor, pageLoad, certified and platformCertified carry state between the
 * observers, the paging callback and the authorization flow.
 */
package com.netease.kol.view.dialog

import com.netease.kol.adapter.worksinfo.ItemSingleAsyncProductAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.EventRefreshThirdPltList
import com.netease.kol.vo.EventWorkShowRefresh
import com.netease.kol.vo.LinkWorkToThirdPltBean
import com.netease.kol.vo.PlatformCertified
import com.netease.kol.vo.PlatformWorksBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.UserThirdWorksItemBean
import com.netease.kol.vo.UserWorksResponse
import com.netease.kolcommon.ext.dpToPx
import com.netease.mpay.R
import databinding.ThirdWorksDialogBinding
import org.greenrobot.eventbus.EventBus
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.CopySuccessSpan
import com.netease.ntunisdk.ngplugin.common.TextLinkSpan

/**
 * workItem is the work being linked and supplies the task and work ids; a null partnerInfo closes
 * the dialog as soon as its view is created.
 */
class AsyncSingleThirdWorksDialog(
    private val workItem: UserWorksResponse.WorkList,
    private val partnerInfo: UserThirdAuthPlatformInfo?
) : BaseBottomSheetFragment() {
    private lateinit var binding: ThirdWorksDialogBinding
    private val viewModel: ThirdAuthVM by viewModels()
    /**
     * Set only by the adapter's click callback; linkWork does nothing while it is null.
     */
    private var selectedWork: UserThirdWorksItemBean? = null
    /**
     * True only when the last certification result had authorizeStatus 2 and isCertified.
     */
    private var certified: Boolean = false
    /**
     * Taken from the first item of each non-empty result and sent with the next query; null or
     * empty means no further page.
     */
    private var cursor: String? = null

    var platformInfo: UserThirdAuthPlatformInfo? = null
    private var platformCertified: PlatformCertified? = null;

    private var adapter: ItemSingleAsyncProductAdapter? = null
    /**
     * Set to true by the page-load callback and not reset here, so every later result is appended
     * and an empty result no longer shows the empty state.
     */
    private var pageLoad:Boolean = false

    // 状态定义
    private val ACCOUNT_AUTH_HINT = 101
    /**
     * These values are written to currentState by showWorkList and showEmptyState.
     */
    private val ACCOUNT_AUTHORIZING = 102
    private val IN_CONTENT = 103
    private var currentState = IN_CONTENT

    /**
     * Returning false keeps the sheet open when the user taps outside it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.third_works_dialog, container, false)
        binding = ThirdWorksDialogBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        platformInfo = partnerInfo
        if (platformInfo == null) {
            // Returning before the observers are registered means no query is ever made for a
            // missing platform.
            dismissAllowingStateLoss(); return
        }

        viewModel.worksList.observe(this) { works ->
            binding.rvWork.requesting = false
            binding.tvLoading.visibility = View.GONE
            if (works.isEmpty()) {
                // An empty page that follows a page load leaves the current list as it is.
                if (!pageLoad) {
                    // 1. 空态显示
                    binding.rvWork.maxPageSize = 1
                    binding.rvWork.currentPageIndex = 1
                    showEmptyState(true)
                }
            } else {
                // 2. 显示列表
                showWorkList()

                // 3. 加载列表
                if (adapter == null) {
                    // The adapter is created only on the first non-empty result. Later results
                    // reuse it: after a page load they are appended, else they replace the list.
                    adapter = ItemSingleAsyncProductAdapter { work -> // 选中作品
                        selectedWork = work
                        setButtonEnabled(true)
                    }
                    val linearLayoutManager = LinearLayoutManager(requireContext())
                    binding.rvWork.setLayoutManager(linearLayoutManager)
                    binding.rvWork.setAdapter(adapter)

                    binding.rvWork.pageLoadCallback = { indexPage ->
                        // ViewModel 拿取新数据
                        pageLoad = true
                        loadWorks(platformInfo?.partnerCode)
                    }
                }

                cursor = works[0].cursor;
                // Example: cursor "abc" gives index 1 of 2, so scrolling fires pageLoadCallback
                // once; a later result with an empty cursor sets the maximum to 1 and paging
                // stops.
                if (!cursor.isNullOrEmpty()) {
                    binding.rvWork.currentPageIndex = 1
                    binding.rvWork.maxPageSize = 2
                } else {
                    binding.rvWork.currentPageIndex = 1
                    binding.rvWork.maxPageSize = 1
                }
                // After a page load, results are appended; otherwise they replace the current
                // list.
                if (pageLoad) adapter?.addDatas(works) else adapter?.clearAndAddNotifyChanged(works);
                // With five or more items the list height is fixed at 400dp. Nothing here sets it
                // lower again.
                if (adapter!!.getDataCount() > 4) {
                    binding.rvWork.layoutParams.height = 400f.dpToPx().toInt()
                }
            }
        }

        // A failed query shows the empty panel, and its hint state comes from the stored
        // platformCertified.
        viewModel.worksError.observe(this) {
            binding.rvWork.requesting = false
            binding.tvLoading.visibility = View.GONE
            showEmptyState(false)
        }

        viewModel.platformCertified.observe(this) {
            certified = it.authorizeStatus == 2 && it.isCertified
            platformCertified = it; // 授权信息存储
            if (certified) {
                showWorkList()
                loadWorks(platformInfo?.partnerCode)
            } else {
                showEmptyState(false)
            }
        }

        // An empty string is sent when the platform has no partner code.
        viewModel.queryPlatformCertified(platformInfo?.partnerCode ?: "")

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnSubmit.setOnClickListener { linkWork() }
        binding.tvSubtitle.text =
            getString(R.string.dialog_select_hint_title, platformInfo?.partnerName ?: "")
    }

    /**
     * The button stays disabled until the adapter reports a selection.
     */
    private fun showWorkList() {
        binding.rvWork.visibility = View.VISIBLE
        binding.llEmpty.visibility = View.GONE
        setButtonEnabled(false)
        currentState = IN_CONTENT
    }

    /**
     * State choice: setCertified true gives ACCOUNT_AUTHORIZING. Otherwise authorizeStatus 2
     * without certification gives ACCOUNT_AUTHORIZING, statuses 0, 3 and 4 give ACCOUNT_AUTH_HINT,
     * and 1 gives ACCOUNT_AUTHORIZING. Any other status keeps the previous state.
     */
    private fun showEmptyState(setCertified: Boolean) {
        binding.rvWork.visibility = View.GONE
        setButtonEnabled(false)
        binding.llEmpty.visibility = View.VISIBLE
        binding.ivEmpty.setImageResource(R.mipmap.ic_empty_data)

        if (setCertified) {
            currentState = ACCOUNT_AUTHORIZING
        } else {
            if (platformCertified?.authorizeStatus == 2 && !certified) {
                currentState = ACCOUNT_AUTHORIZING
            } else {
                when (platformCertified?.authorizeStatus) {
                    0, 3, 4 ->
                        currentState = ACCOUNT_AUTH_HINT
                    1 ->
                        currentState = ACCOUNT_AUTHORIZING
                }
            }
        }
        // This platform gets its own hint, with an icon placed over the first "-" in the message.
        // The return skips the generic hint below.
        if (ThirdAuthPlatformHelper.isPlatformTypeOne(platformInfo?.partnerCode)) { // 抖音
            val message = getString(R.string.str_douyin_no_data_tip)
            val spannable = SpannableStringBuilder(message)
            val drawable = ContextCompat.getDrawable(this.requireContext(), R.mipmap.ic_auth_tip)
            drawable?.let { d ->
                val iconTxt = "-"
                val startPos = message.indexOf(iconTxt)

                d.setBounds(
                    0,
                    0,
                    12f.dpToPx().toInt(),
                    12f.dpToPx().toInt()
                )
                // The icon span and the CopySuccessSpan cover the same one-character range.
                val imageSpan = TextLinkSpan(d)
                spannable.setSpan(
                    imageSpan,
                    startPos,
                    startPos + iconTxt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    CopySuccessSpan(),
                    startPos,
                    startPos + iconTxt.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Clickable spans only receive taps when the TextView uses LinkMovementMethod.
            binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
            binding.tvHint.text = spannable
            return
        }

        // 使用SpannableStringBuilder构建可点击文本
        try {
            val originalText = getString(R.string.no_activity_info_link_tips);
            val spannableString = SpannableStringBuilder(originalText)

            // 设置加粗效果
            val boldSpan = StyleSpan(Typeface.BOLD)
            val startIndex = originalText.indexOf(" 授权账号 ")
            // " 授权账号 " is 6 characters: a space, four characters and a space. The span therefore
            // covers the whole phrase.
            val endIndex = startIndex + 6
            // If the phrase is missing, startIndex is -1 and the range becomes -1 to 5. setSpan
            // then throws IndexOutOfBoundsException, and the catch shows the plain fallback text.
            spannableString.setSpan(
                boldSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 授权账号点击
            spannableString.setSpan(
                AuthLinkSpan(this@AsyncSingleThirdWorksDialog),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
            binding.tvHint.text = spannableString
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
            binding.tvHint.text = getString(R.string.third_plt_acc_verification_hint)
        }
    }

    // 加载作品数据
    private fun loadWorks(partner: String?) {
        // The flag and the loading label are cleared again by the worksList or worksError
        // observer.
        binding.rvWork.requesting = true
        binding.tvLoading.visibility = View.VISIBLE

        val accessToken = partner ?: ""
        // The current cursor is sent so the query continues after the last page; it is null before
        // the first result.
        viewModel.queryUserWorksInfoList(accessToken, this.cursor, false)
    }

    private fun linkWork() {
        // Without a selected work the submit tap is ignored.
        selectedWork?.let { work ->
            workItem.let {
                // The task id and work id are converted to Long and paired with the chosen work's
                // fields.
                val linkBean = LinkWorkToThirdPltBean(
                    it.taskId.toLong(),
                    it.id.toLong(),
                    it.currentWorksPlatform,
                    PlatformWorksBean(
                        work.worksId,
                        work.title,
                        work.videoUrl,
                        work.cover,
                        work.createTime,
                        work.tag,
                        work.description
                    )
                )
                // The lambda runs as the link-success callback: it posts a refresh event tagged
                // with this class name and the partner code, shows a toast and closes the sheet.
                viewModel.linkWorkToThirdPlt(linkBean){
                    // 关联成功
                    EventBus.getDefault().post(EventWorkShowRefresh(this@AsyncSingleThirdWorksDialog::class.java.simpleName, platformInfo?.partnerCode))

                    Toast.makeText(requireContext(), getString(R.string.dialog_associated_success_toast), Toast.LENGTH_SHORT).show()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.btnSubmit.isEnabled = enabled
        // A disabled button is drawn at 60% opacity.
        binding.btnSubmit.alpha = if (enabled) 1f else 0.6f
    }

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the fragment is started. A RESULT_OK return reloads the works.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadWorks(platformInfo?.partnerCode)
        }
    }

    /**
     * Posts a platform-list refresh event, then waits 300 ms on the submit button's message queue
     * before fetching the updated platform.
     */
    fun onAuthSuccess(platformCode: String) {
        EventBus.getDefault().post(EventRefreshThirdPltList(AsyncSingleThirdWorksDialog::class.java.simpleName))
        binding.btnSubmit.postDelayed({
            fetchAuthorizedPlatform(platformCode)
        }, 300)
    }

    /**
     * Only the first platform whose partnerCode matches is used, and return@ stops the loop there;
     * if none matches, nothing happens. Status 10 always opens the authorization activity. Any
     * other status reloads works when certified and otherwise opens the authorization activity.
     */
    private fun fetchAuthorizedPlatform(platformCode: String) {
        // 通过 partnerCode 从授权平台列表中找到当前平台
        viewModel.fetchAuthPlatformList(platformCode) { list ->
            list.forEach {
                if (platformCode == it.partnerCode) {
                    platformInfo = it
                    // 授权跳转
                    if(10 == platformInfo!!.status){
                        val intent = Intent(requireContext(), ThirdAccountAuthActivity::class.java)
                        intent.putExtra("auth_plt_data", platformInfo)
                        authLauncher.launch(intent)
                    } else {
                        if(certified)
                            // This reload passes workItem.currentWorksPlatform as the partner, not
                            // the fetched platform's partnerCode.
                            loadWorks(workItem.currentWorksPlatform)
                        else{
                            // 授权跳转
                            val intent = Intent(requireContext(), ThirdAccountAuthActivity::class.java)
                            intent.putExtra("auth_plt_data", platformInfo)
                            authLauncher.launch(intent)
                        }
                    }
                    return@fetchAuthPlatformList
                }
            }
        }
    }
}
