/*
 * Concrete binding for fragment_personal that builds the view array in one pass over the tree and
 * hands each slot to the superclass fields. The layout declares no variables or expressions, so
 * the rebind cycle only moves a dirty flag. The constructor calls invalidateAll, which sets
 * mDirtyFlags to 1 and requests a rebind, and executeBindings later resets it to 0.
 * hasPendingBindings reports that flag, so it returns true from construction until the first
 * executeBindings runs.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    /**
     * No included layouts are bound, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so ids
     * take slots 1 to 27 and the array length passed to mapBindings is 28.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id fragment_person_view_top is stored at bindings[1], which the
        // private constructor casts to PersonBackgroundLayout for fragmentPersonViewTop.
        sViewsWithIds.put(R.id.fragment_person_view_top, 1);
        sViewsWithIds.put(R.id.fragment_person_portrait_civ, 2);
        sViewsWithIds.put(R.id.person_login_register_constraintlayout, 3);
        sViewsWithIds.put(R.id.fragment_person_login_tv, 4);
        sViewsWithIds.put(R.id.fragment_person_constraintlayout, 5);
        sViewsWithIds.put(R.id.fragment_person_mvp_power_iv, 6);
        sViewsWithIds.put(R.id.fragment_person_mvp_tv, 7);
        sViewsWithIds.put(R.id.person_mvp_power_number_tv, 8);
        sViewsWithIds.put(R.id.person_mvp_power_iv_ahead, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.mvp_power_iv1, 11);
        sViewsWithIds.put(R.id.mvp_power_tv1, 12);
        sViewsWithIds.put(R.id.mvp_power_iv2, 13);
        sViewsWithIds.put(R.id.mvp_power_tv2, 14);
        sViewsWithIds.put(R.id.mvp_power_iv3, 15);
        sViewsWithIds.put(R.id.mvp_power_tv3, 16);
        sViewsWithIds.put(R.id.mvp_power_iv4, 17);
        sViewsWithIds.put(R.id.mvp_power_tv4, 18);
        sViewsWithIds.put(R.id.advice_constraintlayout, 19);
        sViewsWithIds.put(R.id.advice_iv, 20);
        sViewsWithIds.put(R.id.advice_tv, 21);
        sViewsWithIds.put(R.id.communication_constraintlayout, 22);
        sViewsWithIds.put(R.id.communication_iv, 23);
        sViewsWithIds.put(R.id.communication_tv, 24);
        sViewsWithIds.put(R.id.config_constraintlayout, 25);
        sViewsWithIds.put(R.id.config_iv, 26);
        sViewsWithIds.put(R.id.config_tv, 27);
    }

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 28-slot array, putting the root in slot 0 and
        // each id listed in sViewsWithIds in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot numbers: the first three are
        // slots 19, 20 and 21 because adviceConstraintlayout, adviceIv and adviceTv come first
        // there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.netease.kol.util.PersonBackgroundLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.netease.kol.util.PersonBackgroundLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The root's plain tag only identifies it while mapping and is cleared once the view has
        // been captured.
        this.fragmentPersonUnregisteredConstraintlayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the single flag while scheduling the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no variables exist that would need bits of their
                // own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, since the layout has no variable to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no fields are observed (the local field count is 0), so no change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into views, so a pass only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
