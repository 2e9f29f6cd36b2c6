// Stand-in for ImagePreview's SubsamplingScaleImageViewDragClose (cc.shinichi.library.view.helper),
// the large-image view of the preview: a plain View that keeps its zoom switch. f is its (here
// memberless) listener interface.
package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageViewDragClose extends View {
    public interface f {
    }

    private boolean zoomEnabled = true;

    public SubsamplingScaleImageViewDragClose(Context context) {
        super(context);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }
}
