// Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide.model), one page of a guide: keeps
// whether a tap anywhere closes it and its background color.
package com.app.hubert.guide.model;

public class GuidePage {
    private boolean everywhereCancelable = true;
    private int backgroundColor;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
