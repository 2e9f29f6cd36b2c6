/*
 * View binding holding a LinearLayout root and a TextView built elsewhere; getRoot returns the
 * LinearLayout for attaching the layout.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextItemBinding implements ViewBinding {

	@NonNull
	public final TextView textView;

	@NonNull
	public final LinearLayout root;

	public TextItemBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
		this.root = root;
		this.textView = textView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return this.root;
	}
}
