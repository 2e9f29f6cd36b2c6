package com.netease.kol.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The comment list of the detail pages: an ExpandableListView of comments (groups) and their replies (children).
 */
public class PersonalCommentExpandableListView extends ExpandableListView {

    public PersonalCommentExpandableListView(Context context) {
        super(context);
    }

    public PersonalCommentExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalCommentExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
