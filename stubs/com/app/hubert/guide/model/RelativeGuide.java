// Stand-in for NewbieGuide's RelativeGuide (com.app.hubert.guide.model): a layout shown beside a
// highlight, on the side that gravity (Gravity.TOP/BOTTOM/LEFT/RIGHT) names.
package com.app.hubert.guide.model;

public class RelativeGuide {
    public final int layout;
    public final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
