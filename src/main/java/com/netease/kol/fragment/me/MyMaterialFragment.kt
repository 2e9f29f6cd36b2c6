/*
 * Shows the signed-in user's uploaded materials in a two-column grid that loads more pages as it
 * scrolls, and runs new uploads from an upload dialog. Pages are requested through
 * mineViewModel.queryList and arrive through the writingMaterial observer, with isLoading and
 * pageIndex shared between the scroll listener, loadMaterials and that observer.
 * handleUploadIntent stores each upload in pendingUploads under its start time and starts it
 * through uploadViewModel. Progress reports and completion only act while that key is still
 * present, and submitPendingMaterial removes the key, submits the material and reloads the first
 * page.
 */
package com.netease.kol.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.kol.adapter.me.MyMaterialAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MaterialUploadVM
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.ImageData
import com.netease.kol.vo.UploadMaterialRequestBean
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ListPanelBinding2
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.UploadCallback
import com.netease.ntunisdk.ngplugin.common.UploadMaterialDialog
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.ntunisdk.ngplugin.common.showView
import java.util.HashMap

class MyMaterialFragment : BaseUsageFragment() {

    private val mineViewModel: MineViewModel by viewModels()
    private val uploadViewModel: MaterialUploadVM by viewModels()
    val binding by fragmentViewBinding(ListPanelBinding2::inflate, this)
    lateinit var materialAdapter: MyMaterialAdapter
    private var uploadDialog: UploadMaterialDialog? = null
    /**
     * The last non-empty page response; its totalPage is the upper bound that loadMaterials checks
     * before requesting a page.
     */
    private var materialResponse: WritingMaterialResponse? = null
    /**
     * Set by loadMaterials and cleared by the writingMaterial observer on every emission,
     * including null or empty ones.
     */
    private var isLoading = false
    private var hasMorePages = true
    /**
     * One-based page number; 1 means the list is replaced rather than appended to.
     */
    private var pageIndex = 1

    /**
     * Keyed by the millisecond an upload started. Entries are removed on cancel, failure or
     * submission, so later callbacks for a removed key do nothing. A second upload started in the
     * same millisecond replaces the first entry.
     */
    private val pendingUploads = HashMap<Long, UploadMaterialRequestBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KolUsage.trackClickView(
            screenName = "mine_material_management",
            elementId = "material_uploading",
            elementContent = "点击【上传素材】按钮",
            other = null
        )
        val context = requireActivity()
        // The adapter's praise callback forwards the material id to the view model.
        materialAdapter = MyMaterialAdapter({ materialId ->
            mineViewModel.praiseMaterial(materialId)
        }, context)

        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE, items stay in the column they were placed in rather than being
        // moved to fill gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        val materialList = binding.recyclerView
        materialList.layoutManager = layoutManager

        // Both casts below set the same flag, and both assume the list keeps its default
        // DefaultItemAnimator. Turning off change animations and using a zero change duration
        // makes in-place item updates redraw without a fade.
        materialList.adapter = materialAdapter
        (materialList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations =
            false

        (materialList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        materialList.itemAnimator?.changeDuration = 0

        val materialBack = binding.closeImage
        materialBack.setOnSafeClickListener { requireActivity().finish() }

        val materialUpload = binding.backImage

        materialUpload.setOnSafeClickListener {
            KolUsage.trackButtonClick(
                screenName = "mine_material_management",
                elementId = "material_uploading",
                elementContent = "点击【上传素材】按钮",
                other = null
            )
            // The dialog is created once and then reused. Its cancel callback drops the pending
            // entry, so later progress and completion for that id are ignored.
            if (uploadDialog == null) {
                uploadDialog = UploadMaterialDialog(object : UploadMaterialDialog.UploadListener {
                    override fun onUploadCancelled(id: Long) {
                        pendingUploads.remove(id)
                    }
                })
            }
            uploadDialog?.show(childFragmentManager, "")
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // False means the list cannot scroll further down, i.e. it is at the bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        // only advance the page when no request is pending, so pages are not skipped
                        if (hasMorePages && !isLoading) {
                            // For example, at the bottom of page 2 of 3, pageIndex becomes 3 and
                            // that page is requested.
                            pageIndex++
                            loadMaterials()
                        }
                    }
                }
            }

        })

        mineViewModel.writingMaterial.observe(viewLifecycleOwner) { response ->
            isLoading = false
            // A null or empty response on a later page leaves the list and hasMorePages unchanged.
            if (response != null && response.list.size > 0) {
                materialResponse = response
                // For example, with totalPage 3, receiving page 3 sets this to false and stops
                // further scroll loads.
                hasMorePages = pageIndex != response.totalPage
                if (1 == pageIndex) {
                    materialAdapter.replaceItems(response.list)
                } else {
                    materialAdapter.appendItems(response.list)
                }
                // 展示素材列表
                binding.toolbarContainer.hideView()
                binding.recyclerView.showView()
            } else if (1 == pageIndex) {
                // 没有素材，展示空白页
                binding.toolbarContainer.showView()
                binding.recyclerView.hideView()
            }
        }

        // Maps numeric codes to readable labels for tracking: statuses 0 and 5 both report as
        // pending review, 2 and 6 both report as rejected, and any unlisted code becomes an empty
        // string.
        materialAdapter.onMaterialClick = {
            KolUsage.trackButtonClick(
                screenName = "mine_material_management",
                elementId = "material_management_list_link",
                other = mapOf(
                    "material_id" to it.id.toString(),
                    "material_type" to when(it.materialType) {
                        0 -> "图片"
                        1 -> "视频"
                        2 -> "音频"
                        else -> ""
                    },
                    "game_id" to it.gameId,
                    "show_type" to if (1 == it.cltType) "合辑" else "单个素材",
                    "verify_type" to when(it.approveStatus) {
                        0 -> "待审核"
                        1 -> "审核通过"
                        2 -> "不通过"
                        5 -> "待审核"
                        6 -> "不通过"
                        else -> ""
                    }
                ),
                elementContent = "点击素材管理中的任意素材"
            )
        }

        // Requests the first page when the view is created.
        loadMaterials()
    }

    private fun loadMaterials() {
        if (isLoading) return
        // Stops a request past the last known page. For example, with totalPage 2 and pageIndex 3
        // it returns without a query. Before any response has arrived there is no bound.
        materialResponse?.takeIf { pageIndex > it.totalPage }?.let {
            return
        }
        isLoading = true
        val userId = SettingsStore.getUserId()
        mineViewModel.queryList(pageIndex, userId, null)
    }

    fun handleUploadIntent(data: Intent?) {
        // The intent, its extras, gameId and name must all be present, or the non-null assertions
        // throw.
        val bundle = data!!.extras!!
        val type = bundle.getInt("type")
        val gameId = bundle.getString("gameId")!!
        val name = bundle.getString("name")!!
        val duration = bundle.getInt("duration")
        val coverLocalPath = bundle.getString("coverLocalPath")
        val uploadBean = UploadMaterialRequestBean(
            gameId, name, "", 0,
            0, null, type, 0, null, duration, coverLocalPath
        )

        // This timestamp is the upload's key in pendingUploads and in the dialog.
        val time = System.currentTimeMillis()
        if (type == 0) {
            // 图片
            val list: List<ImageData>? = Gson().fromJson(
                bundle.getString("imageData"),
                object : TypeToken<List<ImageData>>() {}.type
            )
            // A missing or empty image list returns before anything is registered or shown in the
            // dialog.
            if (list.isNullOrEmpty()) return
            pendingUploads[time] = uploadBean
            uploadBean.url = list[0].url
            Logger3.log("materialFileUrl!!:${uploadBean.url}")
            uploadDialog?.addUpload(time, uploadBean)
            uploadViewModel.uploadImage(
                list,
                object : UploadCallback() {
                    override fun onProgress(current: Long, max: Long) {
                        if (list.isNotEmpty() && max > 0) {
                            if (pendingUploads.containsKey(time)) {
                                // The percentage is divided by the image count. For example,
                                // current 50 of max 100 with 3 images gives 50 / 3 = 16.
                                val progress = (current * 100 / max).toInt() / list.size
                                uploadDialog!!.addProgress(progress, time)
                            }
                        }
                    }

                    override fun onSuccess(fileUrl: String) {
                        Logger3.log("materialFileUrl22:${fileUrl}")
                    }

                    override fun onFailure(code: Int, msg: String) {
                        Logger3.log("materialFileUrl33:${code}")
                        pendingUploads.remove(time)
                    }
                },
            ) {
                // The lambda receives the uploaded image list; the first entry supplies the url
                // and dimensions.
                if (pendingUploads.containsKey(time)) {
                    pendingUploads[time]?.run {
                        // Destructuring follows ImageData's component order: url, then height, then
                        // width.
                        val (url, w, h) = it[0]
                        // Given the component order noted above, w holds the height and h the
                        // width, so these swapped names still put each dimension into its matching
                        // field.
                        this.width = h
                        this.height = w
                        this.url = url
                        this.coverUrl = url
                        Logger3.log("materialFileUrl44:${url}")
                        // Several images turn the upload into a collection that carries the full
                        // list as subList.
                        if (it.size > 1) {
                            this@run.cltType = 1
                            this@run.subList = it
                        }
                        submitPendingMaterial(time)
                    }
                }
            }
        } else {
            // 视频
            val json = bundle.getString("coverData")
            // The cover JSON supplies the dimensions. Its url is used only when non-empty;
            // otherwise a cover is derived once the file finishes uploading.
            val cover: ImageData = Gson().fromJson(json, ImageData::class.java)
            uploadBean.run {
                this.height = cover.height
                this.width = cover.width
                if (!TextUtils.isEmpty(cover.url)) {
                    this.coverUrl = cover.url
                }
            }
            val filePath = bundle.getString("filePath")
            pendingUploads[time] = uploadBean
            uploadBean.url = filePath!!

            // Unlike the image branch, this asserts that the dialog exists.
            uploadDialog!!.addUpload(time, uploadBean)
            uploadViewModel.uploadFile(
                filePath,
                object : UploadCallback() {
                    override fun onProgress(current: Long, max: Long) {
                        if (pendingUploads.containsKey(time) && max > 0) {
                            // A single file, so the full percentage is set directly. For example,
                            // 30 of 120 gives 25.
                            val progress = (current * 100 / max).toInt()
                            uploadDialog!!.setProgress(progress, time)
                        }
                    }

                    override fun onSuccess(fileUrl: String) {
                    }

                    override fun onFailure(code: Int, msg: String) {
                        pendingUploads.remove(time)
                    }
                },
            ) {
                Logger3.log("materialFileUrl:$it")
                if (pendingUploads.containsKey(time)) {
                    pendingUploads[time]?.run {
                        if (TextUtils.isEmpty(this.coverUrl)) {
                            // Without a cover from the intent, the cover is the uploaded file's
                            // URL with the vframe query appended.
                            this.coverUrl = "$it?fop=vframe"
                        }
                        this.url = it
                        submitPendingMaterial(time)
                    }
                }
            }
        }
    }

    private fun submitPendingMaterial(time: Long) {
        // Removing the entry before submitting means a repeated completion for the same key cannot
        // submit twice. It also stops later progress updates for that key.
        if (pendingUploads.containsKey(time)) {
            val material = pendingUploads[time]
            pendingUploads.remove(time)
            uploadDialog!!.setProgress(100, time)
            material?.run {
                uploadViewModel.submitMaterial(
                    this,
                    {
                        SourceBuffers.showToastWithIcon(resources.getString(com.netease.kol.R.string.publish_submitted_successfully),
                            0)
                        // Resetting to page 1 makes the observer replace the list with fresh
                        // results. This calls queryList directly, so isLoading is not set for this
                        // request.
                        pageIndex = 1
                        mineViewModel.queryList(pageIndex, SettingsStore.getUserId(), null)
                    },
                    {},
                )
            }
        }
    }
}
