/*
 * Abstract base for generated data bindings, supplying a fixed observer count.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 基础数据绑定抽象父类
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    public BaseDataBinding(Object bindingComponent, View containerView) {
        // The 0 tells ViewDataBinding that no local fields are observed.
        super(bindingComponent, containerView, 0);
    }
}
