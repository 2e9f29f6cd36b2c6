package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.SubmitPaperWorkItem;
import com.netease.kolcommon.ext.ExtentionsKt;

public final class SubmitTextClickListener implements View.OnClickListener {
    public final SubmitPaperWorkAdapter adapter;
    public final BindingViewHolder holder;
    public final SubmitPaperWorkItem bean;

    public SubmitTextClickListener(SubmitPaperWorkAdapter adapter, SubmitPaperWorkItem item, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = item;
    }

    @Override
    public final void onClick(View v) {
        SubmitPaperWorkAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        SubmitPaperWorkItem bean = this.bean;
        Intrinsics.checkNotNullParameter(bean, "$bean");
        // The holder must be an InputViewHolder, or this cast throws ClassCastException.
        ItemInputBinding binding = ((SubmitPaperWorkAdapter.InputViewHolder) holder).binding;
        String patterText = binding.editText.getText().toString();
        String autoLink;
        // Empty input shows no toast and changes nothing. Otherwise a toast tells whether a link
        // was found.
        if (patterText.length() > 0) {
            //有输入内容时
            autoLink = LinkExtractor.extractLink(patterText);//尝试提取文章内的链接
            String message;
            if (autoLink == null || autoLink.length() == 0) {
                message = AppResources.getString(2131886487);
            } else {
                message = AppResources.getString(2131886486);
            }
            ExtentionsKt.showToast(message);
        } else {
            autoLink = null;
        }
        // Without a link the text stays as typed and the listener is not called.
        if (autoLink == null || autoLink.length() == 0) {
            return;
        }

        EditText editText = binding.editText;
        editText.setText(autoLink);
        QuadFunction listener = adapter.itemChangeListener;
        if (listener != null) {
            // Passes the text read back from the field, the item and the holder's current adapter
            // position.
            listener.invoke(bean.getItemType(),
                    editText.getText().toString(), bean, holder.getAdapterPosition());
        }
    }
}
