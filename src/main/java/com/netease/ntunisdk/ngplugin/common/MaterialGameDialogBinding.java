/*
 * Data binding for a game-filter dialog. The public constructor maps the root's bindings and then
 * looks up each view by id. It clears the root's tag, marks the binding as the root's tag, and
 * then requests a first rebind. Binding state is a single dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, all under the object's lock. Because the
 * layout binds no variables, setVariable accepts any id without storing anything.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;

/** Data binding of the material_game_dialog layout, made by the DataBinderMapperImpl; it binds no variables. */
public final class MaterialGameDialogBinding extends ViewDataBinding {

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final TextView btnReset;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llFilter;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final EditText queryInputEt;
    @NonNull
    public final RecyclerView rvGame;
    @NonNull
    public final RecyclerView rvSearch;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvGameEmpty;
    @NonNull
    public final TextView tvTitleGame;

    public MaterialGameDialogBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Passing 1 sizes the mapped-view array to a single slot, which the private constructor
        // reads at index 0.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private MaterialGameDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        super(dataBindingComponent, view, 0);
        this.btnReset = view.findViewById(R.id.btn_reset);
        this.btnSubmit = view.findViewById(R.id.btn_submit);
        this.llBottom = view.findViewById(R.id.ll_bottom);
        this.llFilter = view.findViewById(R.id.ll_filter);
        this.llSearch = view.findViewById(R.id.ll_search);
        this.queryInputEt = view.findViewById(R.id.query_input_et);
        this.rvGame = view.findViewById(R.id.rv_game);
        this.rvSearch = view.findViewById(R.id.rv_search);
        this.tvCancel = view.findViewById(R.id.tv_cancel);
        this.tvGameEmpty = view.findViewById(R.id.tv_game_empty);
        this.tvTitleGame = view.findViewById(R.id.tv_title_game);
        ((View) mapBindings[0]).setTag((Object) null);
        setRootTag(view);
        // Must run last so the first rebind is scheduled only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The request is made outside the lock, after the flag is set, so the scheduled pass sees
        // it as dirty.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers treat every variable as accepted even though none is
        // kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to update, so a pass only clears the flag and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
