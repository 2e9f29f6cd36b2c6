/*
 * Forwards a tap to the adapter's emoji callback, passing the item found at a position that is
 * fixed when the listener is made.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class EmojiItemClickListener implements View.OnClickListener {

    public final EmojiAdapter adapter;
    public final int position;

    public EmojiItemClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        EmojiAdapter emojiAdapter = this.adapter;
        ParamChecks.checkParamNotNull(emojiAdapter, "this$0");
        // The position is not re-read at click time, so the listener must be rebuilt when the
        // items shift; otherwise the wrong emoji is sent or the index is out of range.
        Object emojiInfo = emojiAdapter.getItems().get(this.position);
        ParamChecks.checkNotNullWithSuffix(emojiInfo, "dataList[position]");
        ((kotlin.jvm.functions.Function1) emojiAdapter.getOnEmojiSelected()).invoke(emojiInfo);
    }
}
