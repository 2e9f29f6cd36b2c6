/*
 * RecyclerView adapter over SubmitPaperWorkItem rows that picks one of six row layouts from each
 * item's itemType string. getItemViewType maps that string to a private view-type code,
 * onCreateViewHolder inflates the matching binding and wraps it in a holder subclass, and
 * onBindViewHolder branches on that holder class. Rows with a text field keep their current
 * watcher in the holder, so a recycled row can detach it before new text is set. Row actions reach
 * outside code through the onAddImage callback and through listener objects that receive this
 * adapter, the item and the holder.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.SubmitPaperWorkItem
import com.netease.kolcommon.ext.dpToPx
import java.io.File
import java.io.FileNotFoundException

class PaperAdapter : BaseListAdapter<SubmitPaperWorkItem>() {

    var onSubmitText: ((type: String?, string: String?, item: SubmitPaperWorkItem, position: Int) -> Unit)? =
        null

    var onAddImage: (() -> Unit)? = null

    var onDelete: ((type: Int, string: String?) -> Unit)? = null

    /**
     * Private view-type codes; only their distinctness matters, because RecyclerView hands the
     * value back to onCreateViewHolder.
     */
    private val typeOther = 1000

    private val typeWorkUrl = 1001

    private val typeTitle = 1002

    private val typeEmptyPick = 1003

    private val typeMultiPick = 1004

    private val typeLocalFile = 1005

    /**
     * Any itemType not listed, including null, falls into typeOther and gets the titled input row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item.itemType) {
            "work_pic_title" -> typeTitle
            "workUrl" -> typeWorkUrl
            "work_pic_empty_pick" -> typeEmptyPick
            "work_pic_multi_pick" -> typeMultiPick
            "work_pic_local_file" -> typeLocalFile
            else -> typeOther
        }
    }

    /**
     * Each branch must return the holder class that onBindViewHolder checks for. Types with a
     * generated inflate method use it; the others inflate by hand and look up their child views by
     * id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        return if (viewType == typeWorkUrl) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.edit_text,
                parent,
                false)
            // Bind the row views by id; report the first one that is missing
            var missingId = R.id.input_field
            val inputField = ViewBindings.findChildViewById<EditText>(view, R.id.input_field)
            if (inputField != null) {
                // Once the input field is found, the id to report moves on to the label, so the
                // exception names the first view that was not found; if only tvAutoLink is absent,
                // its resource name is the one reported.
                missingId = R.id.tvAutoLink
                val labelView = ViewBindings.findChildViewById<TextView>(view, R.id.tvAutoLink)
                if (labelView != null) {
                    return WorkUrlHolder(EditTextBinding2(view as LinearLayout, inputField, labelView))
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } else if (viewType == typeTitle) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.linear_layout2,
                parent,
                false)
            // A null inflation result becomes an exception naming rootView instead of failing
            // later at the cast.
            if (view == null) {
                throw NullPointerException("rootView")
            }
            TitleHolder(
                LinearLayoutBinding4(view as LinearLayout)
            )
        } else if (viewType == typeEmptyPick) {
            val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.image_pair2,
                parent,
                false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            // The inflated root is itself the ImageView, and it is passed for both binding views.
            val imageView = view as ImageView
            EmptyPickHolder(
                ImagePairBinding2(imageView, imageView)
            )
        } else if (viewType == typeMultiPick) {
            MultiPickHolder(
                AddButtonBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
        } else if (viewType == typeLocalFile) {
            LocalFileHolder(
                ActionItemBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
        } else {
            val view = LayoutInflaterUtils.inflateLayout(parent,
                R.layout.input_title,
                parent,
                false)
            // Bind the row views by id; report the first one that is missing
            var missingId = R.id.input_field_01b2
            val inputField = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.input_field_01b2)
            if (inputField != null) {
                missingId = R.id.title_view_0b16
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title_view_0b16)
                if (titleView != null) {
                    return ContentHolder(InputTitleBinding(view as LinearLayout, inputField, titleView))
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        // Every holder created above extends BaseVH, so this cast holds for this adapter's
        // rows.
        holder as BaseVH
        val item = items[position]
        when (holder) {
            is WorkUrlHolder -> {
                // Detach the watcher left from an earlier bind before calling setText; otherwise
                // setting this item's text would fire it against the item the row showed before.
                holder.textWatcher?.let { holder.binding.inputField.removeTextChangedListener(it) }
                // Null or empty content is set as an empty string, so text left over from a
                // recycled row is cleared.
                if (item.itemContent.isNullOrEmpty()) {
                    holder.binding.inputField.setText("")
                } else {
                    holder.binding.inputField.setText(item.itemContent)
                }
                with(holder.binding) {
                    // The label is visible only when the row already has content, so an empty URL
                    // field hides it.
                    labelView.visibility = if (!item.itemContent.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                holder.binding.labelView.setOnClickListener(
                    SubmitTextClickListener(
                        this,
                        item,
                        holder
                    )
                )
                // A new watcher on each bind ties edits to this item and holder; it is stored so
                // that the next bind can remove it.
                val watcher = PaperItemTextWatcher(
                    this,
                    item,
                    holder
                )
                holder.textWatcher = watcher
                holder.binding.inputField.addTextChangedListener(watcher)
            }

            is TitleHolder -> {
                // Title rows have nothing to bind.
            }

            is ContentHolder -> {
                holder.textWatcher?.let { holder.binding.inputField.removeTextChangedListener(it) }
                if (item.itemContent.isNullOrEmpty()) {
                    holder.binding.inputField.setText("")
                    // The hint is set only when the field is empty, the only time it shows.
                    holder.binding.inputField.hint =
                        DimensionUtils.getString(R.string.Paper_please_add_your_answer)
                } else {
                    holder.binding.inputField.setText(item.itemContent)
                }
                with(holder.binding) {
                    titleView.text = item.itemTitle
                }
                val watcher = PaperTextWatcher(
                    this,
                    item,
                    holder
                )
                holder.textWatcher = watcher
                holder.binding.inputField.addTextChangedListener(watcher)
            }

            is MultiPickHolder -> {
                with(holder.binding) {
                    root.setOnClickListener(ClickDispatcher5(this@PaperAdapter, 14))
                }
            }

            is EmptyPickHolder -> {
                with(holder.binding) {
                    // onAddImage is optional; while it is null, a tap does nothing.
                    secondaryImage.setOnClickListener { onAddImage?.invoke() }
                }
            }

            is LocalFileHolder -> {
                // Only non-empty content is used as a file path: the file name becomes the title,
                // and the same path goes to ImageLoader with a 4 dp value converted to pixels and
                // a placeholder resource.
                if (!item.itemContent.isNullOrEmpty()) {
                    try {
                        val file = File(item.itemContent!!)
                        holder.binding.titleText.text = file.name
                        ImageLoader.loadRoundedImageWithPlaceholder(holder.binding.badge, item.itemContent?:"",
                            4f.dpToPx().toInt(), R.mipmap.ic_board_picture)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                }
                with(holder.binding) {
                    // While the item is uploading, innerLayout is shown and contentLayout is
                    // hidden, and the reverse otherwise, so exactly one of the two is visible.
                    innerLayout.visibility = if (item.uploading) View.VISIBLE else View.GONE
                    contentLayout.visibility = if (!item.uploading) View.VISIBLE else View.GONE

                    contentLayout.setOnClickListener(ItemClickListener6(item, this@PaperAdapter, holder, 0))
                }
            }
        }
    }

    class WorkUrlHolder(val binding: EditTextBinding2) :
        BaseVH(binding) {
        /**
         * The watcher currently attached to inputField, null until the first bind;
         * onBindViewHolder swaps it on every bind.
         */
        var textWatcher: TextWatcher? = null
    }

    class TitleHolder(binding: LinearLayoutBinding4) : BaseVH(binding)

    class ContentHolder(val binding: InputTitleBinding) :
        BaseVH(binding) {
        var textWatcher: TextWatcher? = null
    }

    class EmptyPickHolder(val binding: ImagePairBinding2) :
        BaseVH(binding)

    class MultiPickHolder(val binding: AddButtonBinding) :
        BaseVH(binding)

    class LocalFileHolder(val binding: ActionItemBinding) :
        BaseVH(binding)
}
