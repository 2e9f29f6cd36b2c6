// Stand-in for ImagePreview's FingerDragHelper (cc.shinichi.library.view.helper), the layout that
// lets a previewed image be dragged away: a plain LinearLayout.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FingerDragHelper extends LinearLayout {
    public FingerDragHelper(Context context) {
        super(context);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
