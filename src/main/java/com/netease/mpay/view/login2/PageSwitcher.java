/*
 * Keeps a lazily built cache of login pages keyed by integer id and makes one of them the active
 * page. switchTo records the id, builds the page through the subclass's createPage on first use,
 * shows it, names the page on the activity and reports a page view, then hides every other cached
 * page. Subclasses supply page construction and page names.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.netease.mpay.BaseActivity;
import com.netease.mpay.view.widget.EditPopupController;
import com.netease.mpay.widget.AnalyticsReporter;

public abstract class PageSwitcher {
    SparseArray<BaseLoginView> pages = new SparseArray<>();

    int currentPageId;

    @Nullable
    public BaseLoginView getCurrentPage() {
        return getPage(currentPageId);
    }

    /**
     * The popup watcher is cleared before anything changes. currentPageId is updated even if no
     * page can be built, so getCurrentPage may then return null.
     */
    public void switchTo(int pageId) {
        EditPopupController.getInstance().clearWatcher();

        currentPageId = pageId;
        BaseLoginView page = pages.get(pageId);
        if (page == null) {
            page = createPage(pageId);
            // A null from createPage is stored too, so the next switch to that id calls createPage
            // again.
            pages.put(pageId, page);
        }

        if (page != null) {
            page.show();
            Activity activity = page.getActivity();
            String pageName = getPageName(pageId);
            // Naming and the page-view report only happen when the host is a BaseActivity and the
            // subclass gives a non-empty name.
            if (activity instanceof BaseActivity && !TextUtils.isEmpty(pageName)) {
                ((BaseActivity)activity).setPageName(pageName);
                AnalyticsReporter.getInstance().reportPageView(activity, pageName);
            }
        }

        // Hiding runs after the target page is shown and skips only the target's key, so at most
        // one cached page is left visible.
        for (int i = 0; i < pages.size(); i++){
            int key = pages.keyAt(i);
            if (key == pageId) {
                continue;
            }
            BaseLoginView hidePageView = pages.valueAt(i);
            if (hidePageView != null) {
                hidePageView.hide();
            }
        }
    }

    @Nullable
    public BaseLoginView getPage(int pageId) {
        return pages != null ? pages.get(pageId) : null;
    }

    public abstract BaseLoginView createPage(int pageId);

    public abstract String getPageName(int pageId);
}
