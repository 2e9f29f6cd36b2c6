// Stand-in for moe.codeest.enviews.ENDownloadView (ENViews), the animated loading indicator: a
// plain view (the app only places it from layout XML).
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
