/*
 * Click listener wrappers that call a ClickHandler4 callback first and then the wrapped platform
 * listener, so the handler sees each click before the original behaviour runs. Either the handler
 * or the delegate may be null, and a null one is skipped. Item clicks reach the handler without
 * the row id.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.AdapterView;

public interface ClickHandler4 {

    void onViewClick(View view);

    final class ViewClickWrapper implements View.OnClickListener {
        public final View.OnClickListener delegate;
        public final ClickHandler4 handler;

        public ViewClickWrapper(View.OnClickListener delegate, ClickHandler4 handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public final void onClick(View v) {
            // The handler runs before the delegate, so if the handler throws, the delegate is not
            // called.
            if (handler != null)
                handler.onViewClick(v);
            if (delegate != null)
                delegate.onClick(v);
        }
    }

    void onItemClick2(AdapterView parent, View view, int position);

    final class ItemClickWrapper implements AdapterView.OnItemClickListener {
        public final AdapterView.OnItemClickListener delegate;
        public final ClickHandler4 handler;

        public ItemClickWrapper(AdapterView.OnItemClickListener delegate, ClickHandler4 handler) {
            this.delegate = delegate;
            this.handler = handler;
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (handler != null)
                handler.onItemClick2(adapterView, view, position);
            if (delegate != null)
                delegate.onItemClick(adapterView, view, position, id);
        }
    }
}
