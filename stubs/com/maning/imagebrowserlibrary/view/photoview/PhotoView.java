// Stand-in for MNImageBrowser's PhotoView (com.maning.imagebrowserlibrary.view.photoview), the
// browser's zoomable image view: a plain image view.
package com.maning.imagebrowserlibrary.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
