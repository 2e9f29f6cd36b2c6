/*
 * Lists private request conditions. onCreateViewHolder inflates the row and looks up the status
 * icon and condition text by ID, throwing with the first missing ID. onBindViewHolder picks a
 * finished or pending icon, then builds the condition text by choosing a heading string from the
 * request type and passing it with the condition list to formatConditions. isGeneral changes the
 * heading only for UNIVERSAL_CONDITION requests.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import com.netease.kol.util.AppUtils

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.procreator.PrivateRequest

//定制约请求表
class PrivateRequestAdapter(private val isGeneral:Boolean) : BaseListAdapter<PrivateRequest>() {
    class PrivateRequestViewHolder(val binding: PrivateRequestItemBinding) :
        BaseVH(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_private_request_adapter, parent, false)
        /**
         * missingId names whichever lookup is in progress, so the exception below reports the
         * first child view not found.
         */
        var missingId = R.id.status_icon
        val statusIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.status_icon)
        if (statusIcon != null) {
            missingId = com.netease.mpay.R.id.tvContent
            val conditionText = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvContent)
            if (conditionText != null) {
                // The layout root is cast to LinearLayout; any other root type throws
                // ClassCastException here.
                val layout = view as LinearLayout
                return PrivateRequestViewHolder(PrivateRequestItemBinding(statusIcon, layout, conditionText))
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val item = (holder as PrivateRequestViewHolder)
        val data = items[position]
        item.binding.run {
            // hasFinished is compared with true, so both false and null select the pending icon.
            statusIcon.setImageResource(if (data.hasFinished == true) R.mipmap.ic_product_private_request_finish else R.mipmap.ic_product_private_request_point)
            // A type other than the three listed leaves conditionText holding whatever text it had
            // before.
            when (data.type) {
                "UNIVERSAL_CONDITION" -> {
                    if (isGeneral) {
                        conditionText.text =formatConditions(AppUtils.getString(R.string.condition_text_text_08dd), data.conditionDescList)

                    } else {
                        conditionText.text = formatConditions(AppUtils.getString(R.string.condition_text_text),data.conditionDescList)
                    }
                }

                "TARGET_INVITED" -> {
                    conditionText.text = formatConditions(AppUtils.getString(R.string.condition_text_text_08e4),data.conditionDescList)
                }

                "INFLUENCE_NUM" -> {
                    conditionText.text = formatConditions(AppUtils.getString(R.string.condition_text_text_08de), data.conditionDescList)
                }
            }
        }
    }
    companion object {
            /**
         * 格式化条件
         * 1条条件：【内容】：条件；2条及以上：【内容】+ 提示 + 换行后逐条编号列出
         */
            fun formatConditions(content:String, conditions: List<String>?): String {
                val reason = StringBuilder(content)
                // A null or empty list returns content unchanged, with no separator added.
                conditions?.let {
                    if(it.isNotEmpty()){
                        // With content "A", ["x"] gives "A：x", while ["x", "y"] gives "A", then
                        // the string_08e9 text, a newline, and "1.x", a newline, "2.y".
                        if(it.size == 1){
                            reason.append("：")
                            reason.append(it[0])
                        }else{
                            reason.append(AppUtils.getString(R.string.string_08e9))
                            reason.append("\n")
                            it.forEachIndexed{ index, condition->
                                reason.append("${index+1}.")
                                reason.append(condition)
                                // Skipping the newline after the last entry keeps the result from
                                // ending in a line break.
                                if (index < it.size -1)
                                    reason.append("\n")
                            }
                        }
                    }
                }
                return reason.toString()
            }
        }


}
