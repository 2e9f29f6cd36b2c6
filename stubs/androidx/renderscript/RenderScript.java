// Stand-in for androidx.renderscript.RenderScript (RenderScript support library, not published):
// a context object with no native runtime behind it.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}
