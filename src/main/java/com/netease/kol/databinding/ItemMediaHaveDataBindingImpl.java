/*
 * Concrete binding for item_media_have_data. A static table maps each view resource id to a slot,
 * and mapBindings fills an array of 42 slots by walking the inflated tree. The private constructor
 * then casts each slot into the matching field of the parent class. The layout has no variables
 * and no observable fields, so the rebind cycle only tracks a dirty flag: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.netease.kol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.netease.kol.R;

public class ItemMediaHaveDataBindingImpl extends ItemMediaHaveDataBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The values are indexes into the bindings array. Slot 0 is not in the table; the constructor
     * reads it as the root, llRoot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_open, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_reauth, 4);
        sViewsWithIds.put(R.id.iv_reauth_tips, 5);
        sViewsWithIds.put(R.id.tv_reauth, 6);
        sViewsWithIds.put(R.id.ll_auth, 7);
        sViewsWithIds.put(R.id.iv_reauth, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_time, 10);
        sViewsWithIds.put(R.id.tv_authing, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.iv_no_auth, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.rl1, 15);
        sViewsWithIds.put(R.id.tv_text1, 16);
        sViewsWithIds.put(R.id.tv_title1, 17);
        sViewsWithIds.put(R.id.tv_add1, 18);
        sViewsWithIds.put(R.id.rl2, 19);
        sViewsWithIds.put(R.id.tv_text2, 20);
        sViewsWithIds.put(R.id.tv_title2, 21);
        sViewsWithIds.put(R.id.tv_add2, 22);
        sViewsWithIds.put(R.id.rl3, 23);
        sViewsWithIds.put(R.id.tv_text3, 24);
        sViewsWithIds.put(R.id.tv_title3, 25);
        sViewsWithIds.put(R.id.tv_add3, 26);
        sViewsWithIds.put(R.id.rl4, 27);
        sViewsWithIds.put(R.id.tv_text4, 28);
        sViewsWithIds.put(R.id.tv_title4, 29);
        sViewsWithIds.put(R.id.tv_add4, 30);
        sViewsWithIds.put(R.id.iv_work, 31);
        sViewsWithIds.put(R.id.tv_work_title, 32);
        sViewsWithIds.put(R.id.tv_play, 33);
        sViewsWithIds.put(R.id.tv_comment, 34);
        sViewsWithIds.put(R.id.tv_digg, 35);
        sViewsWithIds.put(R.id.tv_share, 36);
        sViewsWithIds.put(R.id.ll_close, 37);
        sViewsWithIds.put(R.id.iv_icon2, 38);
        sViewsWithIds.put(R.id.tv_title, 39);
        sViewsWithIds.put(R.id.tv_desc, 40);
        sViewsWithIds.put(R.id.tv_open, 41);
    }

    /**
     * mapBindings runs before the private constructor, so the super call can read a filled array.
     * The size 42 must be one more than the highest slot in sViewsWithIds, 41 for tv_open, or that
     * view would fall outside the array.
     */
    public ItemMediaHaveDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemMediaHaveDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, ivClose comes first and takes bindings[12], the slot that sViewsWithIds gives
        // R.id.iv_close, and ivIcon takes bindings[9] for R.id.iv_icon. Changing the table or this
        // list without changing the other would put views into the wrong fields. The 0 means no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.netease.kol.util.RoundXXRectImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the root's tag before setRootTag stores this binding on root, which lets the
        // binding be found from the view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones starting value of
        // mDirtyFlags with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock and the ones in hasPendingBindings and executeBindings all use the same
        // monitor, so the flag is never read and written at the same moment.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and ignores the value, since the binding has no field to
        // store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written to. A rebind only clears the flag, and hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
