/*
 * Inserts the emoji tag for a tapped grid cell into the dialog's comment field at the caret.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Emoji grid click of InputDialogHolder: inserts the clicked emoji's tag at the caret of the comment field.
 */
public final class PageChangeListener implements AdapterView.OnItemClickListener {
    public final InputDialogHolder dialog;

    public PageChangeListener(InputDialogHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = (Integer) parent.getItemAtPosition(position);
        String emoji = EmojiLinkHelper.getEmojiTag(index);
        EditText editText = dialog.binding.edtComment;
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        editable.insert(start, emoji);
        // setText replaces the content with the re-rendered text and resets the caret, so the next
        // line puts it back just after the tag: a caret at 3 and a 4-character tag give 7.
        editText.setText(EmojiLinkHelper.buildLinkedText(15, editable.toString(), false));
        editText.setSelection(start + emoji.length());
    }
}
