/*
 * Holds direct references to a list screen's image, refresh layout and recycler view under a
 * LinearLayout root, so callers skip view lookups; getRoot returns that root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class CommunityListBinding implements ViewBinding {
	@NonNull
	public final ImageView imageView;

	@NonNull
	public final KolRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final LinearLayout rootView;

	/**
	 * The parameter order (image, root, recycler, refresh) differs from the field order, so
	 * arguments must be passed in exactly this order.
	 */
	public CommunityListBinding(@NonNull ImageView imageView, @NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull KolRefreshLayout refreshLayout) {
		this.rootView = rootView;
		this.refreshLayout = refreshLayout;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return this.rootView;
	}
}
