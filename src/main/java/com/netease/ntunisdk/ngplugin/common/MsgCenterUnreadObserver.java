/*
 * Pushes message-center unread counts to handlers registered in UnreadCountListenerRegistry
 * whenever the observed value changes. A bean with a count reports that count and whether it is
 * positive, a null bean resets every live handler to zero and false, and a bean whose count is
 * null changes nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.lifecycle.Observer;

import com.netease.kol.vo.msgcenter.MsgCenterHomeBean;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class MsgCenterUnreadObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        MsgCenterHomeBean msgCenterHomeBean = (MsgCenterHomeBean) value;

        if (msgCenterHomeBean != null) {
            if (msgCenterHomeBean.getUnReadCount() != null) {
                // Unboxes the count once; e.g. 3 gives onSelectionChanged(3, true) and 0 gives
                // onSelectionChanged(0, false).
                int unreadCount = msgCenterHomeBean.getUnReadCount();
                Iterator<WeakReference<BaseSelectionHandler>> iterator = UnreadCountListenerRegistry.INSTANCE.getListeners().iterator();
                while (iterator.hasNext()) {
                    // get returns null once a handler has been garbage-collected; such entries are
                    // skipped here, not removed from the registry.
                    BaseSelectionHandler baseSelectionHandler = iterator.next().get();
                    if (baseSelectionHandler != null) {
                        baseSelectionHandler.onSelectionChanged(unreadCount, unreadCount > 0);
                    }
                }
            }
        } else {
            for (WeakReference<BaseSelectionHandler> next : UnreadCountListenerRegistry.INSTANCE.getListeners()) {
                BaseSelectionHandler selectionHandler = next.get();
                if (selectionHandler != null) {
                    selectionHandler.onSelectionChanged(0, false);
                }
            }
        }
    }
}
