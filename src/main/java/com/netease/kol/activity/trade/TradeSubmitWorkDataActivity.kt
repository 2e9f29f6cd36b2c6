/*
 * Collects a trade work's publication data and prefills it from a TradeWorkMaterial passed in the
 * intent. The data covers post time, view or play counts, view time, likes, comments, shares, a
 * link and up to six attached files. onCreate attaches a listener object to each input, switches
 * the layout between video (contentType 2) and image-text modes, and fills the fields from the
 * material. Picked files reach the list through onFilesPicked, and refreshSubmitState dims or
 * restores the submit button from the current field values. When the view model's snapshotLiveData
 * emits, the links are stored on the material, the material is published through the shared
 * CommunityViewModel event, and the screen closes.
 */
package com.netease.kol.activity.trade

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.viewmodel.trade.TradeWorkBoardVM
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.trade.TradeWorkMaterial
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher
import com.netease.ntunisdk.ngplugin.common.BlurViewScrollListener
import com.netease.ntunisdk.ngplugin.common.CommentCountWatcher
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ClickHandler2
import com.netease.ntunisdk.ngplugin.common.FileListAdapter
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LikeCountWatcher
import com.netease.ntunisdk.ngplugin.common.ViewClickListener
import com.netease.ntunisdk.ngplugin.common.ShareCountWatcher
import com.netease.ntunisdk.ngplugin.common.SubmitClickListener
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher5
import com.netease.ntunisdk.ngplugin.common.TradeSubmitBinding
import com.netease.ntunisdk.ngplugin.common.WorkDataTextWatcher
import com.netease.ntunisdk.ngplugin.common.WorkLinkTextWatcher
import com.netease.ntunisdk.ngplugin.common.WorkViewCountWatcher
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class TradeSubmitWorkDataActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {
    lateinit var binding: TradeSubmitBinding
    /**
     * Read from the "key_bean" extra in onCreate. It stays null when the extra is absent, in which
     * case no field is prefilled and the snapshot result is not published.
     */
    var material: TradeWorkMaterial? = null
    var adapter: FileListAdapter? = null
    val viewModel: TradeWorkBoardVM by viewModels()

    lateinit var filePickHelper: FilePickHelper
    var pendingCount: Int = 0

    /**
     * Only the first picked path becomes a CommonFileBean, named after the file's last path
     * segment. An empty list makes urls[0] throw, the catch swallows it, and nothing is added.
     */
    override fun onFilesPicked(urls: ArrayList<String>) {
        try {
            val path = urls[0]
            val file = File(path)
            val bean = CommonFileBean(file.name, path)
            adapter?.appendItems(listOf(bean))
            // Once the list holds six or more items the add-file entry is hidden. The item-click
            // callback set in onCreate makes it visible again.
            if ((adapter?.getDataCount() ?: 0) >= 6) {
                binding.addFileLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On every finger-down the soft keyboard is hidden before the event is passed on, so a tap
     * outside an input closes the keyboard and still reaches the view under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }

    // The submit button stays dimmed until every required field has a value.
    fun refreshSubmitState() {
        // Each check can only clear the flag, so it stays true only when every checked field is
        // non-empty. For example, image-text work with everything filled but the link gets alpha
        // 0.3. Only the alpha changes here; the submit click listener stays attached.
        var canSubmit = true
        if(binding.postTimeText.text.toString().isNullOrEmpty() == true){
            canSubmit = false
        }
        if ( binding.likeInput.text.toString().isNullOrEmpty() == true) {
            canSubmit = false
        }
        if ( binding.commentInput.text.toString().isNullOrEmpty() == true) {
            canSubmit = false
        }
        if (binding.shareInput.text.toString().isNullOrEmpty() == true) {
            canSubmit = false
        }
        if ( binding.linkInput.text.toString().isNullOrEmpty() == true) {
            canSubmit = false
        }
        // Video work (contentType 2) requires the play count and view time instead of the view
        // count. Any other value, or a null material, requires the view count.
        if (material?.contentType == 2){
            if ( binding.playCountInput.text.toString().isNullOrEmpty() == true){
                canSubmit = false
            }
            if ( binding.viewTimeInput.text.toString().isNullOrEmpty() == true){
                canSubmit = false
            }
        }else{
            if ( binding.viewInput.text.toString().isNullOrEmpty() == true){
                canSubmit = false
            }
        }
        binding.submitButton.alpha = if (canSubmit) 1.0f else 0.3f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TradeSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        filePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)
        material = intent?.getParcelableExtra<TradeWorkMaterial>("key_bean")

        binding.backButton.setOnClickListener(ClickDispatcher(this, 12))

        binding.scrollView.setOnScrollChangeListener(
            BlurViewScrollListener(this)
        )

        binding.deleteText.setOnClickListener(ClickHandler2(this, 8))

        binding.postTimeText.setOnClickListener(ClickDispatcher5(this, 12))

        // Each input gets its own watcher bound to this activity. They are attached before the
        // prefill below, so the setText calls later in onCreate also reach them.
        binding.playCountInput.addTextChangedListener(WorkViewCountWatcher(this))

        binding.viewTimeInput.addTextChangedListener(WorkDataTextWatcher(this))

        binding.viewInput.addTextChangedListener(WorkViewCountWatcher(this))

        binding.likeInput.addTextChangedListener(LikeCountWatcher(this))

        binding.commentInput.addTextChangedListener(CommentCountWatcher(this))

        binding.shareInput.addTextChangedListener(ShareCountWatcher(this))

        binding.linkInput.addTextChangedListener(WorkLinkTextWatcher(this))

        binding.moreText.setOnClickListener(ViewClickListener(this, 9))

        // contentType 2 is treated as video. Any other value, or a missing material, takes the
        // image-text branch.
        var isVideo = material?.contentType == 2
        if (isVideo){//视频
            binding.watchCountLayout.visibility = View.VISIBLE
            binding.watchTimeLayout.visibility = View.VISIBLE
            binding.playCountLayout.visibility = View.GONE
            binding.titleText.text = (getString(R.string.trade_work_video_data))
            binding.subtitleText.text = (getString(R.string.trade_required_data_video))
            binding.headerText.text = (getString(R.string.trade_video_play_data))
        }else{//图文
            binding.watchCountLayout.visibility = View.GONE
            binding.watchTimeLayout.visibility = View.GONE
            binding.playCountLayout.visibility = View.VISIBLE
            binding.titleText.text = (getString(R.string.submit_work_image_data))
            binding.subtitleText.text = (getString(R.string.trade_required_data))
            binding.headerText.text = (getString(R.string.submit_work))
        }

        // The item-click callback only re-shows the add-file entry, undoing the hide applied once
        // six files are listed.
        adapter = FileListAdapter (
            onItemClick = {
                binding.addFileLayout.visibility = View.VISIBLE
            }
        )
        adapter?.showDelete = true

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Nested scrolling is off so the list moves together with the outer scrollView instead of
        // scrolling on its own.
        binding.recyclerView.isNestedScrollingEnabled = false


        binding.addFileLayout.setOnClickListener(ActionClickListener3(this, 11))

        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        // On success the loading indicator is dismissed, and the emitted value becomes the
        // material's dataImgLinks. The updated material is then posted as an ActionEvent on the
        // shared materialEvent. The activity finishes even when material is null.
        viewModel.snapshotLiveData.observe(this){
            dismissLoading()
            material?.let { bean ->
                bean.dataImgLinks = it
                CommunityViewModel.Holder.INSTANCE.materialEvent.value = ActionEvent(bean)
            }
            finish()
        }
        // A state emission only dismisses the loading indicator; the screen stays open.
        viewModel.stateLiveData.observe(this){
            dismissLoading()
        }

        material?.let {
            val icon = it.partnerIcon
            ImageLoader.loadCircleImageWithError(binding.iconImage,icon?:"")

            var time = it.postTime
            // The post-time delete entry is shown only when the material already has a post time.
            binding.deleteText.visibility = if (time.isNullOrEmpty()) View.GONE else View.VISIBLE
            time?.let {
                // postTime is read as epoch milliseconds and formatted as a year-month-day string.
                // If toLong throws, time keeps the raw value and that is displayed instead, still
                // in the primary text color.
                try {
                    val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
                    time = dateFormat.format(Date(it.toLong()))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.postTimeText.text = (time)
                binding.postTimeText.setTextColor(
                    ContextCompat.getColor(this, R.color.text_primary)
                )
            }
            if (it.contentType == 2){//视频
                // For video the stored view count fills playCountInput and viewTime fills
                // viewTimeInput. Image-text work puts the view count in viewInput.
                val viewCount = it.viewCount?.toString()
                val viewTime = it.viewTime?.toString()
                binding.playCountInput.setText(viewCount)
                binding.viewTimeInput.setText(viewTime)
            }else{//图文作品
                val viewCount = it.viewCount?.toString()
                binding.viewInput.setText(viewCount)
            }
            val like = it.likeCount?.toString()
            binding.likeInput.setText(like)
            val comment = it.commentCount?.toString()
            binding.commentInput.setText(comment)
            val share = it.shareCount?.toString()
            binding.shareInput.setText(share)
            val link = it.materialLink
            binding.linkInput.setText(link)
            // Previously attached local files are restored, falling back to an empty list. The
            // same six-item cap decides whether the add-file entry stays visible.
            val list = it.localFileList
            adapter?.appendItems(list?: arrayListOf())
            if ((adapter?.getDataCount() ?: 0) >= 6) {
                binding.addFileLayout.visibility = View.GONE
            }
        }
    }
}
