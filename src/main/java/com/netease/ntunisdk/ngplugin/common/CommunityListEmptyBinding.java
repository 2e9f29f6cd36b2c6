/*
 * Binds a layout with a refresh layout, a recycler view and a text view under a FrameLayout root.
 * inflate builds the view tree with the given LayoutInflater and looks each child up by id once,
 * so later code reads the fields directly; getRoot returns the root.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kolcommunity.widget.refreshlayout.KolRefreshLayout;

public final class CommunityListEmptyBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final KolRefreshLayout refreshLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView textView;

	public CommunityListEmptyBinding(@NonNull FrameLayout rootView, @NonNull KolRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
		this.rootView = rootView;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.textView = textView;
	}

	/** Inflates layout community_list_empty (the refreshable list with its empty text). */
	@NonNull
	public static CommunityListEmptyBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
		// With attachToParent true and a non-null parent, LayoutInflater returns the parent, so
		// the FrameLayout cast then applies to the parent.
		View view = inflater.inflate(com.netease.kol.R.layout.community_list_empty, parent, attachToParent);
		// findViewById returns null for an absent id, so the layout must hold all three ids for
		// the @NonNull fields to hold.
		return new CommunityListEmptyBinding((FrameLayout) view, view.findViewById(com.netease.kol.R.id.refreshLayout), view.findViewById(com.netease.kol.R.id.recyclerView), view.findViewById(com.netease.kol.R.id.textView));
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return this.rootView;
	}
}
