/*
 * An abstract data binding for a notification list item that holds seven view references and a
 * bindable NotificationDto. Its constructor stores the views passed in, and NONE is set to 0 in a
 * static block.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.view.MsgCountView;
import com.netease.kol.vo.msgcenter.NotificationDto;

public abstract class NotificationItemBinding3 extends ViewDataBinding {
    /**
     * NONE is final, and its single value of 0 is assigned in the static block below.
     */
    public static final int NONE;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MsgCountView msgCountView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nameView;
    @Bindable
    public NotificationDto notification;

    static {
        NONE = 0;
    }

    public NotificationItemBinding3(Object _bindingComponent, View _root, ImageView icon, View divider, TextView titleView, MsgCountView msgCountView, TextView timeView, TextView contentView, TextView nameView) {
        // The 0 passed here is the local field count for ViewDataBinding, so this binding observes
        // no local fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.divider = divider;
        this.titleView = titleView;
        this.msgCountView = msgCountView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.nameView = nameView;
    }
}
