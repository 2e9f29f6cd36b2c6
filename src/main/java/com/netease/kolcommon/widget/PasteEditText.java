/*
 * Lets the host take over paste: when a callback is set, choosing Paste from the text menu reads
 * the first clipboard item as text, gives it to the callback, and inserts nothing itself. Without
 * a callback, or for any other menu item, the normal EditText behavior runs.
 */
package com.netease.kolcommon.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @Description 暴露给外部粘贴点击事件，设置回调后屏蔽系统的粘贴功能
 * 监听粘贴事件：通过onTextContextMenuItem()回调方法，检测用户是否点击了“粘贴”。
 * 阻止粘贴：在重写的onTextContextMenuItem()中不调用父类的onTextContextMenuItem()即可。
 */
public class PasteEditText extends AppCompatEditText {

    /**
     * Public, so it can be set directly or through setOnPasteCallback; either way it takes effect
     * on the next paste.
     */
    public PasteEditText.OnPasteCallback pasteCallback;

    public PasteEditText(Context context) {
        super(context);
    }

    public PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    //返回true表示已处理该菜单操作，不再交给系统处理。
    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Only the paste menu item is intercepted; cut, copy and select all still go to the
        // default handler.
        if (id == android.R.id.paste) {
            if (pasteCallback != null) {
                // The callback gets the clipboard text (null when the clipboard holds none).
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
                // Only item 0 is used; coerceToText turns a uri or intent item into text too.
                pasteCallback.onPaste(clip == null || clip.getItemCount() == 0 ? null : String.valueOf(clip.getItemAt(0).coerceToText(getContext())));
                // Returning true without calling super means the field's text stays unchanged.
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }


    /**
     * Passing null brings back the normal paste behavior.
     */
    public void setOnPasteCallback(PasteEditText.OnPasteCallback pasteCallback){
        this.pasteCallback = pasteCallback;
    }

    public interface OnPasteCallback{
        void onPaste(String text);
    }

}
