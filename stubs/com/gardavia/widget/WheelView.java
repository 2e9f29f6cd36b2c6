// Stand-in for com.gardavia.widget.WheelView, a scrolling wheel picker: holds its items and the
// current index and shows the current item's text.
package com.gardavia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends TextView {
    public static final int DEFAULT_INDEX = 0;

    private final List<Object> data = new ArrayList<>();
    private int currentIndex = DEFAULT_INDEX;
    private com.netease.ntunisdk.ngplugin.common.OnWheelPickedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        currentIndex = data.isEmpty() ? DEFAULT_INDEX : Math.min(Math.max(currentIndex, 0), data.size() - 1);
        show();
    }

    /** The listener is told the current item each time the wheel settles on one (new data or a scroll). */
    public void setOnWheelChangedListener(com.netease.ntunisdk.ngplugin.common.OnWheelPickedListener listener) {
        this.listener = listener;
    }

    public Object getCurrentItem() {
        return currentIndex >= 0 && currentIndex < data.size() ? data.get(currentIndex) : null;
    }

    /** Moves to the item at index; an index outside the items is ignored. */
    public void scrollToIndex(int index) {
        if (index >= 0 && index < data.size()) {
            currentIndex = index;
            show();
        }
    }

    public void scrollTo(int index) {
        scrollToIndex(index);
    }

    private void show() {
        Object item = getCurrentItem();
        com.netease.ntunisdk.ngplugin.common.TextProvider2 wheelItem =
                item instanceof com.netease.ntunisdk.ngplugin.common.TextProvider2
                        ? (com.netease.ntunisdk.ngplugin.common.TextProvider2) item : null;
        setText(item == null ? "" : wheelItem != null ? wheelItem.provideText() : item.toString());
        if (listener != null && item != null) {
            listener.onPicked(wheelItem);
        }
    }
}
