/*
 * Screen where a user fills in figures for one work record (counts and a work link) and attaches
 * jpg or png images. onCreate reads the record, platform code and list index from the intent, then
 * asks the view model for the platform's field config. When that list arrives, the adapter is
 * filled with one input item per configured field, a link item, an image title and the image
 * items. Adapter callbacks write edits back into workData and the item list. Image picks and
 * deletes keep uploadedImagePaths and currentPickPhotoNum in step with the list.
 * updateSubmitButton is called after each change.
 */
package com.netease.kol.activity.applypaper

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.viewmodel.SubmitPaperWorkVM
import com.netease.kol.vo.DateReclamationWork
import com.netease.kol.vo.SubmitPaperWorkItem
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.ActivitySubmitPaperWorkBinding
import com.netease.ntunisdk.ngplugin.common.BaseActivity2
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.PaperAdapter
import com.netease.ntunisdk.ngplugin.common.SendClickListener
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

class SubmitPaperWorkActivity : BaseActivity2(),
    FilePickHelper.OnFilesPickedListener {
    private lateinit var binding: ActivitySubmitPaperWorkBinding
    private val viewModel: SubmitPaperWorkVM by viewModels()
    private lateinit var mFilePickHelper: FilePickHelper
    private var contentAdapter: PaperAdapter? = null
    /**
     * Count of local images in the list. It rises on each pick and each preloaded image, falls on
     * each delete, and is what the add action checks against its cap of three.
     */
    private var currentPickPhotoNum = 0
    /**
     * Starts empty, then takes the intent extra, and is overridden by the record's own code if it
     * has one.
     */
    private var platformCode: String? = ""
    var workData: DateReclamationWork? = null      //申请记录数据
    /**
     * Echoed back through pageIndexEvent when the user deletes this record; stays -1 if the caller
     * passed no index.
     */
    var indexInUploadDialog: Int = -1             // 在上传弹窗中的索引，默认为-1
    /**
     * Paths in the same order as the work_pic_local_file items, filled both from picks and from
     * the record's preloaded images.
     */
    val uploadedImagePaths = ArrayList<String>()

    /**
     * Only the first path is used, and its suffix check ignores case: "a.PNG" passes, while
     * "a.jpeg" is rejected because it ends in "jpeg", not "jpg".
     */
    override fun onFilesPicked(filePaths: ArrayList<String>) {
        if (!filePaths[0].endsWith(
                "jpg", true
            ) && !filePaths[0].endsWith(
                "png", true
            )
        ) {
            showToast(getString(R.string.only_jpg_png_hint))
            return
        }
        val filePath = filePaths[0]
        // Does nothing until the adapter holds items, so a pick that returns before the platform
        // list has loaded is dropped.
        val currentList = contentAdapter?.items ?: return

        if (currentList.isNullOrEmpty()) return

        // 移除"选择图片"按钮（默认选图或多图选择）
        val selectIndex = currentList.indexOfFirst {
            it.itemType == "work_pic_empty_pick" || it.itemType == "work_pic_multi_pick"
        }
        if (selectIndex != -1) {
            currentList.removeAt(selectIndex)
        }
        uploadedImagePaths.add(filePath)

        // 添加本地文件图片和"选择图片"按钮
        val localPicItem = SubmitPaperWorkItem("work_pic_local_file", filePath, "", false)
        val localPicDefault = SubmitPaperWorkItem("work_pic_multi_pick", "", "", false)
        // The picker item is removed and added again at the end so it always follows the newest
        // image: [title, pic A, multi] becomes [title, pic A, pic B, multi].
        currentPickPhotoNum++
        updateSubmitButton()
        currentList.add(localPicItem)
        currentList.add(localPicDefault)
        contentAdapter?.notifyDataSetChanged()
    }

    // 按下时收起软键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }
    /**
     * Submit is enabled as soon as any item has non-empty content, which includes prefilled
     * counts, the link and local image items whose content is a file path; when disabled it is
     * drawn at half opacity.
     */
    private fun updateSubmitButton() {
        val isFillCheck = contentAdapter?.items?.any { !it.itemContent.isNullOrEmpty() } ?: false
        binding.btnSubmit.isEnabled = isFillCheck
        binding.btnSubmit.alpha = if (isFillCheck) 1.0f else 0.5f
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubmitPaperWorkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The helper is created here and attached to the lifecycle during onCreate, so it is ready
        // before the adapter's add action can call pickSingleFile.
        mFilePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(mFilePickHelper)

        platformCode = intent.getStringExtra("platform_code")
        indexInUploadDialog = intent.getIntExtra("index_in_upload_dialog", -1)
        // A missing extra gives an empty record, so workData is non-null from here on.
        workData = intent.getParcelableExtra<DateReclamationWork>("work_data_bean") ?: DateReclamationWork()
        // Delete is shown only when the incoming record already carries a platform code.
        binding.tvDelete.visibility = if (!workData?.platformCode.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The record's code wins over the extra. With extra "A" and record code "B", platformCode
        // becomes "B". With a record that has no code and extra "A", the record is given "A".
        if (!workData?.platformCode.isNullOrEmpty()) {
            platformCode = workData?.platformCode
        }
        if (!platformCode.isNullOrEmpty()) {
            workData?.platformCode = platformCode
        }
        ImageLoader.loadImageNoTransform(
            binding.ivIcon, intent.getStringExtra("platform_icon") ?: ""
        )

        contentAdapter = PaperAdapter()
        val llManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            layoutManager = llManager
            adapter = contentAdapter
        }
        binding.ivClose.setOnSafeClickListener {
            finish()
        }
        binding.tvDelete.setOnSafeClickListener {
            // Posts this record's index on the shared community event so the upload dialog can act
            // on it, then closes.
            CommunityViewModel.Holder.INSTANCE.pageIndexEvent.postValue(ActionEvent(indexInUploadDialog))
            finish()
        }
        binding.btnSubmit.setOnClickListener(SendClickListener(this, 3))


        // Count fields are parsed as Int and empty text becomes 0. Text like "12a", or a number
        // too large for Int, throws NumberFormatException, and the catch below skips the remaining
        // updates for that edit. workUrl is stored as typed. Other types only update the item
        // content.
        contentAdapter?.onSubmitText = { type, content, bean, position ->
            try {
                // 更新workData中对应的字段值
                when (type) {
                    "diggCount" -> {
                        workData?.diggCount = if (content.isNullOrEmpty()) 0 else content.toInt()
                    }
                    "playCount" -> {
                        workData?.playCount = if (content.isNullOrEmpty()) 0 else content.toInt()
                    }
                    "shareCount" -> {
                        workData?.shareCount = if (content.isNullOrEmpty()) 0 else content.toInt()
                    }
                    "favoriteCount" -> {
                        workData?.favoriteCount = if (content.isNullOrEmpty()) 0 else content.toInt()
                    }
                    "coinCount" -> {
                        workData?.coinCount = if (content.isNullOrEmpty()) 0 else content.toInt()
                    }
                    "commentCount" -> {
                        workData?.commentCount = if (content.isNullOrEmpty()) 0 else content.toInt()
                    }
                    "workUrl" -> {
                        workData?.workUrl = content
                    }
                }

                // 更新adapter中对应item的content
                if (position < contentAdapter?.items!!.size) {
                    contentAdapter?.items!![position].itemContent = content
                }
                updateSubmitButton()

            } catch (e: NumberFormatException) {
                val index = INITIAL_INDEX
                 // The button state is refreshed even when the parse failed.
                 updateSubmitButton()
            }
        }
        // The cap is checked only here, before opening the picker; the toast shows the current
        // count.
        contentAdapter?.onAddImage = {
            if (currentPickPhotoNum >= 3) {
                showToast(
                    getString(
                        R.string.string_0940,
                        currentPickPhotoNum.toString()
                    )
                )
            } else {
                mFilePickHelper.pickSingleFile("image/*")
            }
        }
        // The number of images is taken before removal to decide whether the image section becomes
        // empty.
        contentAdapter?.onDelete = { position, filePath ->
            // 删除图片时同步删除对应item
            val currentList = contentAdapter?.items
            if (!currentList.isNullOrEmpty()) {
                var uploadedImageCount = currentList.count { it.itemType == "work_pic_local_file" }
                // 删除图片
                currentList.removeAt(position)
                if (filePath != null) {
                    uploadedImagePaths.remove(filePath)
                }
                // This assumes the last item is the multi-pick button. [title, pic, multi] with
                // pic deleted becomes [title, multi], then [title], then [title, empty-pick].
                if (uploadedImageCount <= 1) {  //如果原来图片只有一张，删除后需要换回默认选图按钮
                    // 移除最后一项，再添加默认选图按钮
                    val lastIndex = currentList.size
                    if (lastIndex > 0) {
                        currentList.removeAt(lastIndex - 1)
                    }
                    currentList.add(SubmitPaperWorkItem("work_pic_empty_pick", "", "", false))
                }
                currentPickPhotoNum -= 1
                updateSubmitButton()
                contentAdapter?.notifyDataSetChanged()
            }
        }
        // Only the first platform entry's config is used, and an empty or null result leaves the
        // list unchanged.
        viewModel.platformInfoList.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                val newList = ArrayList<SubmitPaperWorkItem>()
                val itemList = list[0].dataRecycleConfigList
                // 构造基本字段数据项
                if (!itemList.isNullOrEmpty()) {
                    // Each configured field becomes an input item prefilled from workData by
                    // buildSubmitItem.
                    itemList.forEachIndexed { index, name ->
                        newList.add(
                            buildSubmitItem(
                                this@SubmitPaperWorkActivity,
                                name.fieldKey,
                                name.fieldName
                            )
                        )
                    }
                }
                // 事先构造了 作品链接的 item
                newList.add(
                    buildSubmitItem(
                        this@SubmitPaperWorkActivity,
                        "workUrl",
                        ""
                    )
                )
                // The image title always comes before the image items and their picker button.
                newList.add(
                    SubmitPaperWorkItem(
                        "work_pic_title",
                        "",
                        "",
                        false
                    )
                )

                // Preloaded images count toward the cap and are tracked as uploaded paths, the
                // same as picked ones.
                val itemImageList = workData?.toBeUploadImageList
                if (itemImageList.isNullOrEmpty()) {
                    newList.add(SubmitPaperWorkItem("work_pic_empty_pick", "", "", false))
                } else {
                    itemImageList.forEachIndexed { index, url ->
                        currentPickPhotoNum += 1
                        newList.add(SubmitPaperWorkItem("work_pic_local_file", url, "", false))
                        uploadedImagePaths.add(url)
                    }
                    // 最后一个默认多张图片选择按钮
                    newList.add(SubmitPaperWorkItem("work_pic_multi_pick", "", "", false))
                }
                // setItems replaces the whole list, so each new emission rebuilds every item from
                // workData.
                contentAdapter?.setItems(newList)
                updateSubmitButton()
            }
        }
        // The observer is registered before the request, so the result is handled by the code
        // above; an empty code is sent if no source supplied one.
        viewModel.getPlatformInfoList(platformCode.orEmpty())
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0

        /**
         * Prefills each item from the current workData: a null count gives "" so the field shows
         * empty. The link item drops the tip. An unknown key yields an item with an empty type
         * that keeps its tip.
         */
        @JvmStatic
     fun buildSubmitItem(context: SubmitPaperWorkActivity, itemType: String?, itemTips: String?): SubmitPaperWorkItem {
            return when (itemType) {
                "diggCount" ->
                    SubmitPaperWorkItem("diggCount", context.workData?.diggCount?.toString() ?: "", itemTips, false)

                "playCount" ->
                    SubmitPaperWorkItem("playCount", context.workData?.playCount?.toString() ?: "", itemTips, false)

                "shareCount" ->
                    SubmitPaperWorkItem("shareCount", context.workData?.shareCount?.toString() ?: "", itemTips, false)

                "favoriteCount" ->
                    SubmitPaperWorkItem("favoriteCount", context.workData?.favoriteCount?.toString() ?: "", itemTips, false)

                "coinCount" ->
                    SubmitPaperWorkItem("coinCount", context.workData?.coinCount?.toString() ?: "", itemTips, false)

                "commentCount" ->
                    SubmitPaperWorkItem("commentCount", context.workData?.commentCount?.toString() ?: "", itemTips, false)

                "workUrl" ->
                    SubmitPaperWorkItem("workUrl", context.workData?.workUrl ?: "", "", false)

                else -> SubmitPaperWorkItem("", "", itemTips, false)
            }
        }
    }
}
