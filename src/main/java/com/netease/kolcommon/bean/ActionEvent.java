/*
 * Wraps one value so that only its first consumer gets it. The first call to
 * getContentIfNotHandled returns the content and marks the event handled, and every later call
 * returns null. peekContent returns the content at any time, without changing the flag.
 */
package com.netease.kolcommon.bean;

import androidx.annotation.Nullable;

/**
 * @Description 只通知一次数据的事件，注意此事件只能允许被消费一次<br/>
 * <p>
 * 请将数据使用完成时调用 {@link ActionEvent#getContentIfNotHandled() } 消费数据，
 * 该数据将只能被消费一次
 */
public final class ActionEvent<T> {
    private final T mContent;

    /**
     * Starts false and is only ever set to true, so an event cannot be made fresh again.
     */
    private boolean mHasBeenHandled;

    public ActionEvent(T content) {
        mContent = content;
    }

    /**
     * 如果事件没有被数据消耗掉, 就返回事件内容, 否则返回null
     */
    @Nullable
    public T getContentIfNotHandled() {
        // If the content itself is null, this returns null even on the first call, so
        // isHasBeenHandled is the only way to tell the two cases apart.
        if (mHasBeenHandled) {
            return null;
        } else {
            mHasBeenHandled = true;
            return mContent;
        }
    }

    public boolean isHasBeenHandled() {
        return mHasBeenHandled;
    }

    @Nullable
    public T peekContent() {
        return mContent;
    }
}
