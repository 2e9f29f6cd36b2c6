/*
 * Fragment base class that reports a page view through KolUsage when the page becomes visible,
 * either on resume or when it is unhidden. Subclasses supply the page data by overriding
 * getUsageInfo, and shouldReportUsage turns reporting off for ApplyPaperFragment.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.fragment.app.Fragment;

import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kolcommon.usage.KolUsage;

public class BaseUsageFragment extends Fragment {

    public boolean firstResume = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && shouldReportUsage()) {
            reportUsage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldReportUsage()) {
            // firstResume lets the first resume report even when isVisible is false; after that
            // the fragment must also be visible.
            if (getUserVisibleHint() && (isVisible() || firstResume)) {
                if (firstResume) {
                    firstResume = false;
                }
                reportUsage();
            }
        }
    }

    public KolPageVisitBean getUsageInfo() {
        // With the default null, reportUsage sends nothing until a subclass overrides this.
        return null;
    }

    public boolean shouldReportUsage() {
        if ((Object) this instanceof ApplyPaperFragment) {
            return false;
        }
        return true;
    }

    public final void reportUsage() {
        KolPageVisitBean info = getUsageInfo();
        if (info != null) {
            KolUsage.trackPageView(info.getTitle(), info.getScreenName(), info.getOtherParams());
        }
    }

}
