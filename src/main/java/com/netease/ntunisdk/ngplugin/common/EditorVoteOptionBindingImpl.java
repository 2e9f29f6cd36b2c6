/*
 * Data binding for one vote or PK option row. setVariable stores the index and type and sets dirty
 * bits, and executeBindings later turns those bits into the option's label, colour, hint and
 * indicator. The dirty bits are 0x1 for index, 0x2 for type and 0x4 for a full refresh; they are
 * read and cleared under the object's lock, so each change is applied once. Type 102 shows the
 * vote hint and the indicator, type 101 names blue and red sides, and any other type uses numbered
 * vote labels.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;

import com.netease.kolcommunity.R;

public final class EditorVoteOptionBindingImpl extends EditorVoteOptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps views without binding tags to slots 4 to 7 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llOption, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.ivDelete, 6);
        sViewsWithIds.put(R.id.viewLine, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; invalidateAll
     * then narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public EditorVoteOptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EditorVoteOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3, 5 and 6 go to the base class, slot 0 is the root layout, and slots 4 and 7
        // are not passed up.
        super(bindingComponent, root, (EditText) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.tvOptionName.setTag(null);
        this.viewOptionIndicator.setTag(null);
        this.etOption.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown ids leave the state unchanged and return false.
        boolean retVal = true;
        // 16: index, 21: type
        if (16 == variableId) {
            this.mIndex = (Integer) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        } else if (21 == variableId) {
            this.mType = (Integer) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        } else {
            retVal = false;
        }
        return retVal;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        int type = mType;
        boolean isVote = type == 102;
        int providerKeyHint = 0;
        String providerKeyHintJava = null;
        boolean providerKeyHintVisibility = false;

        // The outer 0x7 test also passes for an index-only change, but the inner 0x6 test then
        // skips the hint and leaves it null; the hint is applied only under the same 0x6 test
        // below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                providerKeyHint = isVote ? R.string.str_editor_vote_option_hint : R.string.str_editor_pk_option_hint;
                providerKeyHintJava = etOption.getResources().getString(providerKeyHint);
                providerKeyHintVisibility = isVote;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.etOption.setHint(providerKeyHintJava);
            ViewBindingAdapters.setVisible(this.viewOptionIndicator, providerKeyHintVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextView textView = this.tvOptionName;
            Context context = textView.getContext();
            // For type 101, index 0 is the blue side and every other index is the red side.
            if (type == 101) {
                //Pk时投票选项名称为：
                if (index == 0) {
                    textView.setText(context.getString(R.string.str_editor_blue_side));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_0075FF));
                } else {
                    textView.setText(context.getString(R.string.str_editor_red_side));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF4D51));
                }
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
                // Indices 0 to 3 get their own labels; any other value, negative ones included,
                // gets the fifth label.
                switch (index) {
                    case 0:
                        textView.setText(context.getString(R.string.str_editor_vote_option1));
                        break;
                    case 1:
                        textView.setText(context.getString(R.string.str_editor_vote_option2));
                        break;
                    case 2:
                        textView.setText(context.getString(R.string.str_editor_vote_option3));
                        break;
                    case 3:
                        textView.setText(context.getString(R.string.str_editor_vote_option4));
                        break;
                    default:
                        textView.setText(context.getString(R.string.str_editor_vote_option5));
                        break;
                }
            }
        }
        // Runs on an index change or a full refresh, but not on a type-only change.
        if ((dirtyFlags & 0x5L) != 0) {
            CommunityBindings.voteOptionBindingAdapter(index, this.viewOptionIndicator);
        }
    }

    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): type
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
