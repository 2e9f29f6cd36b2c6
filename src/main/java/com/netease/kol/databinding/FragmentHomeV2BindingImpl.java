/*
 * Binds fragment_home_v2, a layout with no variables. mapBindings walks the root once and fills an
 * array of seven slots: slot 0 is the root LinearLayout and slots 1 to 6 are the views listed in
 * sViewsWithIds. The private constructor casts each slot to the field type of
 * FragmentHomeV2Binding. Because nothing is observed, the dirty-flag cycle only sets the flag on
 * invalidation and clears it on execution.
 */
package com.netease.kol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

/**
 * Binds fragment_home_v2 with no variables: finds its five views by id.
 */
public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 1);
        sViewsWithIds.put(R.id.square_search_iv, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
        sViewsWithIds.put(R.id.tv_msg_num, 4);
        sViewsWithIds.put(R.id.fragment_home_viewpager, 5);
        sViewsWithIds.put(R.id.top_background, 6);
    }

    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1L;

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is slot 0 for the root plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can always return false.
        super(bindingComponent, root, 0,
                (androidx.viewpager.widget.ViewPager) bindings[5],
                (android.widget.FrameLayout) bindings[2],
                (com.flyco.tablayout.SlidingTabLayout) bindings[1],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[6]);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout once mapping has used it.
        this.boundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes are done under this object's lock, matching hasPendingBindings and
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from invalidateAll until executeBindings next runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the method returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running bindings only resets the flags.
            dirtyFlags = 0;
        }
    }
}
