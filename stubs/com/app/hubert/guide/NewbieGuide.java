// Stand-in for NewbieGuide (com.app.hubert.guide): with(fragment) gives a builder whose show() lays
// the guide pages over the fragment's activity, each highlight a tappable area with its guide layout.
package com.app.hubert.guide;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** Adds one layer a page over the activity's content; the controller removes the last one shown. */
        public Controller show() {
            Controller controller = new Controller();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Every page is laid over the content at once, with the last one on top; the library
            // shows one page at a time and moves to the next when a page is removed.
            for (GuidePage page : pages) {
                FrameLayout layer = new FrameLayout(activity);
                layer.setBackgroundColor(page.getBackgroundColor());
                layer.setClickable(true);
                if (page.isEverywhereCancelable()) {
                    layer.setOnClickListener(v -> controller.remove());
                }
                int[] origin = new int[2];
                content.getLocationOnScreen(origin);
                for (GuidePage.Item item : page.getHighLights()) {
                    int[] location = new int[2];
                    item.view.getLocationOnScreen(location);
                    // Shape and round are ignored, and nothing is cut out of the page background,
                    // unlike the library, which clears the highlighted shape from its mask.
                    Rect rect = new Rect(location[0] - origin[0] - item.padding, location[1] - origin[1] - item.padding,
                            location[0] - origin[0] + item.view.getWidth() + item.padding,
                            location[1] - origin[1] + item.view.getHeight() + item.padding);
                    View area = new View(activity);
                    FrameLayout.LayoutParams areaParams = new FrameLayout.LayoutParams(rect.width(), rect.height());
                    areaParams.leftMargin = rect.left;
                    areaParams.topMargin = rect.top;
                    HighlightOptions options = item.options;
                    if (options != null && options.onClickListener != null) {
                        area.setOnClickListener(options.onClickListener);
                    }
                    layer.addView(area, areaParams);
                    if (options != null && options.relativeGuide != null) {
                        View guide = LayoutInflater.from(activity).inflate(options.relativeGuide.layout, layer, false);
                        FrameLayout.LayoutParams guideParams = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        switch (options.relativeGuide.gravity) {
                            case Gravity.TOP:
                                guideParams.gravity = Gravity.BOTTOM;
                                guideParams.leftMargin = rect.left;
                                guideParams.bottomMargin = content.getHeight() - rect.top;
                                break;
                            case Gravity.LEFT:
                                guideParams.gravity = Gravity.END;
                                guideParams.rightMargin = content.getWidth() - rect.left;
                                guideParams.topMargin = rect.top;
                                break;
                            case Gravity.RIGHT:
                                guideParams.leftMargin = rect.right;
                                guideParams.topMargin = rect.top;
                                break;
                            default:
                                guideParams.leftMargin = rect.left;
                                guideParams.topMargin = rect.bottom;
                                break;
                        }
                        layer.addView(guide, guideParams);
                    }
                }
                controller.show(content, layer);
            }
            return controller;
        }
    }
}
