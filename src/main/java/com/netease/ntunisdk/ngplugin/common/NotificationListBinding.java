/*
 * Abstract data binding for a notification screen, holding an avatar image, an included
 * empty-state binding, a refresh layout, two recycler views and two text views, plus one bindable
 * notification variable. inflate builds it from a fixed layout with the default binding component
 * and no parent.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.msgcenter.NotificationDto;
import com.netease.kol.view.refreshlayout.KolRefreshLayout;

public abstract class NotificationListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ItemViewBinding emptyView;

    @NonNull
    public final KolRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView commentListView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public NotificationDto mNotification;

    public NotificationListBinding(Object _bindingComponent, View _root, ImageView avatarView, ItemViewBinding emptyView, KolRefreshLayout refreshLayout, RecyclerView listView, RecyclerView commentListView, TextView titleText, TextView timeText) {
        // The 1 is the number of observable local fields, matching the single bindable variable.
        super(_bindingComponent, _root, 1);
        this.avatarView = avatarView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.commentListView = commentListView;
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @NonNull
    public static NotificationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // A null parent and false for attach mean the caller must add the root view to a hierarchy
        // itself.
        return ViewDataBinding.<NotificationListBinding>inflateInternal(inflater, com.netease.kol.R.layout.activity_create_helper, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
