/*
 * Abstract data-binding base that keeps the action, title and subtitle text views handed in
 * through its constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DataBindingBase extends ViewDataBinding {

    // ========== 视图字段 ==========
    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    // ========== 构造函数（初始化基类） ==========
    public DataBindingBase(Object bindingComponent,
                    View root,
                    TextView actionText,
                    TextView titleText,
                    TextView subtitleText) {
        // The 0 is the local field count, so this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.actionText = actionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static final int LAYOUT_FLAGS = 0;

}
