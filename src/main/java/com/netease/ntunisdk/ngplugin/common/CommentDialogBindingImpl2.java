/*
 * Builds the id-to-slot table in a static block. mapBindings collects the views into an 18-slot
 * array, and the private constructor casts slots 1 to 17 into the superclass in field order. The
 * binding hooks do no work: nothing is ever pending, no variable is accepted and executeBindings
 * is empty.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.netease.kol.R;
import com.netease.kol.view.comment.CommentPageLoaderView;

/**
 * The binding the mapper gives layout_input_dialog_holder (InputDialogHolder's comment input):
 * CommentDialogBinding's views looked up by id; the layout binds no variables.
 */
public final class CommentDialogBindingImpl2 extends CommentDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Array order is slot order: the id at index i fills slot i+1, which the constructor reads
        // as b[i+1]. For example, vp_emoji at index 4 fills slot 5, which is cast to ViewPager.
        int[] ids = {R.id.edt_comment, R.id.img_photo, R.id.outside_area, R.id.edit_cancel, R.id.vp_emoji,
                R.id.edt_trigger_view, R.id.pager_trigger_view, R.id.edit_send, R.id.delete_image, R.id.title_text,
                R.id.count_text, R.id.comment_page_loader_view, R.id.close_button, R.id.submit_button,
                R.id.emoji_button, R.id.iv_expression, R.id.more_button};
        // Slot 0 is left for the root, so 18 slots are requested: 17 ids plus the root.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    /**
     * The root comes first here and the component second, the reverse of the private constructor.
     */
    public CommentDialogBindingImpl2(@NonNull View root, @Nullable DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 18, null, sViewsWithIds));
    }

    private CommentDialogBindingImpl2(@Nullable DataBindingComponent component, View root, Object[] b) {
        super(component, root, 0, (EditText) b[1], (ImageView) b[2], (View) b[3], (View) b[4], (ViewPager) b[5],
                (View) b[6], (View) b[7], (ImageView) b[8], (View) b[9], (TextView) b[10], (TextView) b[11],
                (CommentPageLoaderView) b[12], (View) b[13], (View) b[14], (View) b[15], (ImageView) b[16], (View) b[17]);
        ((View) b[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // invalidateAll only calls requestRebind, since there is no dirty state to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
