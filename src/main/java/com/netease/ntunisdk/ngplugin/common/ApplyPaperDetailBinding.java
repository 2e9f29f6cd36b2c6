/*
 * Binds an apply-paper detail layout to an ApplyPaperDetailBean, showing or hiding the quote,
 * supplement hint and distribution sections according to three switch fields of the bean.
 * setVariable stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then
 * request a rebind. executeBindings takes and clears the dirty bits under the object lock and
 * passes each view and its flag to ViewBindingAdapters.setVisible. View references come from the
 * slot array built in the public constructor, whose indices are fixed by sViewsWithIds and the
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.ApplyPaperDetailBean;

public final class ApplyPaperDetailBinding extends ApplyPaperDetailBindingBase {
    /**
     * Maps these view ids to fixed slots 7 to 19 of the array built by mapBindings, which the
     * private constructor then reads by index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.netease.mpay.R.id.iv_close, 7);
        sViewsWithIds.put(com.netease.mpay.R.id.tv_title, 8);
        sViewsWithIds.put(R.id.nsv_container, 9);
        sViewsWithIds.put(R.id.id_0128, 10);
        sViewsWithIds.put(R.id.id_0c12, 11);
        sViewsWithIds.put(R.id.id_0b83, 12);
        sViewsWithIds.put(R.id.id_01b7, 13);
        sViewsWithIds.put(R.id.id_0c0b, 14);
        sViewsWithIds.put(R.id.id_0b9c, 15);
        sViewsWithIds.put(R.id.id_0b9d, 16);
        sViewsWithIds.put(R.id.id_01b5, 17);
        sViewsWithIds.put(R.id.id_00c6, 18);
        sViewsWithIds.put(R.id.id_00c8, 19);
    }

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation; starting at -1 sets every bit
     * until the constructor's invalidateAll resets it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvHint;

    public ApplyPaperDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 20 is the slot count, one more than the highest index 19 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ApplyPaperDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings filled for that view, so changing the layout
        // or sViewsWithIds means updating these casts.
        super(bindingComponent, root, (TextView) bindings[18]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (EditText) bindings[17]
                , (EditText) bindings[13]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
        );
        // Tags on the views that carry binding expressions are cleared once those views have been
        // found.
        this.containerView.setTag(null);
        this.quoteTitleView.setTag(null);
        // tvHint is kept in this class rather than passed to the base constructor, and it comes
        // from slot 6.
        this.tvHint = (TextView) bindings[6];
        this.tvHint.setTag(null);
        this.distributionTitleView.setTag(null);
        this.distributionPlatformView.setTag(null);
        this.distributionListView.setTag(null);
        this.quoteListView.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a first rebind, so visibility is applied from the
        // start even while the bean is still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced; either bit alone still passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for bean; any other id is left unset and reported with false.
        if (5 == variableId) {
            this.bean = (ApplyPaperDetailBean) variable;
            synchronized (this) {
                // OR keeps any pending invalidation bit.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the same lock the setters use, so a change made during
        // the rest of this method leaves its bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyPaperDetailBean nBean = bean;
        boolean lBDistributionPlatformSwitchKOlAuthEvaluation1 = false;
        boolean lBSupplementSwitchKOlAuthEvaluation1 = false;
        boolean lBQuoteSwitchKOlAuthEvaluation1 = false;
        if ((dirtyFlags & 0x3L) != 0) {
            int bDistributionPlatformSwitch = 0;
            int bSupplementSwitch = 0;
            int bQuoteSwitch = 0;
            // A null bean leaves all three switches at 0, which hides every section.
            if (nBean != null) {
                bDistributionPlatformSwitch = nBean.getDistributionPlatformSwitch();
                bSupplementSwitch = nBean.getSupplementSwitch();
                bQuoteSwitch = nBean.getQuoteSwitch();
            }

            // Only the value 1 shows a section and any other value hides it; for example, quote
            // switch 1 with the other two switches at 0 shows only the quote title and quote list.
            lBDistributionPlatformSwitchKOlAuthEvaluation1 = 1 == bDistributionPlatformSwitch;

            lBSupplementSwitchKOlAuthEvaluation1 = 1 == bSupplementSwitch;

            lBQuoteSwitchKOlAuthEvaluation1 = 1 == bQuoteSwitch;
        }
        // The quote switch drives the quote title and list, the supplement switch drives tvHint,
        // and the distribution switch drives the three distribution views.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.quoteTitleView, lBQuoteSwitchKOlAuthEvaluation1);
            ViewBindingAdapters.setVisible(this.tvHint, lBSupplementSwitchKOlAuthEvaluation1);
            ViewBindingAdapters.setVisible(this.distributionTitleView, lBDistributionPlatformSwitchKOlAuthEvaluation1);
            ViewBindingAdapters.setVisible(this.distributionPlatformView, lBDistributionPlatformSwitchKOlAuthEvaluation1);
            ViewBindingAdapters.setVisible(this.distributionListView, lBDistributionPlatformSwitchKOlAuthEvaluation1);
            ViewBindingAdapters.setVisible(this.quoteListView, lBQuoteSwitchKOlAuthEvaluation1);
        }
    }
}
