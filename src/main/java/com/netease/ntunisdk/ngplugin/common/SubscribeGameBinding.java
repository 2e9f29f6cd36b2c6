/*
 * Builds the game subscription sheet's binding from the inflated single game search dialog layout.
 * inflate inflates the layout and passes its root to the private constructor, which looks up each
 * view by id under that root and relabels one text view. Callers reach the sheet's subscribed, all
 * games and search lists, the search field and the close and cancel views through the fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.kol.R;

/** View binding for layout_single_search_game_dialog.xml: the game subscription sheet (subscribed, all-games and search lists). */
public final class SubscribeGameBinding implements ViewBinding {
    /**
     * The root the constructor searches; inflate casts the inflated view to LinearLayout to get
     * it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout flCloseTitle;
    @NonNull
    public final ImageView ivCleanQuery;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rvAllGame;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final RecyclerView rvSubscribed;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGameEmpty;
    @NonNull
    public final TextView tvTitleHint;
    @NonNull
    public final TextView textViewTw5;

    /**
     * Private, so inflate is the only way to build the binding.
     */
    private SubscribeGameBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Plain findViewById lookups, so a field is null when the layout has no view under its id;
        // no missing id check runs here.
        this.flCloseTitle = rootView.findViewById(R.id.close_title_layout);
        // Field and id names differ here and below: clean_query_icon feeds ivCleanQuery and
        // query_input_et feeds searchInput.
        this.ivCleanQuery = rootView.findViewById(R.id.clean_query_icon);
        this.ivClose = rootView.findViewById(R.id.iv_close);
        this.llSearch = rootView.findViewById(R.id.ll_search);
        this.rvAllGame = rootView.findViewById(R.id.rv_all_game);
        this.rvSearch = rootView.findViewById(R.id.rv_search);
        this.rvSubscribed = rootView.findViewById(R.id.rv_subscribed);
        this.searchInput = rootView.findViewById(R.id.query_input_et);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.tvCancel = rootView.findViewById(R.id.tv_cancel);
        this.tvGameEmpty = rootView.findViewById(R.id.tv_game_empty);
        this.tvTitleHint = rootView.findViewById(R.id.tv_title_hint);
        // The only view whose content the binding changes; all others keep what the layout gives
        // them.
        this.textViewTw5 = rootView.findViewById(R.id.text_view_tw5);
        // The layout is the single game search's too, where this view is its blank no-result hint; here it is the submit.
        this.textViewTw5.setText(R.string.view_word_follow);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root, not the parent;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.layout_single_search_game_dialog, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new SubscribeGameBinding((LinearLayout) root);
    }
}
