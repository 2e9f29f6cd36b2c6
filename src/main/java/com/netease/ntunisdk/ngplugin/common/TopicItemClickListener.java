/*
 * Passes a click on one topic row to the adapter's onTopicClick callback, along with the item at
 * the stored position. If no callback is set, the click does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

public final class TopicItemClickListener implements View.OnClickListener {
    public final TopicAdapter adapter;

    public final int position;

    public TopicItemClickListener(TopicAdapter topicAdapter, int position) {
        this.adapter = topicAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ParamChecks.checkParamNotNull(this.adapter, "this$0");
        Function1 onTopicClick = this.adapter.getOnTopicClick();
        if (onTopicClick != null) {
            // The position is fixed when the listener is made, so the item is read at click time,
            // and an index past the end throws.
            Object item = this.adapter.getItems().get(this.position);
            ParamChecks.checkNotNullWithSuffix(item, "dataList[position]");
            onTopicClick.invoke(item);
        }
    }
}
