// Stand-in for NewbieGuide's Controller (com.app.hubert.guide.core), the handle of a guide layer on
// screen; remove() takes the layer off its parent.
package com.app.hubert.guide.core;

import android.view.View;
import android.view.ViewGroup;

public class Controller {
    private View guideLayout;

    public void show(ViewGroup parent, View layout) {
        guideLayout = layout;
        parent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        if (guideLayout != null && guideLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
        }
        guideLayout = null;
    }
}
