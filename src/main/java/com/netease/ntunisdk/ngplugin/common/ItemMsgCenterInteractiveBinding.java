/*
 * Abstract data-binding class that holds final references to one list-item layout's views and a
 * bindable MsgCenterInteractiveItemBean. inflate builds an instance from the layout resource, and
 * the constructor stores the views it is given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.vo.msgcenter.MsgCenterInteractiveItemBean;

public abstract class ItemMsgCenterInteractiveBinding extends ViewDataBinding {

    /**
     * Passed as ViewDataBinding's local field count, so this binding tracks no observable fields
     * of its own.
     */
    public final static int bindingFlag = 0;
    /**
     * Inflates the item_msg_account_change layout using the default binding component from
     * DataBindingUtil and returns it typed as this binding.
     */
    public static ItemMsgCenterInteractiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<ItemMsgCenterInteractiveBinding>inflateInternal(inflater, com.netease.kol.R.layout.item_msg_account_change, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @Bindable
    public MsgCenterInteractiveItemBean item;

    /**
     * The views arrive already resolved from the layout and are stored unchanged.
     */
    public ItemMsgCenterInteractiveBinding(
        Object object,
        View root,
        FrameLayout rootLayout,
        ImageView imageView,
        LinearLayout container,
        TextView titleText,
        TextView contentText,
        TextView timeText
    ) {
        super(object, root, bindingFlag);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
    }


}
