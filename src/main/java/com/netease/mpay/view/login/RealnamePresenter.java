/*
 * Runs the real-name flow as three tabs: a verify page, an update page and an about page, with the
 * verify tab shown first. The fields name, idNumber, phone, address, verified and token are shared
 * state. The verify page's callbacks and applyAccountInfo write them, and submitRealname and
 * createPage read them to fill the update page. submitRealname pushes the current fields into an
 * existing update page and then switches to it. Other page events go straight to the controller.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.netease.mpay.R;
import com.netease.mpay.config.ConfigPair;
import com.netease.mpay.realname.GLFaceDetectData;
import com.netease.mpay.realname.RealNameCallback;
import com.netease.mpay.server.response.AccountInfo;
import com.netease.mpay.task.IdNumberCheckTask;
import com.netease.mpay.task.IdNumberListTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.view.login2.BaseLoginView;
import com.netease.mpay.view.login2.PageSwitcher;
import com.netease.mpay.view.login2.RealNameAboutView;
import com.netease.mpay.view.login2.RealNameUpdatePage;
import com.netease.mpay.view.login2.RealnameVerifyPage;

import java.util.ArrayList;

public class RealnamePresenter extends BasePage<RealnamePresenter.RealnameParams, RealnamePresenter.ViewCallback> {

    /**
     * Final and set in the constructor after super, so bindContent and every page callback can use
     * it.
     */
    @NonNull
    private final PageSwitcher tabAdapter;

    /**
     * Values entered or returned during verification; they stay null or false until a callback or
     * applyAccountInfo sets them.
     */
    private boolean verified;
    private String name;
    private String idNumber;
    private String phone;
    private String address;
    private String token;

    /**
     * Inputs for the pages. The verify page gets showVerifyHint, realnameRequired, message, zones
     * and alipayOnePass. The update page gets updateMessage and requireRealName, and the about
     * page gets hint.
     */
    public static class RealnameParams {
        boolean showVerifyHint;
        boolean realnameRequired;
        String message;
        String hint;
        ArrayList<ConfigPair> zones;
        String updateMessage;
        boolean requireRealName;
        boolean alipayOnePass;

        public RealnameParams(boolean showVerifyHint, boolean realnameRequired, String message, String hint, ArrayList<ConfigPair> zones, String updateMessage, boolean requireRealName, boolean alipayOnePass) {
            this.showVerifyHint = showVerifyHint;
            this.realnameRequired = realnameRequired;
            this.message = message;
            this.hint = hint;
            this.zones = zones;
            this.updateMessage = updateMessage;
            this.requireRealName = requireRealName;
            this.alipayOnePass = alipayOnePass;
        }
    }

    public interface ViewCallback extends PageCallback {
        void onConfirm();

        void onRealnameResult(boolean rnUpdated, boolean rnConfirmed);

        void verifyOversea(boolean rnUpdated, boolean rnConfirmed);

        void verifyRealname(String name, String phone, String address, IdNumberCheckTask.Callback2 callback);

        void onAlipayLogin();

        void startFaceDetect(@NonNull GLFaceDetectData faceDetectData, @NonNull RealNameCallback realNameCallback);

        void onVerifyError(TaskCallback.ErrorInfo errorInfo, String verifyData);

        void requestIdNumberList(String name, String idNumber, String address, String phone, String allowOverseaVerify, IdNumberListTask.IdListCallback callback);
    }

    public RealnamePresenter(Activity activity, RealnameParams realnameData, ViewCallback controller) {
        super(activity, realnameData, controller, R.layout.netease_mpay__realname);
        tabAdapter = new PageAdapter();
    }

    @Override
    public void bindContent() {
        setGoBackVisible(false);
        tabAdapter.switchTo(PageAdapter.TAB_VERIFY);
    }

    /**
     * Overwrites all six fields from the account info and then shows the update tab. A null
     * accountInfo throws on the first read, before any field changes.
     */
    public void applyAccountInfo(AccountInfo accountInfo) {
        this.name = accountInfo.avatarUrl;
        this.idNumber = accountInfo.realName;
        this.phone = accountInfo.email;
        this.address = accountInfo.phone;
        this.verified = accountInfo.verified;
        this.token = accountInfo.nickname;

        submitRealname();
    }

    private void submitRealname() {
        BaseLoginView view = tabAdapter.getPage(PageAdapter.TAB_REALNAME);
        // instanceof is false for null, so nothing is pushed when the update page has not been
        // built; createPage reads the same fields when it builds that page.
        if (view instanceof RealNameUpdatePage) {
            ((RealNameUpdatePage) view).setInitData(new RealNameUpdatePage.RealNameData(name
                    , idNumber
                    , address
                    , phone
                    , verified
                    , data.updateMessage
                    , data.requireRealName
            ).setExtraInfo(token));
        }
        // The data push comes before the switch, so the update page already holds the new values
        // when it is switched to.
        tabAdapter.switchTo(PageAdapter.TAB_REALNAME);
    }

    public class PageAdapter extends PageSwitcher {

        /**
         * Tab indexes. createPage returns null for any other index, and getPageName also returns
         * null for TAB_PERMISSIONS.
         */
        private final static int TAB_VERIFY = 1;
        private final static int TAB_REALNAME = 2;
        private final static int TAB_PERMISSIONS = 3;

        private PageAdapter() {}

        @Override
        public BaseLoginView createPage(int index) {
            switch (index) {
                case TAB_VERIFY:
                    // Rebuilt from data each time the verify page is created.
                    RealnameVerifyPage.RealnameVerifyParams realnameVerifyParams =
                            new RealnameVerifyPage.RealnameVerifyParams(
                                    data.showVerifyHint
                                    , data.realnameRequired
                                    , data.message
                                    , data.zones
                                    , data.alipayOnePass
                            );
                    return new RealnameVerifyPage(activity, realnameVerifyParams, new RealnameVerifyPage.RealnameVerifyCallback() {
                        @Override
                        public void onConfirm() {
                            controller.onConfirm();
                        }

                        @Override
                        public void verifyRealname(String name, String phone, String address, IdNumberCheckTask.Callback2 callback) {
                            // The entered name, phone and address are kept, and token is cleared
                            // to null, before the controller verifies them. A later update page
                            // therefore shows these values without earlier extra info.
                            setName(RealnamePresenter.this, name);
                            setPhone(RealnamePresenter.this, phone);
                            setAddress(RealnamePresenter.this, address);
                            setToken(RealnamePresenter.this, null);

                            controller.verifyRealname(name, phone, address, callback);
                        }

                        @Override
                        public void onAlipayLogin() {
                            controller.onAlipayLogin();
                        }

                        @Override
                        public void onClose() {
                            controller.onClose();
                        }

                        @Override
                        public void showError(String verifyData) {
                            controller.showError(verifyData);
                        }

                        @Override
                        public void showMessage(String message) {
                            controller.showError(message);
                        }

                        @Override
                        public void showRealnameError(String ver, boolean authVer) {
                            // Records the id number and verified flag reported by the verify page,
                            // then moves to the update tab through submitRealname, which also
                            // refreshes an existing update page.
                            setIdNumber(RealnamePresenter.this, ver);
                            setVerified(RealnamePresenter.this, authVer);

                            submitRealname();
                        }

                    });
                case TAB_REALNAME:
                    // Arguments follow the same order as in submitRealname: name, idNumber,
                    // address, phone, verified, then the two data values. Keep both call sites in
                    // step.
                    return new RealNameUpdatePage(activity, new RealNameUpdatePage.RealNameData(
                            getName(RealnamePresenter.this)
                            , getIdNumber(RealnamePresenter.this)
                            , getAddress(RealnamePresenter.this)
                            , getPhone(RealnamePresenter.this)
                            , isVerified(RealnamePresenter.this)
                            , data.updateMessage
                            , data.requireRealName
                    ).setExtraInfo(getToken(RealnamePresenter.this)), new RealNameUpdatePage.RealNameListener() {
                        @Override
                        public void onCancel() {
                            // Cancel returns to the verify tab; the shared fields are kept as they
                            // are.
                            tabAdapter.switchTo(PageAdapter.TAB_VERIFY);
                        }

                        @Override
                        public void skipRealName(boolean remind, boolean bypass) {
                            // Both flags are forwarded in the same order.
                            controller.onRealnameResult(remind, bypass);
                        }

                        @Override
                        public void onAboutClick() {
                            // The about page returns to the update page through onKnownClick.
                            tabAdapter.switchTo(PageAdapter.TAB_PERMISSIONS);

                        }

                        @Override
                        public void verifyOversea(boolean rnUpdated, boolean rnConfirmed) {
                            controller.verifyOversea(rnUpdated, rnConfirmed);
                        }

                        @Override
                        public void submitRealName(String name, String idNumber, String phone, String userPhone, String extraInfo, IdNumberListTask.IdListCallback callback) {
                            controller.requestIdNumberList(name, idNumber, phone, userPhone, extraInfo, callback);
                        }

                        @Override
                        public void startFaceDetect(@NonNull GLFaceDetectData faceDetectData, @NonNull RealNameCallback realNameCallback) {
                            controller.startFaceDetect(faceDetectData, realNameCallback);
                        }

                        @Override
                        public void onError(TaskCallback.ErrorInfo errorInfo, String name) {
                            controller.onVerifyError(errorInfo, name);
                        }

                        @Override
                        public void showError(String name) {
                            controller.showError(name);
                        }

                        @Override
                        public void showMessage(String message) {
                            controller.showError(message);
                        }
                    });
                case TAB_PERMISSIONS:
                    // The about page only gets data.hint, and it returns to the update tab on
                    // onKnownClick.
                    return new RealNameAboutView(activity, data.hint, new RealNameAboutView.RealNameAboutCallback() {
                        @Override
                        public void onKnownClick() {
                            tabAdapter.switchTo(PageAdapter.TAB_REALNAME);
                        }

                        @Override
                        public void showError(String message) {
                            controller.showError(message);
                        }

                        @Override
                        public void showMessage(String message) {
                            controller.showError(message);
                        }
                    });
            }
            // Reached only for indexes with no case, since every case returns.
            return null;
        }

        @Override
        public String getPageName(int index) {
            switch (index) {
                case TAB_VERIFY:
                    // The verify tab's name depends on showVerifyHint; TAB_PERMISSIONS and any
                    // unlisted index get null.
                    return data.showVerifyHint ? "realname_ondoing_times_up" : "realname_ondoing_time_left";
                case TAB_REALNAME:
                    return "realname_confirm";
            }

            return null;
        }
    }

    /**
     * Static setters and getters let the anonymous callbacks read and write the presenter's
     * private fields. Each setter returns the value it stored; for example, setToken(p, null)
     * clears the token and returns null.
     */
    public static String setName(RealnamePresenter presenter, String name) {
        presenter.name = name;
        return name;
    }

    public static String setPhone(RealnamePresenter presenter, String phone) {
        presenter.phone = phone;
        return phone;
    }

    public static String setAddress(RealnamePresenter presenter, String address) {
        presenter.address = address;
        return address;
    }

    public static String setToken(RealnamePresenter presenter, String token) {
        presenter.token = token;
        return token;
    }

    public static String setIdNumber(RealnamePresenter presenter, String idNumber) {
        presenter.idNumber = idNumber;
        return idNumber;
    }

    public static boolean setVerified(RealnamePresenter presenter, boolean verified) {
        presenter.verified = verified;
        return verified;
    }

    /**
     * Bridges to the adapter and to submitRealname for callers that hold only a presenter
     * reference.
     */
    public static PageSwitcher getTabAdapter(RealnamePresenter presenter) {
        return presenter.tabAdapter;
    }

    public static void submitRealname(RealnamePresenter presenter) {
        presenter.submitRealname();
    }

    public static String getToken(RealnamePresenter presenter) {
        return presenter.token;
    }

    public static String getName(RealnamePresenter presenter) {
        return presenter.name;
    }

    public static String getIdNumber(RealnamePresenter presenter) {
        return presenter.idNumber;
    }

    public static String getAddress(RealnamePresenter presenter) {
        return presenter.address;
    }

    public static String getPhone(RealnamePresenter presenter) {
        return presenter.phone;
    }

    public static boolean isVerified(RealnamePresenter presenter) {
        return presenter.verified;
    }
}
