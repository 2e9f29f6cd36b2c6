/*
 * Provides the shared frame for pages that list accounts a user can pick. render sets up the
 * optional help icon, then hands off to the subclass's renderContent, which fills rows through
 * bindAccountView. Each row gets its avatar from the callback's loadAvatar, a label, an optional
 * new-user tag, an analytics track name derived from its type, and a debounced click that reports
 * the row's value and type to onAccountSelected. PageData carries the account text, tag flag, help
 * text and item list that subclasses read.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.mpay.PhoneUtils;
import com.netease.mpay.R;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;

public abstract class AccountListBasePage<InitData extends AccountListBasePage.PageData, ViewInterface extends AccountListBasePage.PageCallback>
        extends BaseLoginView<InitData, ViewInterface> {
    public AccountListBasePage(Activity activity, View rootView, InitData initData, ViewInterface viewInterface) {
        super(activity, rootView, initData, viewInterface);
    }

    /**
     * Always builds a RelatedMobilePage whatever the data is, so callers get that concrete page
     * through the base type.
     */
    public static AccountListBasePage create(Activity activity, PageData initData, PageCallback viewInterface) {
        return new RelatedMobilePage(activity, initData, viewInterface);
    }

    @Override
    public void render() {
        // The help icon is looked up on the activity, not on rootView. It is hidden when helpText
        // is null or empty, and it is wired to onHelpClick only when it is shown.
        View helpView = activity.findViewById(R.id.netease_mpay__icon_help);
        if (TextUtils.isEmpty(initData.helpText)) {
            helpView.setVisibility(View.GONE);
        } else {
            helpView.setVisibility(View.VISIBLE);
            helpView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onHelpClick();
                }
            });
        }

        // Subclass content is drawn on every render call, after the help icon has been set up.
        renderContent();
    }

    public abstract void renderContent();

    public void bindAccountView(View view, int type, String showText, boolean showNewTag, String value, boolean isAccount) {
        ImageView accountType = view.findViewById(R.id.netease_mpay__login_user_avatar);

        viewInterface.loadAvatar(accountType, type);

        TextView mobileText = view.findViewById(R.id.netease_mpay__login_username);
        // Only type 7 has its text passed through phone-number formatting; every other type shows
        // showText as given.
        if (7 == type) {
            mobileText.setText(PhoneUtils.formatPhoneNumber(showText));
        } else {
            mobileText.setText(showText);
        }

        View newAccountTag = view.findViewById(R.id.netease_mpay__tag_new_user);
        newAccountTag.setVisibility(showNewTag ? View.VISIBLE : View.GONE);

        // A tap reports the row's value and type, not showText, so a row bound with a null value
        // reports null.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                viewInterface.onAccountSelected(value, type);
            }
        }.withDelegate());

        AnalyticsReporter.getInstance().setViewTrackName(view, AnalyticsReporter.toTrackName(type));
    }

    /**
     * The fields are package-private except items, which subclasses outside the package can also
     * read.
     */
    public static class PageData {
        String account;
        boolean showNewTag;
        String helpText;

        protected ArrayList<ItemGroup.Item> items;

        public PageData(String account,
                        boolean showNewTag,
                        String helpText,
                        ArrayList<ItemGroup.Item> items) {
            this.account = account;
            this.showNewTag = showNewTag;
            this.helpText = helpText;
            this.items = items;
        }
    }

    public interface PageCallback extends AccountPageListener {
        void onAccountSelected(String value, int type);

        void onHelpClick();

        void loadAvatar(ImageView view, int type);
    }
}
