package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/** The focus half of CompositeListener, with the wrapper ViewEventHooker sets on views (missing from the tree; written from those callers). */
public interface ViewListener {

    void onFocusChange(View v, boolean hasFocus);

    /**
     * Calls the handler before the delegate, like ClickHandler4.ViewClickWrapper; either may be null and is then skipped.
     */
    final class FocusChangeWrapper implements View.OnFocusChangeListener {
        public final View.OnFocusChangeListener delegate;
        public final ViewListener handler;

        public FocusChangeWrapper(View.OnFocusChangeListener delegate, ViewListener handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            if (handler != null)
                handler.onFocusChange(v, hasFocus);
            if (delegate != null)
                delegate.onFocusChange(v, hasFocus);
        }
    }
}
