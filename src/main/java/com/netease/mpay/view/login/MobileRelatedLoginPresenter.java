/*
 * Shows a list of accounts related to a phone number by giving its params and controller to a page
 * built by AccountListBasePage.create. RelatedLoginParams only forwards the phone number, OAuth2
 * flag, session id and account items to AccountListBasePage.PageData. ViewCallback joins both
 * callback types so one controller serves the presenter and the list page.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import com.netease.mpay.R;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.view.login2.AccountListBasePage;
import com.netease.mpay.widget.AgeTipsIconHelper;

import java.util.ArrayList;

public class MobileRelatedLoginPresenter extends BasePage<MobileRelatedLoginPresenter.RelatedLoginParams, MobileRelatedLoginPresenter.ViewCallback> {

    public static class RelatedLoginParams extends AccountListBasePage.PageData {

        public RelatedLoginParams(String phoneNumber, boolean hasOAuth2Info, String sessionId, ArrayList<ItemGroup.Item> accountItems) {
            super(phoneNumber, hasOAuth2Info, sessionId, accountItems);
        }
    }

    public interface ViewCallback extends PageCallback, AccountListBasePage.PageCallback {
    }

    public MobileRelatedLoginPresenter(Activity activity, RelatedLoginParams relatedLoginParams, ViewCallback controller, AgeTipsIconHelper.AgeTipsConfig ageTipsConfig) {
        super(activity, relatedLoginParams, controller, R.layout.netease_mpay__mobile_related_login2, ageTipsConfig);
    }

    @Override
    public void bindContent() {
        // The controller is accepted as the list page's callback because ViewCallback extends
        // AccountListBasePage.PageCallback.
        AccountListBasePage relatedLoginPage = AccountListBasePage.create(activity, data, controller);
        relatedLoginPage.show();
    }

}
