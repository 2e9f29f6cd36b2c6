/*
 * Shows one writing material (an image gallery, a video or an audio clip) that is fetched by id,
 * with favourite, like, comment, download and action-sheet controls. onCreate reads the id from
 * the intent and asks MaterialDetailVM for the detail. Each materialDetail emission stores
 * writingMaterial and runs init, which binds the counts, builds the banner or player for the
 * material type and wires every click handler; if the request fails, JSON passed in the "data"
 * extra is used instead. A download always passes through checkStoragePermission, then
 * checkNetworkAndLoad, then startDownload, guarded by the pendingDownload and downloading flags.
 * Like, favourite and delete results update writingMaterial in place, and setResultData hands its
 * state back to the caller.
 */
package com.netease.kol.activity.creative

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.view.photoview.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.util.getImagePermissions
import com.netease.kol.view.dialog.FlowReminderDialog
import com.netease.kol.view.dialog.MaterialCommentDialog
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.MaterialDetailVM
import com.netease.kol.vo.MediaPlayerStatusListener
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.CustomPlayManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.core.others.ViewUtils
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.Logger2
import com.netease.ntunisdk.ngplugin.common.MaterialActionSheet
import com.netease.ntunisdk.ngplugin.common.MaterialAdapter
import com.netease.ntunisdk.ngplugin.common.MaterialAnimationListener
import com.netease.ntunisdk.ngplugin.common.MaterialAnimatorListener
import com.netease.kol.activity.creative.MaterialDetailBinding
import com.netease.ntunisdk.ngplugin.common.MaterialDetailLongClickListener
import com.netease.ntunisdk.ngplugin.common.MediaDownloader
import com.netease.ntunisdk.ngplugin.common.MaterialLongClickListener
import com.netease.ntunisdk.ngplugin.common.NetworkStatus
import com.netease.ntunisdk.ngplugin.common.PageHost
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.netease.ntunisdk.ngplugin.common.WritingMaterialBannerAdapter
import com.blankj.utilcode.util.BarUtils
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.ntunisdk.ngplugin.common.gone
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.visible
import com.youth.banner.listener.OnPageChangeListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class MaterialDetailActivity : DelegatingBaseActivity(), PageHost {

    companion object {
        /**
         * Routes a download request. If the image permission for this API level is already
         * granted, it goes straight to the network check. If the "key_file_read_permission" flag
         * is still false, it shows FilePermissionDialog with PermissionGrantAction. Otherwise it
         * asks the system through permissionLauncher. It sits in the companion object so adapters
         * and dialog callbacks can pass the activity in.
         */
        fun checkStoragePermission(activity: MaterialDetailActivity) {
            when {
                // App.appContext!! throws if it is null. On API 33 and later, index 0 of
                // getImagePermissions is checked, and on older versions index 1; the request
                // branch below picks the same index, so the permission checked and the permission
                // requested always match.
                ContextCompat.checkSelfPermission(
                    App.appContext!!,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getImagePermissions()[0]
                    } else {
                        getImagePermissions()[1]
                    }
                ) == PackageManager.PERMISSION_GRANTED -> {
                    activity.checkNetworkAndLoad()
                }

                !SettingsStore.kv.decodeBool("key_file_read_permission", false) -> {
                    FilePermissionDialog(activity, PermissionGrantAction(activity)).show()
                }

                else -> {
                    val permissions = getImagePermissions()
                    activity.permissionLauncher.launch(
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissions[0]
                            } else {
                                permissions[1]
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * These are the only two values displayMode takes. A video (materialType 1) also uses
     * modeImage, which turns on the cover thumbnail, auto fullscreen and the fullscreen button in
     * setupVideoPlayer and setVideoStyle.
     */
    private val modeImage = 100
    private val modeAudio = 101

    private var displayMode: Int = modeImage
    private var currentPhotoView: PhotoView? = null
    private var flowReminderDialog: FlowReminderDialog? = null
    /**
     * Read from the "key_id" extra and 0 when absent; also used as the page title and in every
     * usage event.
     */
    var materialId: Long = 0L
    /**
     * Null until the first materialDetail emission or the JSON fallback. Most methods dereference
     * it with !!, so they may only run after init has been called.
     */
    @JvmField var writingMaterial: WritingMaterialResponse.WritingMaterials? = null
    /**
     * The y of the last ACTION_DOWN, compared against ACTION_UP in dispatchTouchEvent to detect a
     * swipe up.
     */
    private var touchDownY = 0f
    lateinit var binding: MaterialDetailBinding
    /**
     * Comes from the intent. When it is non-null, init opens the comment dialog at once; the
     * dialog's dismiss lambda sets it back to null, so the reply is passed to the dialog only
     * once.
     */
    private var commentReplyBean: CommentReplyBean? = null
    /**
     * Index of the banner page currently shown. startDownload uses it to pick which sub-item to
     * save for a collection.
     */
    var selectPosition: Int = 0
    private val viewModelLazy by viewModels<MaterialDetailVM>()
    lateinit var context: MaterialDetailActivity

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Storage access continues only when the map is non-empty and every
     * permission is granted; an empty map, as from a cancelled request, counts as a denial and
     * shows the toast.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.isNotEmpty() && permissions.values.all { it }) {
            checkNetworkAndLoad()
        } else {
            Toast.makeText(this, getString(R.string.permission_denied_message), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean(
            "素材详情页",
            "Creation_Material_Detail",
            mapOf(Pair("material_id", materialId.toString()))
        )
    }

    override fun getViewModel(): BaseViewModel {
        return getMaterialViewModel()
    }

    fun getMaterialViewModel(): MaterialDetailVM {
        return viewModelLazy
    }

    /**
     * A check result of 0 shows the network-error toast and saves nothing, 1 downloads at once,
     * and any other value first shows FlowReminderDialog, whose confirm lambda runs startDownload.
     * The dialog is created once and reused on later calls.
     */
    private fun checkNetworkAndLoad() {
        val networkCode = NetworkStatus.check(this)
        when (networkCode) {
            0 -> {
                showToast(getString(R.string.net_error_toast))
            }

            1 -> {
                startDownload()
            }

            else -> {
                if (flowReminderDialog == null) {
                    flowReminderDialog = FlowReminderDialog(this) {
                        startDownload()
                    }
                }
                flowReminderDialog?.show()
            }
        }
    }

    /**
     * Built at the end of init with MaterialDetailActionListener; the ivMore click dereferences it
     * with !!.
     */
    @JvmField var actionPanel: MaterialActionSheet? = null

    /**
     * Created only for audio materials; for other types it stays null, so the ?. calls in the
     * lifecycle methods and the status listener do nothing.
     */
    private var rotationAnimator: ObjectAnimator? = null
    /**
     * Set only by the download button. It matters only when cltType is 1: then startDownload saves
     * every sub-item and clears the flag. Paths that call checkStoragePermission without setting
     * it save only the item at selectPosition.
     */
    var pendingDownload = false
    /**
     * Makes startDownload return early while a save is running. It is set at the start of
     * startDownload and, in this class, reset only when a batch has no items.
     */
    var downloading = false
    /**
     * Set when deleteResult fires and returned to the caller under "key_delete".
     */
    private var deleted = false

    /**
     * Requires login. On the success callback of collect, favor flips between 1 and 0 and
     * favoriteCount follows; for example, favor 1 with a count of 12 becomes favor 0 with 11,
     * shown in grey. When unfavouriting, the Lottie progress is reset to 0 so the animation plays
     * from the start. The failure lambda is empty, so nothing changes when the call fails.
     */
    fun toggleFavorite() {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("素材详情页")
            return
        }
        getMaterialViewModel().collect(writingMaterial!!.id, {
            if (writingMaterial!!.favor == 1) {
                writingMaterial!!.favor = 0
                writingMaterial!!.favoriteCount--
                binding.favoriteLottie.progress = 0f
            } else {
                writingMaterial!!.favor = 1
                writingMaterial!!.favoriteCount++
            }
            binding.favoriteLottie.playAnimation()
            updateFavoriteView(writingMaterial!!.favor == 1)

        }) {}
    }

    /**
     * Red text when favourited, grey otherwise. The number goes through setCountText, so a count
     * of 0 hides the label.
     */
    private fun updateFavoriteView(isFavorite: Boolean) {
        if (isFavorite) {
            binding.tvFavNum.setTextColor(ContextCompat.getColor(this, R.color.color_e63c48))
        } else {
            binding.tvFavNum.setTextColor(ContextCompat.getColor(this, R.color.color_414449))
        }
        setCountText(binding.tvFavNum, writingMaterial!!.favoriteCount)
    }

    /**
     * Runs on every materialDetail emission and on the JSON fallback. It rebuilds the whole page
     * from writingMaterial and registers listeners again on each call.
     */
    private fun init() {

        // The starting progress of 0 or 1 puts the Lottie on its first or last frame to match the
        // stored state without playing the animation.
        if (writingMaterial!!.favor == 0) {
            binding.favoriteLottie.progress = 0f
            binding.tvFavNum.setTextColor(ContextCompat.getColor(this, R.color.color_414449))
        } else {
            binding.favoriteLottie.progress = 1.toFloat()
            binding.tvFavNum.setTextColor(ContextCompat.getColor(this, R.color.color_e63c48))
        }
        binding.favoriteLottie.addAnimatorUpdateListener(MaterialAnimatorListener(this))

        if (writingMaterial!!.isLike == 0) {
            binding.likeLottie.progress = 0f
            binding.tvLikeNum.setTextColor(ContextCompat.getColor(this, R.color.color_414449))
        } else {
            binding.likeLottie.progress = 1.toFloat()
            binding.tvLikeNum.setTextColor(ContextCompat.getColor(this, R.color.color_e6a415))
        }

        // For authorType 1, the bottom bar shows only when approveStatus is 1; statuses 0 and 2
        // hide it, and any other value leaves its visibility as it is. Every other author type
        // always shows it. dispatchTouchEvent applies the same rule to the swipe-up gesture for
        // comments.
        if (1 == writingMaterial!!.authorType) {
            when(writingMaterial!!.approveStatus) {
                0-> binding.clBottom.gone()
                1-> binding.clBottom.visible()
                2-> binding.clBottom.gone()
            }
        } else {
            binding.clBottom.visible()
        }

        setCountText(binding.tvCommentNum, writingMaterial!!.commentCount)
        setCountText(binding.tvLikeNum, writingMaterial!!.likeCount)
        binding.likeLottie.addAnimatorUpdateListener(MaterialAnimationListener(this, 1))

        // Type 0 builds the image banner, type 1 the video player and type 2 the audio view; any
        // other type builds no media view.
        when (writingMaterial!!.materialType) {
            0 -> run {
                var thumbAdapter: MaterialAdapter? = null
                val bannerAdapter: WritingMaterialBannerAdapter
                // With cltType 1, each sub-item becomes a thumbnail in a horizontal strip and a
                // banner page. A null subList leaves the run block, so the banner stays hidden and
                // gets no listeners. Otherwise the banner holds the material itself as its only
                // page. In both cases, the banner's callback enters the storage-permission flow.
                if (writingMaterial!!.cltType == 1) {
                    val subList = writingMaterial!!.subList ?: return@run
                    thumbAdapter = MaterialAdapter(subList, this, context)
                    binding.rvSubList.adapter = thumbAdapter
                    binding.rvSubList.visibility = View.VISIBLE
                    binding.rvSubList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                    bannerAdapter = WritingMaterialBannerAdapter(writingMaterial!!.subList) {
                        checkStoragePermission(this)
                    }

                } else {
                    bannerAdapter = WritingMaterialBannerAdapter(arrayListOf(writingMaterial!!)) {
                        checkStoragePermission(this)
                    }
                }

                binding.banner.setAdapter(bannerAdapter)
                binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    // Keeps selectPosition in step with the page shown, redraws the thumbnail
                    // strip and scrolls it to the same index, then moves the photo click binding
                    // to the new page.
                    override fun onPageSelected(position: Int) {
                        selectPosition = position
                        thumbAdapter?.let {
                            it.notifyDataSetChanged()
                            binding.rvSubList.smoothScrollToPosition(position)
                        }
                        bindPhotoClick(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
                binding.banner.visibility = View.VISIBLE

                // Posted because the banner's pages are not laid out yet during init;
                // bindPhotoClick would find no child view before that.
                binding.banner.post {
                    bindPhotoClick(0)
                }
            }

            1 -> {
                binding.tvName.setPadding(0, 0, 0, ViewUtils.dp2px(30F))
                binding.video.visibility = View.VISIBLE
                displayMode = modeImage
                setupVideoPlayer()
            }

            // The audio branch loads the cover into ivAudio and still plays the media through the
            // video widget. The rotation animator turns the cover once every 60000 ms and restarts
            // forever, but it is only created here; the player status listener starts it.
            2 -> {
                binding.tvName.setPadding(0, 0, 0, ViewUtils.dp2px(30F))
                binding.video.visibility = View.VISIBLE
                binding.flAudio.visibility = View.VISIBLE
                binding.ivAudioPlay.visibility = View.VISIBLE

                displayMode = modeAudio
                if (!writingMaterial!!.coverUrl.isNullOrEmpty()) {
                    binding.ivAudio.loadImageNoTransform(writingMaterial!!.coverUrl)
                }
                setupVideoPlayer()

                rotationAnimator = ObjectAnimator.ofFloat(binding.ivAudio, "rotation", 0f, 360f).apply {
                    duration = 60000
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                }
            }
        }

        // The guide overlay appears once per install: the flag is stored as true before the
        // overlay is shown, so the overlay is not shown again even if it was never tapped.
        if (!SettingsStore.kv.decodeBool("show_material_guide", false)) {
            SettingsStore.kv.encode("show_material_guide", true)
            binding.ivGuide.visibility = View.VISIBLE
            binding.ivGuide.setOnClickListener {
                it.visibility = View.GONE
            }
        }
        // Sets pendingDownload so that a collection is saved in full, not just its current page.
        binding.ivDownload.setOnClickListener {
            if (!SettingsStore.isLoggedIn()) {
                ActionLogger.trackLoginPage("素材详情页")
                return@setOnClickListener
            }
            pendingDownload = true
            checkStoragePermission(this)
        }
        binding.ivMore.setOnClickListener(DebouncedClickListener(View.OnClickListener {
            if (!SettingsStore.isLoggedIn()) {
                ActionLogger.trackLoginPage("素材详情页")
                return@OnClickListener
            }
            actionPanel!!.show(supportFragmentManager, "action_sheet")
        }))
        // Sends the like request only. The icon, count and colour change later, when praiseResult
        // fires in onCreate.
        binding.likeLottie.setOnClickListener {
            if (!SettingsStore.isLoggedIn()) {
                ActionLogger.trackLoginPage("素材详情页")
                return@setOnClickListener
            }
            getMaterialViewModel().praiseMaterial(writingMaterial!!.id)
        }
        binding.flAudio.setOnClickListener {
            toggleAudioPlay()
        }
        binding.ivAudioPlay.setOnClickListener {
            toggleAudioPlay()
        }
        binding.favoriteLottie.setOnClickListener {
            if (!SettingsStore.isLoggedIn()) {
                ActionLogger.trackLoginPage("素材详情页")
                return@setOnClickListener
            }
            toggleFavorite()
        }

        if (writingMaterial!!.authorAvatar != null) {
            binding.ivIcon.loadImageNoTransform(writingMaterial!!.authorAvatar)
        }
        binding.tvAuthorName.text = writingMaterial!!.authorName
        updateFavoriteView(writingMaterial!!.favor == 1) // 更新收藏按钮

        binding.ivTag.visibility = if (writingMaterial!!.authorType == 0) View.VISIBLE else View.GONE

        // Builds "name#game" with the '#' and the game name in blue; for "Sky#Game", the span runs
        // from index 3 to 8. A null name or game name becomes the text "null" through the string
        // template.
        val source = "${writingMaterial!!.materialName}" + "#" +
                "${writingMaterial!!.gameName}"
        val spannable = SpannableStringBuilder(source)
        val target = "#"
        // indexOf finds the first '#', so if the material name itself contains '#', the colouring
        // starts from that point.
        val startIndex = source.indexOf(target)
        val endIndex = spannable.length
        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.color_3c80ff))
        spannable.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvName.text = spannable
        binding.tvComment.setOnClickListener {
            showCommentDialog()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Compares the author id with the logged-in user's id as a string; the result decides
        // which options the action sheet is built with.
        val isArtisanUser = writingMaterial!!.authorId == SettingsStore.getUserId().toString()
        actionPanel = MaterialActionSheet(isArtisanUser, writingMaterial!!, MaterialDetailActionListener(this))

        if (commentReplyBean != null) {
            showCommentDialog()
        }
    }

    override fun getPageTitle(): String {
        return materialId.toString()
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    /**
     * A collection (cltType 1) with pendingDownload set takes the batch path and returns. Every
     * other case saves one item on the IO dispatcher: the item at selectPosition for a collection,
     * or the material's own URL.
     */
    private fun startDownload(){
        if (downloading) {
            return
        }
        downloading = true

        if (writingMaterial!!.cltType == 1 && pendingDownload) {
            pendingDownload = false
            if (!writingMaterial!!.subList.isNullOrEmpty()) {
                binding.pbDown.visible()
                binding.ivMore.hide()

                // Items are saved one after another by downLoadList. A failing item is logged and
                // skipped, so the run continues.
                getMaterialViewModel().viewModelScope.launch(Dispatchers.IO) {
                    // downLoadList gets a fresh Ref.IntRef starting at 0 and runs on the IO
                    // dispatcher in the view model's scope.
                    downLoadList(this@MaterialDetailActivity, Ref.IntRef())
                }
            } else {
                downloading = false
            }
            return
        }
        binding.pbDown.visible()
        binding.ivMore.hide()

        getMaterialViewModel().viewModelScope.launch(Dispatchers.IO) {
            val url: String
            val name: String
            if (writingMaterial!!.cltType == 1) {
                // The file name suffix counts from 1, so selectPosition 2 gives "Name-3".
                url = writingMaterial!!.subList[selectPosition].url
                name = writingMaterial!!.materialName + "-" + (selectPosition + 1)
            } else {
                url = writingMaterial!!.url
                name = writingMaterial!!.materialName
            }
            var file: File? = null
            try {
                // API 29 and later save through MediaStore, and older versions save to a file. A
                // null result and an exception both end in finishDownload's failure toast.
                file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaDownloader.downloadToMediaStore(writingMaterial!!.materialType, name, url) { progress ->
                        getMaterialViewModel().viewModelScope.launch(Dispatchers.Main) {
                            binding.pbDown.setProgress(progress)
                        }
                    }
                } else {
                    MediaDownloader.downloadToFile(writingMaterial!!.materialType, name, url) { progress ->
                        getMaterialViewModel().viewModelScope.launch(Dispatchers.Main) {
                            binding.pbDown.setProgress(progress)
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Runs on Main in every case, with the saved file or with null after a failure or an
            // exception.
            withContext(Dispatchers.Main) {
                finishDownload(this@MaterialDetailActivity, file)
            }
        }
    }

    /**
     * Acts only in audio mode. A player state of 0 starts playback, 2 pauses it and 5 resumes it;
     * any other state is ignored.
     */
    fun toggleAudioPlay() {
        if (displayMode == modeAudio) {
            when (binding.video.currentState) {
                0 -> binding.video.startPlayLogic()
                2 -> GSYVideoManager.onPause()
                5 -> GSYVideoManager.onResume()
            }
        }
    }

    override fun onBackPressed() {
        // When the player leaves window fullscreen, the back press is consumed and the page stays
        // open. Otherwise the result is set before the default back handling finishes the
        // activity.
        if (GSYVideoManager.backFromWindowFull(this)) return

        setResultData()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Inflated with no parent and then set as the content view.
        binding = MaterialDetailBinding.bind(layoutInflater.inflate(R.layout.activity_material_detail, null, false))
        setContentView(binding.root)
        setImmersiveMode(false)
        // Set before init can call setUp on the video widget, so the player uses
        // CustomPlayManager.
        PlayerFactory.setPlayManager(CustomPlayManager::class.java)
        binding.video.setOnLongClickListener(MaterialLongClickListener(this))
        binding.flAudio.setOnLongClickListener(MaterialDetailLongClickListener(this))

        materialId  = intent.getLongExtra("key_id", 0L)
        commentReplyBean = intent.getParcelableExtra("task_pull_up_comment_bean")
        getMaterialViewModel().queryMaterialDetail(materialId)
        getMaterialViewModel().materialDetail.observe(this) {
            writingMaterial = it
            init()
        }
        // On error, JSON from the "data" extra is parsed into WritingMaterials and the page is
        // built from it. Without that extra, error code 5000004 closes the page after 800 ms
        // through finishIfAlive, and any other code leaves the page open and empty.
        getMaterialViewModel().errorResponse.observe(this) {
            val data = intent.getStringExtra("data")
            if (data != null) {
                writingMaterial = Gson().fromJson(data, WritingMaterialResponse.WritingMaterials::class.java)
                Logger2.logDebug(data)
                init()
            } else {
                if (5000004L == it.errorCode) {
                    binding.tvName.postDelayed({
                        finishIfAlive()
                    }, 800)
                }
            }
        }
        // Marks the material deleted, puts the result into the intent and closes the page.
        getMaterialViewModel().deleteResult.observe(this) {
            showToast(getString(R.string.success_delete))
            deleted = true
            setResultData()
            finish()
        }
        // Flips isLike and adjusts likeCount in the same step. For example, isLike 0 with a count
        // of 9 becomes 1 with 10, shown in gold; then the animation plays.
        getMaterialViewModel().praiseResult.observe(this) {
            if (writingMaterial!!.isLike == 1) {
                writingMaterial!!.isLike = 0
                writingMaterial!!.likeCount--
                binding.tvLikeNum.setTextColor(ContextCompat.getColor(this, R.color.color_414449))
            } else {
                writingMaterial!!.isLike = 1
                writingMaterial!!.likeCount++
                binding.tvLikeNum.setTextColor(ContextCompat.getColor(this, R.color.color_e6a415))
            }
            setCountText(binding.tvLikeNum, writingMaterial!!.likeCount)
            binding.likeLottie.playAnimation()
        }
    }

    /**
     * The banner's ViewPager2 holds a RecyclerView as its first child, and the page view is looked
     * up in it by position. Only a PhotoView is kept, as currentPhotoView for the zoom check, and
     * given a click that toggles the favourite. If nothing is laid out yet, or the view is some
     * other type, nothing changes.
     */
    fun bindPhotoClick(position: Int) {
        if (binding.banner.viewPager2.childCount > 0) {
            (binding.banner.viewPager2.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(position)?.let {
                if (it is PhotoView) {
                    currentPhotoView = it
                    it.setOnClickListener {
                        toggleFavorite()
                    }
                }
            }
        }
    }

    /**
     * A swipe up is one pointer released more than 150 px above where it went down; for example,
     * down at y 900 and up at y 700 gives 200 and counts as a swipe. When the comments open, true
     * is returned, so child views never receive that ACTION_UP. For authorType 1, an approveStatus
     * other than 1 lets the event through unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownY = ev.y // 记录按下时的 Y 坐标
            }
            MotionEvent.ACTION_UP -> {
                if (ev.pointerCount == 1 && (touchDownY - ev.y > 150)) {
                    if (currentPhotoView != null && currentPhotoView!!.attacher.scale != 1f) {
                        return true // 非 1 倍率就认为是手动放大缩小，拦截
                    }

                    if (writingMaterial == null) {
                        return super.dispatchTouchEvent(ev)
                    }

                    if (1 != writingMaterial!!.authorType) {
                        reportCommentPullUp()
                        return true
                    }

                    // approveStatus 为 1 时上滑打开评论列表
                    if (writingMaterial!!.approveStatus == 1) {
                        reportCommentPullUp()
                        return true
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Opens the dialog and then logs the event with set "pull_up". The event is logged even when
     * showCommentDialog returns early for a user who is not logged in.
     */
    private fun reportCommentPullUp() {
        // 上滑打开评论的统计
        showCommentDialog()

        KolUsage.trackButtonClick(
            "点击【评论】按钮", "Comment", "Creation_Material_Detail",
            mapOf(
                "material_id" to materialId.toString(),
                "set" to "pull_up",
                "game_id" to writingMaterial!!.gameId
            )
        )
    }

    /**
     * Logs the same comment event as the swipe-up, with the caller's value for "set".
     */
    fun reportCommentClick(set: String) {

        KolUsage.trackButtonClick(
            "点击【评论】按钮", "Comment", "Creation_Material_Detail",
            mapOf(
                "material_id" to materialId.toString(),
                "set" to set,
                "game_id" to writingMaterial!!.gameId
            )
        )
    }

    /**
     * Counts below 10000 are shown as digits. Larger counts are divided by 10000 with integer
     * division and put into count_ten_thousand, so 25000 gives "2" and 19999 gives "1". Zero or a
     * negative count hides the view.
     */
    fun setCountText(view: TextView, count: Int) {
        if (count > 0) {
            view.visibility = View.VISIBLE
            // 一万及以上按“万”显示
            view.text = if (count < 10000) {
                count.toString()
            } else {
                getString(R.string.count_ten_thousand, (count / 10000).toString())
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * In modeImage, the cover is loaded as a bitmap through Glide and becomes the player's
     * thumbnail. Audio mode skips the thumbnail because the cover is shown in ivAudio. Auto
     * fullscreen also follows the mode.
     */
    private fun setupVideoPlayer() {
        if (displayMode == modeImage) {
            Glide.with(context).asBitmap().load(writingMaterial!!.coverUrl).centerCrop()
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val imageView = ImageView(context)
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView.setImageBitmap(resource)
                        binding.video.setThumbImageView(imageView)
                    }
                })
        }

        // 设置全屏按钮图标
        binding.video.setEnlargeImageRes(R.mipmap.video_enlarge)

        // 设置视频URL
        val source1 = writingMaterial!!.url
        binding.video.setUp(source1, true, "")

        // 设置自动进入全屏
        binding.video.setAutoFullWithSize(displayMode == modeImage)

        // 是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        binding.video.setNeedAutoAdaptation(true)

        // Styling and the status listener are applied after setUp.
        setVideoStyle()
        setVideoPlayerListeners()
    }

    /**
     * 设置进度条样式、返回键与全屏按钮
     */
    private fun setVideoStyle() {
        val progressDraw: Drawable? = ContextCompat.getDrawable(this, R.drawable.progress)
        val bar: Drawable? = ContextCompat.getDrawable(this, R.drawable.video_seek_progress)
        binding.video.setBottomShowProgressBarDrawable(progressDraw, bar)

        val vpdrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.progress)
        binding.video.setBottomProgressBarDrawable(vpdrawable)

        val viewDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.video_new_volume_progress_bg)
        binding.video.setDialogVolumeProgressBar(viewDrawable)

        // 返回键
        binding.video.backButton.visibility = View.GONE
        // The fullscreen button shows only in modeImage, so audio playback never offers
        // fullscreen.
        binding.video.fullscreenButton.visibility = if (displayMode == modeImage) View.VISIBLE else View.GONE
        binding.video.fullscreenButton.setOnClickListener {
            binding.video.startWindowFullscreen(this, false, true)
        }
    }

    /**
     * In audio mode, status 101 starts or resumes the rotation and hides the play icon, while 100
     * and 102 pause the rotation and show the icon again. isStarted tells the first start apart
     * from a resume after a pause. In modeImage, every status is ignored.
     */
    private fun setVideoPlayerListeners() {
        binding.video.setStatusListener(object : MediaPlayerStatusListener{
            override fun onMediaPlayerStatusChange(state: Int) {
                when (state) {
                    100 -> {
                        if (displayMode == modeAudio) {
                            rotationAnimator?.pause()
                            binding.ivAudioPlay.visibility = View.VISIBLE
                        }
                    }

                    101 -> {
                        if (displayMode == modeAudio) {
                            if ((rotationAnimator?.isStarted == true)) {
                                rotationAnimator?.resume()
                            } else {
                                rotationAnimator?.start()
                            }
                            binding.ivAudioPlay.visibility = View.INVISIBLE
                        }
                    }

                    102 -> {
                        if (displayMode == modeAudio) {
                            rotationAnimator?.pause()
                            binding.ivAudioPlay.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    /**
     * Only sets a result when writingMaterial is loaded; otherwise the caller gets the default
     * result. The extras carry the id, like flag, like count, favour flag and deleted flag.
     */
    private fun setResultData() {
        writingMaterial?.let {
            val resultIntent = Intent().apply {
                putExtra("key_id", it.id)
                putExtra("key_flag", it.isLike)
                putExtra("key_number", it.likeCount)
                putExtra("key_favor", it.favor)
                putExtra("key_delete", deleted)
            }
            setResult(Activity.RESULT_OK, resultIntent)
        }
    }

    /**
     * Every finish, including the back press and the delete path, closes with the bottom slide
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out)
    }

    /**
     * Releases all players and cancels the rotation, then clears the field, so a late status
     * change cannot restart it.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()

        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    /**
     * Pauses playback and the rotation. The lottery read timer is paused here and restarted in
     * onResume, so it counts only while the page is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        rotationAnimator?.pause()

        val lotteryDelegate = this.lotteryTaskDelegate
        if (lotteryDelegate != null && lotteryDelegate.isBrowseTaskApplicable()) {
            lotteryDelegate.pauseReadTimer()
        }
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()

        val lotteryDelegate = this.lotteryTaskDelegate
        if (lotteryDelegate != null && lotteryDelegate.isBrowseTaskApplicable()) {
            lotteryDelegate.startReadTimer()
        }

        // The status bar is painted black again on every resume.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.black))
    }

    /**
     * Requires login. The dialog gets the pending commentReplyBean. onSelect updates the comment
     * count, onRefresh enters the storage-permission flow, onBack toggles the favourite, and the
     * trailing lambda clears the reply bean so it is not reused.
     */
    fun showCommentDialog() {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("素材详情页")
            return
        }
        MaterialCommentDialog(writingMaterial!!, materialId, commentReplyBean, object : MaterialCommentDialog.CommentActionListener {
            override fun onSelect(commentCount: Int) {
                setCountText(binding.tvCommentNum, commentCount)
            }
            override fun onRefresh() {
                checkStoragePermission(this@MaterialDetailActivity)
            }
            override fun onBack() {
                toggleFavorite()
            }
        }) {
            commentReplyBean = null
        }.show(supportFragmentManager, "comment_dialog")
    }

    /**
     * Used by the delayed close after an error; it skips finish if the activity began finishing or
     * was destroyed during the 800 ms wait.
     */
    private fun finishIfAlive() {
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }
}
