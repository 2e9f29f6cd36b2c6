// Stand-in for NewbieGuide's HighlightOptions (com.app.hubert.guide.model): what a tap on the
// highlight does and the guide layout shown beside it.
package com.app.hubert.guide.model;

import android.view.View;

public class HighlightOptions {
    public View.OnClickListener onClickListener;
    public RelativeGuide relativeGuide;
}
