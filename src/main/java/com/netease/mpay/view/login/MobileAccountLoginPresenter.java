/*
 * Shows the mobile-account verification step as switchable tabs and passes each tab's actions to
 * the controller, tagged with that tab's index. The nested PageAdapter builds one verify page per
 * index, and all of them share a single VerifyPage.InitData made from the login params.
 * bindContent opens the tab given by the flags' code. Each Listener carries its tab index, so the
 * controller learns which tab requested a code, submitted one or changed stage. The tab's input is
 * cleared through pauseTabView before a code request or a stage change goes out.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.server.response.ResultFlags;
import com.netease.mpay.view.login2.BaseLoginView;
import com.netease.mpay.view.login2.Mobile2VerifyPage;
import com.netease.mpay.view.login2.Mobile2VvcVerifyPage;
import com.netease.mpay.view.login2.PageSwitcher;
import com.netease.mpay.view.login2.SmsLoginView;
import com.netease.mpay.view.login2.VerifyPage;
import com.netease.mpay.widget.AgeTipsIconHelper;

public class MobileAccountLoginPresenter extends BasePage<MobileAccountLoginPresenter.LoginParams, MobileAccountLoginPresenter.ViewCallback> {

    /**
     * Created in the constructor right after super, so it exists before bindContent or any
     * Listener call uses it.
     */
    private PageAdapter tabAdapter;

    /**
     * phone and flags.needUpdate and flags.forced reach every verify page through verifyData;
     * flags.code picks the first tab.
     */
    public static class LoginParams {
        String phone;
        ResultFlags flags;

        public LoginParams(String phone, ResultFlags flags) {
            this.phone = phone;
            this.flags = flags;
        }
    }

    public interface ViewCallback extends PageCallback {
        void onStageChanged(int stage);

        void requestSmsCode(int stage, SmsLoginView.SmsLoginCallback callback);

        void submitCode(int stage, String code);
    }

    public MobileAccountLoginPresenter(Activity activity, LoginParams loginParams, ViewCallback controller, AgeTipsIconHelper.AgeTipsConfig ageTipsConfig) {
        super(activity, loginParams, controller, R.layout.netease_mpay__mobile2_login, ageTipsConfig);
        this.tabAdapter = new PageAdapter();
    }

    /**
     * Clears the input of the verify page at this tab if one has been built; pages of other types
     * are untouched.
     */
    public void pauseTab(int tab) {
        PageAdapter.pauseTabView(tabAdapter, tab);
    }

    @Override
    public void bindContent() {
        setGoBackVisible(true);
        // The flags' code is used directly as the tab index. Code 2 opens the voice-code page, and
        // any other value builds an SMS verify page. The switch comes first and the resume second,
        // so the shown page starts with empty input.
        tabAdapter.switchTo(data.flags.code);
        PageAdapter.resumeTabView(tabAdapter, data.flags.code);
    }

    public void selectTab(int tab) {
        tabAdapter.switchTo(tab);
    }

    public void resumeTab(int tab) {
        PageAdapter.resumeTabView(tabAdapter, tab);
    }

    public class PageAdapter extends PageSwitcher {

        /**
         * Built once, when the adapter is created in the presenter's constructor, from data.phone
         * and data.flags, so flags must be non-null by then. Every page the adapter creates shares
         * this object.
         */
        VerifyPage.InitData verifyData = new VerifyPage.InitData(data.phone
                , data.flags.needUpdate, data.flags.forced);

        private PageAdapter() {}

        @Override
        public BaseLoginView createPage(int index) {
            // Index 2 gets the voice-code (vvc) page. Every other index gets the SMS verify page,
            // including indexes with no page name.
            switch (index) {
                case 2:
                    return new Mobile2VvcVerifyPage(activity, verifyData, new Listener(index));
                default:
                    return new Mobile2VerifyPage(activity, verifyData, new Listener(index));
            }
        }

        private void resumeTabView(int index) {
            BaseLoginView view = getPage(index);
            // A page that is not a VerifyPage, or has not been built, is left alone; instanceof is
            // false for null. A resumed verify page takes a new code (its input is cleared).
            if (view instanceof VerifyPage) {
                ((VerifyPage) view).resetInput();
            }
        }

        /**
         * Has the same effect as resumeTabView: the verify page's input is cleared.
         */
        private void pauseTabView(int index) {
            BaseLoginView view = getPage(index);
            if (view instanceof VerifyPage) {
                ((VerifyPage) view).resetInput();
            }
        }

        /**
         * Names exist only for indexes 1 and 2; any other index, including 0, gets null.
         */
        @Override
        public String getPageName(int i) {
            switch(i){
                case 1:
                    return "other_mobile_sms";
                case 2:
                    return "other_mobile_vcode";
            }
            return null;
        }

        /**
         * Static bridges that let the outer presenter and the Listener reach the adapter's private
         * methods.
         */
        public static void resumeTabView(PageAdapter adapter, int index) {
            adapter.resumeTabView(index);
        }

        public static void pauseTabView(PageAdapter adapter, int index) {
            adapter.pauseTabView(index);
        }

    }

    /**
     * Lets Listener reach the adapter through the enclosing presenter.
     */
    public static PageAdapter getTabAdapter(MobileAccountLoginPresenter presenter) {
        return presenter.tabAdapter;
    }

    /**
     * Per-tab bridge from a verify page to the controller. tabIndex is fixed at creation and is
     * sent as the stage, so requests from tab 2 reach the controller as stage 2.
     */
    public class Listener implements VerifyPage.ViewInterface {

        private int tabIndex;
        private Listener(int index) {
            tabIndex = index;
        }

        @Override
        public void bindSmsCallback(SmsLoginView.SmsLoginCallback callback) {
            // The tab's input is cleared before the controller is asked for a code, so the new
            // code starts from an empty field.
            if (getTabAdapter(MobileAccountLoginPresenter.this) != null) {
                getTabAdapter(MobileAccountLoginPresenter.this).pauseTabView(tabIndex);
            }
            controller.requestSmsCode(tabIndex, callback);
        }

        @Override
        public void submitCode(String code) {
            controller.submitCode(tabIndex, code);
        }

        @Override
        public void showError(String error) {
            controller.showError(error);
        }

        @Override
        public void showMessage(String message) {
            controller.showError(message);
        }

        @Override
        public void onVerifyType(int stage) {
            // The tab's input is cleared before the controller is told of the new stage.
            if (getTabAdapter(MobileAccountLoginPresenter.this) != null) {
                getTabAdapter(MobileAccountLoginPresenter.this).pauseTabView(tabIndex);
            }
            controller.onStageChanged(stage);
        }
    }
}
