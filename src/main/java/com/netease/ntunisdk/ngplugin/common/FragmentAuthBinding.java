/*
 * Binds a fixed layout of 16 views, a NestedScrollView root plus 15 views found by id, with no
 * variables or expressions to bind. The static table tells mapBindings which array slot each id
 * fills; the constructor then casts the slots to their view types and marks everything dirty. The
 * dirty-flag methods share mDirtyFlags under the instance lock, so hasPendingBindings stays true
 * from construction until executeBindings runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentAuthBinding extends AbstractDataBinding {

    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root, which
     * has no entry here. One entry uses an id from a different R class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is pending: -1 before the constructor finishes, 1 after
     * invalidateAll, and 0 once executeBindings has run.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view_add_more_image_view, 1);
        sparseIntArray.put(R.id.query_input_et, 2);
        sparseIntArray.put(com.netease.mpay.R.id.tv_cancel, 3);
        sparseIntArray.put(R.id.text_view_notify_count, 4);
        sparseIntArray.put(R.id.linear_layout_file_recycler, 5);
        sparseIntArray.put(R.id.rv_search, 6);
        sparseIntArray.put(R.id.text_view_tw5, 7);
        sparseIntArray.put(R.id.linear_layout_add_image_view, 8);
        sparseIntArray.put(R.id.rv_game, 9);
        sparseIntArray.put(R.id.rv_platform, 10);
        sparseIntArray.put(R.id.rv_type, 11);
        sparseIntArray.put(R.id.rv_status, 12);
        sparseIntArray.put(R.id.rv_order, 13);
        sparseIntArray.put(R.id.text_view_tv_file_no_data, 14);
        sparseIntArray.put(R.id.text_view_tv_doc_no_data, 15);
    }

    public FragmentAuthBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view);
        // 16 is the slot count: the root at index 0 and the 15 mapped ids at 1 to 15. Each cast
        // below throws ClassCastException if the layout's view in that slot has a different type.
        Object[] bindings = mapBindings(component, view, 16, null, sViewsWithIds);
        TextView textViewTvFileNoData = (TextView) bindings[14];
        TextView textViewTvDocNoData = (TextView) bindings[15];
        ImageView imageViewAddMoreImageView = (ImageView) bindings[1];
        LinearLayout linearLayoutAddImageView = (LinearLayout) bindings[8];
        LinearLayout linearLayoutFileRecycler = (LinearLayout) bindings[5];
        EditText editTextTvNoData = (EditText) bindings[2];
        RecyclerView recyclerViewDocRecycler = (RecyclerView) bindings[9];
        RecyclerView recyclerViewPlatRecycler = (RecyclerView) bindings[13];
        RecyclerView recyclerViewImgRecycler = (RecyclerView) bindings[10];
        RecyclerView recyclerViewTvImgNoData = (RecyclerView) bindings[6];
        RecyclerView recyclerViewTvDocNoData = (RecyclerView) bindings[12];
        RecyclerView recyclerViewTvNoData = (RecyclerView) bindings[11];
        TextView textViewHead = (TextView) bindings[3];
        TextView textViewTw5 = (TextView) bindings[7];
        TextView textViewNotifyCount = (TextView) bindings[4];
        NestedScrollView scrollViewUserComponent = (NestedScrollView) bindings[0];
        scrollViewUserComponent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Accepts any variable id without storing the value, because no binding here reads variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, running the bindings only clears the dirty flag.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
