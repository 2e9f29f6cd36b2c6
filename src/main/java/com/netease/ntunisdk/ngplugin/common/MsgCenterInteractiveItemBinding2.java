/*
 * Abstract data-binding class for a message-center item layout. It exposes the icon, title,
 * content and action views and holds a bindable MsgCenterInteractiveItemBean item.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean;

public abstract class MsgCenterInteractiveItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflates the item_msg_result_notification layout with DataBindingUtil's default component
     * and returns the binding for it.
     */
    public static MsgCenterInteractiveItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<MsgCenterInteractiveItemBinding2>inflateInternal(inflater, com.netease.kol.R.layout.item_msg_result_notification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView icon;

    @Bindable
    public MsgCenterInteractiveItemBean item;

    @NonNull
    public final TextView titleText;

    /**
     * The views are passed in icon, title, content, action order and only assigned here.
     */
    public MsgCenterInteractiveItemBinding2(Object bindingComponent, View view, ImageView icon, TextView titleText, TextView contentText, TextView actionText) {
        // The 0 is ViewDataBinding's local field count, meaning this binding observes no local
        // fields.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.contentText = contentText;
        this.actionText = actionText;
    }
}
