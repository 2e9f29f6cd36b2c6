/*
 * Edit text that keeps a post body as plain markup, with topics as "#title" and media as <img
 * src="path"/> tags. setContentStyle turns that markup into red topic spans and inline image
 * spans. insertTopic and insertImageVideo splice markup in at the cursor and then rerun
 * setContentStyle, which rebuilds every span, drops topics no longer present in the text, and
 * refreshes bindImageVideoPath and onMediaChangeCallback. Rendered media bitmaps are cached per
 * path across reruns. dispatchKeyEvent lets a delete key first select a whole bound topic.
 */
package com.netease.kolcommunity.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommunity.R
import com.netease.kolcommunity.bean.TopicDto
import com.netease.ntunisdk.ngplugin.common.MediaUtils
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper

import java.util.regex.Pattern

class CommunityRichEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    var textChanging: Boolean = false

    // 数据绑定
    var bindTopic: MutableSet<TopicDto> = mutableSetOf()

    // 绑定的图片地址
    val bindImageVideoPath = arrayListOf<String>()

    // 一个简单的bitmap缓存
    private val bitmapCache = hashMapOf<String, Bitmap>()

    /**
     * On a delete key press with no selection, if the text before the cursor ends with "#title" of
     * a bound topic, that topic is selected and the key is consumed, so the next delete removes it
     * as a whole. Example: with text "hi #news", the cursor at 8 and topic "news", the selection
     * becomes 3..8.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
            if (this.text != null && this.text?.isNotEmpty() == true && this.selectionStart == this.selectionEnd) {
                var topicTitle = ""

                val selectionStart = this.selectionStart
                val inputText = this.text.toString().substring(0, selectionStart)

                // When several topics match, the last one met in set order wins.
                bindTopic.forEach {
                    // 如果是删除整个话题的话 进行整体删除
                    val tagName = it.title.takeIf { title -> !title.isNullOrEmpty() } ?: return@forEach
                    if (!inputText.endsWith("#${it.title}")) {
                        return@forEach
                    }
                    topicTitle = "#${it.title}"
                }
                return if (topicTitle.isNotEmpty()) {
                    setSelection(selectionStart - topicTitle.length, selectionStart)
                    true
                } else {
                    super.dispatchKeyEvent(event)
                }
            }
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Counts characters with each "(#...)" group, and each image tag together with its trailing
     * newline, reduced to one character. Example: "ab<img src=\"x.jpg\"/>\n" counts as 3.
     */
    fun getRealLength(): Int {
        val total = text.toString()
        val topicHandleLength = total.replace("\\(#.*?\\)".toRegex(), "-")
        return topicHandleLength.replace("<img src=\".*?\"/>\n".toRegex(), "-").length
    }

    /**
     * 插入本地的图片或者视频
     */
    fun insertImageVideo(paths: ArrayList<String>) {
        textChanging = true
        val startEditable = this.text
        // 是否需要在开头添加换行符
        var addHead = startEditable?.isNotEmpty() == true && !this.text.toString()
            .substring(0, this.selectionStart).endsWith("\n")

        val insert = StringBuilder()
        // A newline is added only before the first path, and only when the text is non-empty and
        // the text before the cursor does not already end with one, so each tag starts its own
        // line. Example: text "abc", cursor 3 and two paths insert "\n<img src=\"p1\"/>\n<img
        // src=\"p2\"/>\n".
        paths.forEachIndexed { index, path ->
            if (index == 0 && addHead) {
                insert.append("\n")
            }
            insert.append("<img src=\"$path\"/>\n")
        }
        val endEditable = this.text
        // The target cursor is computed before the edit because setContentStyle ends in setText,
        // which replaces the whole content; setSelection then puts the cursor after the inserted
        // block.
        val newSelection = this.selectionStart + insert.length
        endEditable?.insert(this.selectionStart, insert)
        setContentStyle(endEditable.toString())
        setSelection(newSelection)
    }

    /**
     * 插入话题
     */
    fun insertTopic(topic: TopicDto) {
        textChanging = true
        // The topic is registered before restyling so setContentStyle can find and colour it; the
        // trailing space ends the tag.
        bindTopic.add(topic)
        val startEditable = this.text
        val topicString = "#${topic.title} "
        val newSelection = this.selectionStart + topicString.length
        startEditable?.insert(this.selectionStart, topicString)
        setContentStyle(startEditable.toString())
        setSelection(newSelection)
    }

    var onMediaChangeCallback: ((images: List<String>) -> Unit)? = null
    /**
     * 设置内容格式
     */
    fun setContentStyle(content: String) {
        textChanging = true
        // 设置内容html
        val spannableString = SpannableStringBuilder(content)
        EmojiLinkHelper.applyEmojiDrawables(spannableString, 18)

        // Only bound topics still present in content are kept. Every occurrence of each one is
        // coloured, with each search resuming at the end of the previous match.
        val realIds = mutableSetOf<TopicDto>()
        bindTopic.forEach {
            val tagName = "#${it.title}"

            if (tagName.isEmpty() || content.isEmpty()) return@forEach

            if (content.contains(tagName)) {
                // 加入id
                realIds.add(it)
                var index = content.indexOf(tagName)
                while (index != -1) {
                    val endIndex = index + tagName.length
                    spannableString.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context, R.color.color_FF4D51
                            )
                        ), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    index = content.indexOf(tagName, endIndex)
                }
            }
        }
        // 设置新的bindId
        bindTopic.clear()
        bindTopic.addAll(realIds)


        val realPaths = arrayListOf<String>()

        // Each tag becomes an image span over its own text. The path is the tag without the
        // 10-character prefix <img src=" and the 3-character suffix "/>.
        val p = Pattern.compile("<img src=\".*?\"/>")
        val m = p.matcher(spannableString)
        while (m.find()) {
            val group = m.group()
            val realPath = group.substring(10, group.length - 3)

            val bitmapImage: Bitmap
            var bitmap = bitmapCache[realPath]

            // On a cache miss the file is rendered once. Names ending in the listed image
            // extensions are decoded and scaled, and anything else is treated as a video whose
            // first frame is used. A file that cannot be decoded, or a missing frame, skips the
            // tag without a span.
            if (bitmap == null) {

                // 最终展示的Bitmap
                val windowWidth  = width  - paddingStart - paddingEnd

                if (realPath.endsWith(".jpg") || realPath.endsWith(".png") || realPath.endsWith(".jpeg") || realPath.endsWith(
                        ".psd"
                    ) || realPath.endsWith(".ai") || realPath.endsWith(".heic")
                ) {
                    val itemBitmap = BitmapFactory.decodeFile(realPath) ?: continue

                    // The image is scaled to the view's inner width with its aspect ratio kept.
                    // Example: inner width 1000 and a 500x300 source give 1000x600, a scale of 2
                    // on both axes. Before layout the width is 0, so the height is also 0 and the
                    // source size is kept.
                    val imageHeight = (windowWidth.toFloat() / itemBitmap.width * itemBitmap.height).toInt()

                    var scaleWidth: Double = windowWidth.toDouble()
                    var scaleHeight: Double = imageHeight.toDouble()

                    val srcWidth = itemBitmap.width.toFloat()
                    val srcHeight = itemBitmap.height.toFloat()

                    // 如果缩放的宽设置为0，则不进行缩放
                    if (scaleWidth == 0.toDouble()) {
                        scaleWidth = srcWidth.toDouble()
                        scaleHeight = srcHeight.toDouble()
                    }

                    // 计算放大倍率
                    val scaleW = scaleWidth.toFloat() / srcWidth
                    val scaleH = scaleHeight.toFloat() / srcHeight

                    // 矩阵对象
                    val matrix = Matrix()
                    matrix.postScale(scaleW, scaleH) //长和宽放大缩小的比例

                    bitmapImage = Bitmap.createBitmap(
                        itemBitmap, 0, 0, srcWidth.toInt(), srcHeight.toInt(), matrix, true
                    )
                } else {
                    // 视频取第一帧
                    val videoFrame = MediaUtils.getVideoFrame(realPath) ?: continue
                    // The frame is drawn through the editor video item layout with its close
                    // button hidden, so the span looks like that item.
                    val view = LayoutInflater.from(context).inflate(R.layout.item_editor_video, null)
                    view.findViewById<View>(R.id.ivVideoClose)!!.visibility = View.GONE
                    view.findViewById<ImageView>(R.id.ivCover)!!.setImageBitmap(videoFrame)

                    // Before layout the width is 0, so the frame's own size is kept.
                    val windowWidth = if (windowWidth == 0) videoFrame.width else windowWidth
                    val imageHeight = windowWidth.toFloat() / videoFrame.width * videoFrame.height

                    view.layoutParams = FrameLayout.LayoutParams(windowWidth, imageHeight.toInt())
                    val contentLayoutParams = view.findViewById<ImageView>(R.id.ivCover)!!.layoutParams
                    contentLayoutParams.width = windowWidth
                    contentLayoutParams.height = imageHeight.toInt()

                    view.measure(windowWidth, imageHeight.toInt())
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    val screenshot = Bitmap.createBitmap(
                        windowWidth, imageHeight.toInt(), Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(screenshot)
                    view.draw(canvas)

                    bitmapImage = screenshot
                }

                // 最终的图片大小，给圆角多点边距
                val realBitmap = Bitmap.createBitmap(
                    bitmapImage.width, bitmapImage.height + 8f.dpToPx().toInt(), Bitmap.Config.ARGB_8888
                )
                // The result is 8dp taller than the media. The rounded rect is drawn first, and
                // SRC_IN then paints the media only inside it, giving rounded corners with a
                // transparent strip below.
                val canvas = Canvas(realBitmap)

                val paint = Paint()
                paint.isAntiAlias = true

                val rect = Rect(
                    0, 0, bitmapImage.width, bitmapImage.height
                )
                val rectF = RectF(rect)

                canvas.drawRoundRect(rectF, 8f.dpToPx(), 8f.dpToPx(), paint)

                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

                canvas.drawBitmap(bitmapImage, rect, rectF, paint)

                bitmap = realBitmap
                // The bitmap is cached by path, so later restyles reuse it instead of decoding the
                // file again.
                bitmapCache[realPath] = bitmap

            }
            val imageSpan = ImageSpan(context, bitmap)
            spannableString.setSpan(
                imageSpan, m.start(),
                m.start() + group.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Paths are collected in text order, so moving tags reorders bindImageVideoPath and
            // the callback sees the new order.
            realPaths.add(realPath)
        }

        // 图片顺序变更
        bindImageVideoPath.clear()
        bindImageVideoPath.addAll(realPaths)

        onMediaChangeCallback?.invoke(bindImageVideoPath)

        // Replacing the whole text drops the previous spans, which is why the callers set the
        // selection again afterwards.
        this.setText(spannableString)
    }
}
