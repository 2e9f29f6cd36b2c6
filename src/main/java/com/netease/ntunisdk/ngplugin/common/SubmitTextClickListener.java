/*
 * Handles the submit tap on a work-URL row of PaperAdapter. It reads the row's input text,
 * extracts the first URL with EmojiLinkHelper, and toasts one of two messages depending on whether
 * a URL was found. When one is found the field text is replaced by that URL and the adapter's
 * optional onSubmitText callback gets the item type, that text, the item and the holder position.
 * Empty input returns without any toast.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function4;

import com.netease.kol.adapter.commonAdapter.BaseVH;
import com.netease.kol.vo.SubmitPaperWorkItem;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class SubmitTextClickListener implements View.OnClickListener {
    public final PaperAdapter adapter;
    public final BaseVH holder;
    public final SubmitPaperWorkItem bean;

    public SubmitTextClickListener(PaperAdapter adapter, SubmitPaperWorkItem item, BaseVH holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = item;
    }

    @Override
    public final void onClick(View v) {
        PaperAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        SubmitPaperWorkItem bean = this.bean;
        Intrinsics.checkNotNullParameter(bean, "$bean");
        // The holder must be a WorkUrlHolder, or this cast throws ClassCastException.
        EditTextBinding2 binding = ((PaperAdapter.WorkUrlHolder) holder).getBinding();
        String patterText = binding.inputField.getText().toString();
        String autoLink;
        // Any non-empty input shows a toast, whether or not a link is found.
        if (patterText.length() > 0) {
            //有输入内容时
            autoLink = EmojiLinkHelper.extractFirstUrl(patterText);//尝试提取文章内的链接
            String message;
            // A null or empty result selects string2; a found link selects string_0196.
            if (autoLink == null || autoLink.length() == 0) {
                message = DimensionUtils.getString(R.string.string2);
            } else {
                message = DimensionUtils.getString(R.string.string_0196);
            }
            ExtentionsKt.showToast(message);
        } else {
            autoLink = null;
        }
        // Covers both empty input and text without a link, so the field and callback are left
        // untouched.
        if (autoLink == null || autoLink.length() == 0) {
            return;
        }

        EditText editText = binding.inputField;
        // The field is overwritten so only the extracted URL remains, and the callback then reads
        // that same URL back from it.
        editText.setText(autoLink);
        Function4 listener = adapter.getOnSubmitText();
        if (listener != null) {
            // getAdapterPosition returns -1 when the holder is no longer bound to a position.
            listener.invoke(bean.getItemType(),
                    editText.getText().toString(), bean, holder.getAdapterPosition());
        }
    }
}
