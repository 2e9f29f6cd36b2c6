/*
 * View binding over three views built elsewhere: a LinearLayout root, an ImageView and a
 * RecyclerView. The constructor stores them unchanged, and getRoot returns the LinearLayout so
 * callers attach the whole layout through it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final LinearLayout root;

	public RecyclerLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
		this.root = root;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public final View getRoot() {
		return this.root;
	}
}
