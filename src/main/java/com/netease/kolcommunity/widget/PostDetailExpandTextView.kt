/*
 * Shows post text either in full or collapsed to about two screen-width lines ending in an
 * ellipsis and a tappable expand icon. setText keeps the first non-empty text as the full text.
 * When collapsed, it splits the text into plain runs and (#...) emoji tags, sums measured widths
 * until the next piece would not fit, and builds a shortened spannable. The state starts expanded,
 * so call setExpand(false) before setText to get the collapsed form.
 */
package com.netease.kolcommunity.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.getScreenWidth
import com.netease.kolcommunity.R
import com.netease.ntunisdk.ngplugin.common.TextJoiner
import com.netease.ntunisdk.ngplugin.common.EmojiLinkHelper
import com.netease.ntunisdk.ngplugin.common.PharosLog
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlin.math.roundToInt

class PostDetailExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expandCallback: (() -> Unit)? = null

    /**
     * Set from the first non-empty text only. Later texts do not replace it, and the expanded form
     * always shows this value.
     */
    private var fullText: String? = null

    private val ellipsis = "... "
    private val maxLines = 2
    private val maxWidth = getScreenWidth() - 32f.dpToPx().toInt()
    private var expanded = true

    private var expandIcon: Drawable? = context.resources.getDrawable(R.mipmap.ic_post_detail_expand)

    fun setExpand(expand: Boolean) {
        expanded = expand
    }

    fun setExpandCallback(listener: () -> Unit) {
        expandCallback = listener
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (fullText.isNullOrEmpty() && !text.isNullOrEmpty()) {
            fullText = text.toString()
        }
        if (!expanded && !text.isNullOrEmpty() && expandIcon != null) {
            val iconHeight = expandIcon!!.intrinsicWidth
            var totalWidth = 0
            //结尾文字宽度
            val tailWords = paint.measureText(context.getString(R.string.str_kol))
            //可用于显示文字的总宽度
            val maxLastLineWidth = maxWidth*maxLines - tailWords
            var showIteration = 0
            //末尾省略号与展开图标占用的宽度
            val ellipsisLength = ceil(paint.measureText(ellipsis).toDouble()).toInt() + iconHeight
            val pattern = Pattern.compile("\\(#.*?\\)")
            val matcher = pattern.matcher(text)
            var start = 0
            val strings: MutableList<String> = ArrayList()
            // Splits the text in order into plain runs and (#...) tags, so the lengths of the
            // pieces add up to positions in the text.
            while (matcher.find()) {
                val s = text.subSequence(start, matcher.start()).toString()
                if (!s.isNullOrEmpty()) strings.add(s)
                val emojiTag = matcher.group()
                strings.add(emojiTag)
                start = matcher.end()
            }
            val s = text.subSequence(start, text.length).toString()
            if (!s.isNullOrEmpty()) strings.add(s)
            //设置为字号加上 emoji图片的间隔
            val charWidth = textSize.toInt() + 2f.dpToPx().toInt()
            var truncated = false
            strings.forEach {
                // Works as continue; once truncated, every remaining piece is skipped.
                if (truncated) return@forEach
                if (it.startsWith("(#") && it.endsWith(")")) {
                    val wordLen = it.length
                    if(ellipsisLength + totalWidth + charWidth <= maxLastLineWidth){
                        showIteration += wordLen
                        totalWidth += charWidth
                    } else {
                        truncated = true
                    }
                }else{
                    // Plain runs are measured one UTF-16 char at a time, with widths truncated to
                    // int, stopping at the first char that would not fit.
                    for (c in it.toCharArray()) {

                        val itemlength = paint.measureText(c.toString()).toInt()

                        if (ellipsisLength + totalWidth + itemlength <= maxLastLineWidth) {
                            ++showIteration
                            totalWidth += itemlength
                        } else {
                            truncated = true
                            break
                        }
                    }

                }

            }
                // showIteration counts chars of the original text, so this keeps exactly the
                // pieces that fit. The ellipsis and icon are appended even when nothing was cut.
                var textWithoutIcon = text.subSequence(0, showIteration).toString()
                //兼容处理，如果末尾有回车符，删掉它
                if (textWithoutIcon.endsWith("\n")) {
                    textWithoutIcon = textWithoutIcon.substring(0, textWithoutIcon.length - 1)
                }
                // The last two chars of the joined string are covered by the icon and made
                // clickable below.
                val textWords = TextJoiner.concatThree(textWithoutIcon, ellipsis, " --")

                val showText = SpannableStringBuilder(textWords )

            // Emoji size is the text size in dp plus 2; for example, 42 px / 3 = 14, giving 16.
            EmojiLinkHelper.applyEmojiSpans(showText, (textSize.toInt() / PharosLog.getAppContext().resources.displayMetrics.density).roundToInt() + 2)
            expandIcon!!.setBounds(0, 0, expandIcon!!.minimumWidth, expandIcon!!.minimumHeight)

            showText.setSpan(
                ImageSpan(expandIcon!!),
                    textWords.length - 2, textWords.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                showText.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            expanded = !expanded
                            // Re-assigning the text runs this override again in the flipped state,
                            // and the expanded branch rebuilds from fullText.
                            this@PostDetailExpandTextView.text = this@PostDetailExpandTextView.text
                            expandCallback?.invoke()
                        }
                    }, textWords.length - 2, textWords.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                super.setText(showText, type)

                } else {
                    // The expanded form ignores the passed text and shows fullText plus one space,
                    // or an empty string if nothing was stored.
                    super.setText( EmojiLinkHelper.buildLinkedText((textSize.toInt() / PharosLog.getAppContext().resources.displayMetrics.density).roundToInt() + 2, (fullText?:"") + if(!fullText.isNullOrEmpty()) " " else "", false), type)
                }
    }
}
