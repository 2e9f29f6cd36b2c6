/*
 * Shows one product-authorization record and, when opened as editable, lets the user change its
 * creation type and labels, attach files and links, and add screenshots. onCreate looks up every
 * required view, wraps them in MainBinding, reads the record, position and edit flag from the
 * intent, then sets up the adapters and fills them from the record. Picked files come back through
 * onFilesPicked, which filters them by size and routes them by pendingPickType. After each change,
 * updateSubmitState recomputes the submit button's alpha. When the view model delivers a result,
 * it is posted to the shared CommunityViewModel event as a (position, data) pair and the activity
 * finishes.
 */
package com.netease.kol.activity.procreator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kol.view.dialog.procreator.SelectCreateTypeDialog
import com.netease.kol.viewmodel.procreator.ProductAuthVM
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.CommonInputLinkBean
import com.netease.kol.vo.CommonLabelBean
import com.netease.kol.vo.procreator.ProductAuthDataBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommon.widget.AutoFixGridLayoutManager
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3
import com.netease.ntunisdk.ngplugin.common.ProductSubmitBlurViewScrollListener
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.CommonInputLinkAdapter
import com.netease.ntunisdk.ngplugin.common.DispatchClickListener2
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.FileListAdapter
import com.netease.ntunisdk.ngplugin.common.TopRightSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.ImageSelectAdapter
import com.netease.ntunisdk.ngplugin.common.LabelAdapter
import com.netease.ntunisdk.ngplugin.common.MainBinding
import com.netease.ntunisdk.ngplugin.common.SendClickListener
import java.io.File

class ProductSubmitDataActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {

    /**
     * Keeps only picked paths whose on-disk size is above zero and at most 200 MB, then sends the
     * kept paths to the file list or the screenshot grid. Only one toast is shown, and the
     * size-limit toast wins over the empty-file toast. For example, paths of 0 bytes, 10 MB and
     * 300 MB leave only the 10 MB path and show the size-limit toast. Any exception is printed and
     * swallowed, so the lists stay unchanged.
     */
    override fun onFilesPicked(uris: ArrayList<String>) {
        try {
            val uriStringList = ArrayList<String>() // 有效文件路径集合

            // 标记是否有空文件或超过200M的文件
            var hasEmptyFile = false
            var hasOversizedFile = false
            
            for (uriString in uris) {
                // File.length() returns 0 for a path that does not exist, so such a path is
                // treated as an empty file.
                val file = File(uriString) // 使用Java IO读取文件大小
                val fileSize = file.length()
                
                // 检查文件是否为空（大小为0）
                if (fileSize == 0L) {
                    hasEmptyFile = true
                    continue  // 跳过空文件，不添加到集合中
                }
                
                // 检查文件是否超过200M (200 * 1024 * 1024 bytes)
                if (fileSize > 200 * 1024 * 1024) {
                    hasOversizedFile = true
                    continue  // 跳过超过200M的文件，不添加到集合中
                }
                
                uriStringList.add(uriString)
            }
            
            // 显示提示
            if (hasOversizedFile) {
                showToast(getString(R.string.srt_product_work_size_limit))
            } else if (hasEmptyFile) {
                showToast(getString(com.netease.kolcommon.R.string.str_editor_file_exception))
            }

            if (uriStringList.size > 0) {
                if (pendingPickType == TYPE_PENDING_PICK_FILE) {
                    // 只取第一个文件
                    val path = uriStringList[0]
                    val file = File(path)
                    fileAdapter?.appendItems(mutableListOf(CommonFileBean(file.name, path)))
                    
                    // 检查新增文件后是否已达到上限
                    if ((fileAdapter?.getDataCount() ?: 0) >= 6) {
                        mBinding.flAddFile.visibility = View.GONE
                    }
                    updateSubmitState()
                } else {
                    // Every kept image is appended; the count limit is applied earlier, when the
                    // request is made in the snapshot add callback.
                    snapshotAdapter?.addImages(uriStringList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // pending types
        const val TYPE_PENDING_PICK_FILE = 0
        const val TYPE_PENDING_PICK_IMAGE = 1
        const val DEFAULT_POSITION = 0
    }

    val viewModel by viewModels<ProductAuthVM>()
    lateinit var mBinding: MainBinding
    lateinit var mFilePickHelper: FilePickHelper

    /**
     * Mutated in place by the type dialog callback; refreshLabels and updateSubmitState both read
     * it.
     */
    var authData: ProductAuthDataBean? = null
    /**
     * Stays -1 when the extra is missing and is sent back with the result so the receiver can
     * match the record.
     */
    private var position: Int = -1
    /**
     * Controls the add buttons, delete buttons, bottom bar, and whether empty sections are hidden.
     */
    private var editable: Boolean = false

    // Adapter
    private var labelAdapter: LabelAdapter? = null
    var fileAdapter: FileListAdapter? = null
    var linkAdapter: CommonInputLinkAdapter? = null
    var snapshotAdapter: ImageSelectAdapter? = null
    
    // Pending pick types
    var pendingPickType: Int = TYPE_PENDING_PICK_FILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.layout_product_submit_data_activity, null, false)
        // 缺少必需的控件时抛出异常
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(rootView, R.id.blur_view)
            ?: missingView(R.id.blur_view)
        val flAddFile = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fl_add_file)
            ?: missingView(R.id.fl_add_file)
        val flAddLink = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fl_add_link)
            ?: missingView(R.id.fl_add_link)
        val flBottom = ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.fl_bottom)
            ?: missingView(R.id.fl_bottom)
        val ivBack = ViewBindings.findChildViewById<ImageView>(rootView, com.netease.mpay.R.id.ivBack)
            ?: missingView(com.netease.mpay.R.id.ivBack)
        // This view and the two intro text views are only checked for presence and are not kept in
        // the binding.
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.id_0417)
            ?: missingView(R.id.id_0417)
        val llWorkFile = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_work_file)
            ?: missingView(R.id.ll_work_file)
        val llWorkLink = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.ll_work_link)
            ?: missingView(R.id.ll_work_link)
        val llWorkSnapshot = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linear_layout4)
            ?: missingView(R.id.linear_layout4)
        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.nestedScrollView)
            ?: missingView(R.id.nestedScrollView)
        val rvFile = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvFiles)
            ?: missingView(R.id.rvFiles)
        val rvLink = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvLink)
            ?: missingView(R.id.rvLink)
        val rvLabel = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvType)
            ?: missingView(R.id.rvType)
        val rvSnapshot = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rvWorkSnapshot)
            ?: missingView(R.id.rvWorkSnapshot)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tvAuthIntro1)
            ?: missingView(R.id.tvAuthIntro1)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tvAuthIntro2)
            ?: missingView(R.id.tvAuthIntro2)
        val tvSubmit = ViewBindings.findChildViewById<TextView>(rootView, R.id.submit_view)
            ?: missingView(R.id.submit_view)

        // Casting the root to FrameLayout throws if the layout's root is of another type.
        mBinding = MainBinding(
            rootView as FrameLayout, blurView, flAddFile, flAddLink, flBottom, ivBack,
            llWorkFile, llWorkLink, llWorkSnapshot, scrollView, rvFile, rvLink, rvLabel,
            rvSnapshot, tvSubmit
        )
        setContentView(rootView)

        // 初始化 ActivityResult API
        mFilePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(mFilePickHelper)


        // 获取传入的数据
        authData = intent?.getParcelableExtra("key_data")
        position = intent?.getIntExtra("key_position", -1) ?: -1
        editable = intent?.getBooleanExtra("key_flag", false) ?: false
        
        // 初始化点击监听器
        mBinding.ivBack.setOnClickListener(ClickDispatcher5(this, 10))

        // 初始化滚动监听器，实现滚动时的模糊效果
        mBinding.scrollView.setOnScrollChangeListener(ProductSubmitBlurViewScrollListener(this))
        
        // 初始化标签网格适配器
        labelAdapter = LabelAdapter(editable) {
            // 点击标签时的回调，弹出创建类型选择对话框
            val createTypeLv1Bean = FeedState.createTypeList.find { it?.alias == authData?.createTypeAlias }?.copy()

            // Marks the second-level labels already chosen when a type alias matches, and clears
            // every other label so no earlier selection carries over.
            if (createTypeLv1Bean != null) {
                // 根据已选标签，标记二级标签的选中状态
                createTypeLv1Bean.labels?.forEach {
                    // A label counts as selected only when the record's alias list contains it; a
                    // null list leaves every label unselected.
                    it.isSelected = authData?.labelAlias?.contains(it.alias) == true
                }
            }

            /** 创建并显示类型标签弹窗 */
            SelectCreateTypeDialog().apply {
                arguments = Bundle().apply {
                    putString("key_data", GsonHolder.gson.toJson(createTypeLv1Bean))
                }
                
                // 设置类型选择回调（此时才更新标签显示）
                onTypeSelected = { selectedType ->
                    // 更新作品类型
                    authData?.createTypeAlias = selectedType.alias
                    
                    // 更新二级标签（多选）
                    val labelAliases = mutableListOf<String>()
                    selectedType.labels?.forEach { label ->
                        if (!label.alias.isNullOrEmpty() && label.isSelected) {
                            labelAliases.add(label.alias!!)
                        }
                    }
                    authData?.labelAlias = labelAliases
                    
                    // 刷新标签显示
                    refreshLabels()
                    
                    // 更新提交按钮状态
                    updateSubmitState()
                }

                show(supportFragmentManager, "CreateTypeDialog")
            }
        }
        mBinding.rvLabel.adapter = labelAdapter
        mBinding.rvLabel.layoutManager = AutoFixGridLayoutManager()
        mBinding.rvLabel.addItemDecoration(TopRightSpacingDecoration())
        
        // 初始化链接补充适配器
        linkAdapter = CommonInputLinkAdapter({
            mBinding.flAddLink.visibility = View.VISIBLE
            updateSubmitState(true)
        }, {
            updateSubmitState()
        })
        
        // Overwritten later with the real edit flag, once the saved links are echoed.
        linkAdapter?.editable = true
        mBinding.rvLink.adapter = linkAdapter
        mBinding.rvLink.layoutManager = LinearLayoutManager(this)
        mBinding.rvLink.isNestedScrollingEnabled = false

        // 添加链接按钮
        mBinding.flAddLink.visibility = if (editable) View.VISIBLE else View.GONE
        mBinding.flAddLink.setOnClickListener(ActionClickListener3(this, 10))

        // 初始化文件列表适配器
        fileAdapter = FileListAdapter {
            mBinding.flAddFile.visibility = View.VISIBLE
            updateSubmitState(true)
        }
        // Overwritten later with the edit flag before the saved files are loaded.
        fileAdapter?.showDelete = true
        mBinding.rvFile.adapter = fileAdapter
        mBinding.rvFile.layoutManager = LinearLayoutManager(this)
        mBinding.rvFile.isNestedScrollingEnabled = false
        
        // 上传文件按钮

        mBinding.flAddFile.visibility = if (editable) View.VISIBLE else View.GONE
        mBinding.flAddFile.setOnClickListener(SendClickListener(this, 6))

        // 初始化快照上传适配器，横向4列
        mBinding.rvSnapshot.layoutManager = GridLayoutManager(this, 4)
        // Requests at most nine images in total: with three already shown, the limit passed is 6.
        // The "add_image" placeholder is not counted.
        snapshotAdapter = ImageSelectAdapter { contentType ->
            // 点击添加图片，选择多张图片
            pendingPickType = TYPE_PENDING_PICK_IMAGE
            // 传入当前截图数量
            val currentCount = snapshotAdapter?.getImagesExcludingAdd()?.size ?: 0
            mFilePickHelper.pickFile(9 - currentCount, contentType, true)
        }
        
        mBinding.rvSnapshot.adapter = snapshotAdapter
        
        // 先设置添加按钮（如果在编辑模式）
        if (editable) {
            // The placeholder entry is appended before the saved screenshots are added.
            snapshotAdapter?.appendItems(mutableListOf("add_image"))
        }


        // 提交按钮点击
        mBinding.tvSubmit.setOnClickListener(DispatchClickListener2(this, 7))
        mBinding.flBottom.visibility = if (editable) View.VISIBLE else View.GONE
        // 观察数据加载
        viewModel.authDataResult.observe(this, Observer {
            CommunityViewModel.Holder.INSTANCE.authDataEvent.value =
                ActionEvent(
                    Pair(
                        position,
                        it
                    )
                )
            dismissLoading()
            finish()
        })
        // 关闭加载框
        viewModel.uploadState.observe(this, Observer {
            dismissLoading()
        })
        // 刷新标签显示
        refreshLabels()

        // 回显资料文件
        val list = mutableListOf<CommonFileBean>()
        authData?.compositionFileList?.forEach {
            list.add(CommonFileBean(it.name, it.url))
        }

        fileAdapter?.showDelete = editable
        fileAdapter?.replaceItems(list)
        // When editable, five saved files keep the add button visible and six hide it.
        mBinding.flAddFile.visibility = if (editable && list.size < 6) View.VISIBLE else View.GONE
        // In read-only mode, an empty section is hidden entirely; the link and screenshot sections
        // below follow the same rule.
        if (!editable && list.isEmpty()) {
            mBinding.llWorkFile.visibility = View.GONE
        }

        linkAdapter?.editable = editable
        mBinding.flAddLink.visibility = if (editable) View.VISIBLE else View.GONE
        val linkItems = mutableListOf<CommonInputLinkBean>()
        authData?.compositionLinkList?.forEach {
            // Every saved link is given the same placeholder text.
            linkItems.add(CommonInputLinkBean(it, getString(R.string.product_auth_link_placeholder1)))
        }
        linkAdapter?.replaceItems(linkItems)
        if (!editable && linkItems.isEmpty()) {
            mBinding.llWorkLink.visibility = View.GONE
        }


        snapshotAdapter?.showDeleteButton = editable
        // A null list is treated as empty, so nothing is added and the read-only check below hides
        // the section.
        val screenshots=authData?.dataScreenshotList ?: mutableListOf()
        snapshotAdapter?.addImages(screenshots)
        if (!editable && screenshots.isEmpty()) {
            mBinding.llWorkSnapshot.visibility = View.GONE
        }
        // 设置提交按钮状态
        updateSubmitState()
    }
    
    /** 刷新标签显示	 */
    private fun refreshLabels() {
        val labels = mutableListOf<CommonLabelBean>()

        // 查找当前作品类型（从 FeedState 中获取类型名称）
        val firstLevelLabel = FeedState.createTypeList.find { it?.alias == authData?.createTypeAlias }
        
        // 添加二级标签（显示名称）
        authData?.labelAlias?.forEach {
            val secondLevelLabel = firstLevelLabel?.labels?.find { label -> label.alias == it }
            if (secondLevelLabel != null) {
                labels.add(CommonLabelBean(secondLevelLabel.alias, secondLevelLabel.name))
            }
        }

        // 添加类型名称标签，未选择类型时显示添加提示
        labels.add(CommonLabelBean(null, firstLevelLabel?.name ?: getString(R.string.str_go_add)))

        labelAdapter?.setItems(labels)
    }


    /**
     * 更新提交按钮状态
     * 标签（类型+标签）必填，资料文件或者链接不能少于2个
     * 
     * @param isAdd true: 当前数量按减去 1 计算
     *              false: 按当前数量判断
     */
    private fun updateSubmitState(isAdd: Boolean = false) {
        // Labels count only when a type is also set.
        val hasType = !authData?.createTypeAlias.isNullOrEmpty()
        val hasLabels = hasType && !authData?.labelAlias.isNullOrEmpty()
        
        // 获取当前数据项总数（文件数 + 链接数）
        val currentSize = (fileAdapter?.getDataCount() ?: 0) + (linkAdapter?.collectLinks()?.size ?: 0)
        
        // For example, two files and one link give 3, or 2 with isAdd; both reach the threshold of
        // 2.
        val effectiveSize = if (isAdd) currentSize - 1 else currentSize
        val hasMinDataItems = effectiveSize >= 2
        
        val isEnabled = hasLabels && hasMinDataItems
        // Only the alpha changes; the click listener stays attached either way.
        val alpha = if (isEnabled) 1.0f else 0.3f
        mBinding.tvSubmit.setAlpha(alpha)
    }

    object Launcher {
        /**
         * Writes the three extras that onCreate reads back under the same keys.
         */
        fun start(context: ProductAuthActivity, dataBean: ProductAuthDataBean, position:Int,flag: Boolean) {
            val intent =
                Intent(context, ProductSubmitDataActivity::class.java).apply {
                    putExtra("key_data", dataBean)
                    putExtra("key_position", position)
                    putExtra("key_flag", flag)
                }
            context.startActivity(intent)
        }
    }
}
