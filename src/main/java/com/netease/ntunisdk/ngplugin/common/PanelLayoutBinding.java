/*
 * View binding for the fragment_work_show_v2 layout. inflate builds the view tree, looks up each
 * child by id and stores it in a field, and getRoot returns the top ConstraintLayout. The
 * layout_subscribe view is bound through DataBindingUtil into an ItemViewBinding, while getLlEmpty
 * looks up ll_empty on each call rather than keeping a field. Fields are named by position rather
 * than by id, so the argument order in inflate is the only record of which id fills which field.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PanelLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    /**
     * Filled from the layout_subscribe view through DataBindingUtil.bind, not through ViewBindings
     * like the other children.
     */
    @NonNull
    public final ItemViewBinding includedBar;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    /**
     * Searches the root for ll_empty on every call; findViewById returns null when no view has
     * that id.
     */
    public final LinearLayout getLlEmpty() { return rootView.findViewById(com.netease.kol.R.id.ll_empty); }

    /**
     * Views of the same type are assigned by position, so a swapped argument compiles silently.
     */
    public PanelLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFirst,
                              @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ItemViewBinding icb,
                              @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
                              @NonNull RecyclerView listView, @NonNull TextView titleView,
                              @NonNull TextView subtitleView) {
        // The constructor stores each view exactly as given and neither looks views up nor checks
        // them.
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.includedBar = icb;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent when attachToParent is true. parent
     * may be null only when attachToParent is false, because addView on a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static PanelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.netease.kol.R.layout.fragment_work_show_v2, parent, false);
        if (attachToParent) parent.addView(root);
        // Argument order maps ids to fields: iv_back to imageFirst, iv_filter to imageSecond,
        // iv_plt_icon to imageThird, layout_subscribe to includedBar, ll_collaboration_code to
        // leftPanel, ll_top_bar to rightPanel, rv_work to listView, tv_auto_submit_notice to
        // titleView and tv_go_add to subtitleView. The cast to ConstraintLayout throws if the
        // layout's root is of another type.
        return new PanelLayoutBinding((ConstraintLayout) root,
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.iv_back),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.iv_filter),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.iv_plt_icon),
                (ItemViewBinding) androidx.databinding.DataBindingUtil.bind(root.findViewById(com.netease.kol.R.id.layout_subscribe)),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.ll_collaboration_code),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.ll_top_bar),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.rv_work),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.tv_auto_submit_notice),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.netease.kol.R.id.tv_go_add));
    }
}
