/*
 * Abstract data-binding class that exposes two image-and-text view pairs, first and second, as
 * final non-null fields. The constructor passes the binding component and root view to
 * ViewDataBinding with 0 as the count of observed local fields, then stores the four views it is
 * given.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding的生成类
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {


    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView secondText;

    public ImageTextBinding2(Object bindingComponent, View root,
                             ImageView firstImage,
                             TextView firstText,
                             ImageView secondImage,
                             TextView secondText) {
        super(bindingComponent, root, 0); // 调用 ViewDataBinding 的构造方法
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
    }

}
