// Stand-in for NewbieGuide's OnGuideChangedListener (com.app.hubert.guide.listener): told when a
// guide layer is shown and when it is removed.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
