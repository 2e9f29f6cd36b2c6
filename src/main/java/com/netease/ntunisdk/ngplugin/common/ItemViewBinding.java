/*
 * Data-binding base that exposes an item layout's image, container, title and subtitle views as
 * fields set once in the constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
	public static final int defaultFlags = 0;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final LinearLayout linearLayout;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView titleText;

	public ItemViewBinding(Object bindingComponent, View root, ImageView imageView, LinearLayout linearLayout, TextView subtitleText, TextView titleText) {
		// Passes 0 as the local field count, so this binding tracks no observable fields.
		super(bindingComponent, root, 0);
		this.imageView = imageView;
		this.linearLayout = linearLayout;
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}
}
