/*
 * Builds the account-picker login screen: a row shows the account to log in with, a login button
 * submits it, and an optional dropdown of saved accounts can switch the row. render() picks the
 * starting account, binds the row through a UserItemView and builds a PopupListPanel of UserEntry
 * items. Picking an entry rebinds that same row, and the login button reports whatever account the
 * row holds when tapped. hide() closes the popup and resume() renders again from initData.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.login.activity.AbstractLoginPage;
import com.netease.mpay.view.widget.PopupListPanel;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;

public class UserLoginView extends BaseLoginView<UserLoginView.LoginParams, UserLoginView.UserLoginCallback> {
    /**
     * Render input: account is shown first (null falls back to the first saved account), data
     * holds the saved accounts and the preferred name, and hideOther hides both the other-login
     * entry and the dropdown.
     */
    public static class LoginParams {
        public AccountInfo account;
        public AccountData data;
        String title;
        boolean hideOther;

        public LoginParams(AccountInfo account, AccountData data, String title, boolean hideOther) {
            this.account = account;
            this.data = data;
            this.title = title;
            this.hideOther = hideOther;
        }
    }

    /**
     * Popup item: an account plus whether its accountId matches the preferred name, which turns on
     * the row's tag.
     */
    public static class UserEntry {
        AccountInfo account = null;
        boolean selected = false;

        public UserEntry() {
        }

        public UserEntry(AccountInfo account, boolean selected) {
            this.account = account;
            this.selected = selected;
        }
    }

    /**
     * Fills one account row; it serves the main row and each popup row, and each instance finds
     * its child views under its own root.
     */
    public class UserItemView {
        boolean selected;
        boolean showTag;
        AccountInfo account;

        ImageView avatarView;
        TextView nameText;

        View timeLayout;
        ImageView timeLogo;
        TextView timeText;

        ImageView deletionIcon;

        View listIcon;
        View deleteIcon;
        View tagView;

        public UserItemView(View root, AccountInfo account, boolean selected, boolean showTag) {
            this.selected = selected;
            this.showTag = showTag;
            tagView = root.findViewById(R.id.netease_mpay__tag_regular_user);
            View userItemContent = root.findViewById(R.id.netease_mpay__login_user_item_content);
            avatarView = (ImageView) userItemContent.findViewById(R.id.netease_mpay__login_user_avatar);
            // Of the row's two name TextViews, the tagged variant is used when selected or showTag
            // is true and the plain one otherwise; the unused one is hidden. The main row passes
            // showTag true, so it always uses the tagged variant.
            nameText = (TextView) userItemContent.findViewById(selected || showTag ? R.id.netease_mpay__login_username_with_tag : R.id.netease_mpay__login_username);
            userItemContent.findViewById(selected || showTag ? R.id.netease_mpay__login_username : R.id.netease_mpay__login_username_with_tag).setVisibility(View.GONE);
            nameText.setVisibility(View.VISIBLE);
            timeLayout = userItemContent.findViewById(R.id.netease_mpay__login_time);
            timeLogo = (ImageView) timeLayout.findViewById(R.id.netease_mpay__login_time_logo);
            timeText = (TextView) timeLayout.findViewById(R.id.netease_mpay__login_time_text);
            listIcon = userItemContent.findViewById(R.id.netease_mpay__icon_list_user);
            deleteIcon = userItemContent.findViewById(R.id.netease_mpay__icon_delete_user);
            deletionIcon = userItemContent.findViewById(R.id.netease_mpay__login_account_deletion);

            // The name view chosen above stays fixed; later bind calls change text, tag and icons
            // but not which name view is used.
            bind(account, selected);
        }

        /**
         * Shows the list arrow instead of the delete icon; render calls it when the dropdown is
         * available.
         */
        public void showTagViews() {
            listIcon.setVisibility(View.VISIBLE);
            deleteIcon.setVisibility(View.GONE);
        }

        /**
         * Re-reads every view from the current account, so it can be called again after bind or
         * after the popup closes. The tag follows selected, and the login-time line is hidden when
         * getLastLoginTime returns empty text.
         */
        public void refresh() {
            tagView.setVisibility(selected ? View.VISIBLE : View.GONE);
            nameText.setText(account.displayName);
            timeLogo.setImageDrawable(PluginHelper.getDrawable(R.drawable.netease_mpay__img_icon_logintime));
            String loginDateText = account.getLastLoginTime(activity);
            if (TextUtils.isEmpty(loginDateText)) {
                timeLayout.setVisibility(View.GONE);
            } else {
                timeText.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__last_login_time, loginDateText));
                timeLayout.setVisibility(View.VISIBLE);
            }
            viewInterface.loadAvatar(avatarView, account.loginType);
            deletionIcon.setVisibility(account.inAccountDeletion ? View.VISIBLE : View.GONE);
        }

        public AccountInfo getAccount() {
            return account;
        }

        public void bind(AccountInfo account, boolean selected) {
            this.account = account;
            this.selected = selected;
            refresh();
        }
    }

    private View otherLoginView;
    private View checkboxContent;
    private TextView titleText;
    private com.netease.mpay.view.widget.PopupListPanel<UserEntry> popupList;

    /**
     * The main row's binder, replaced on every render; popup rows read it to mark the account
     * shown and rebind it on selection.
     */
    private UserItemView userItemView;

    private boolean paused = false;

    public UserLoginView(Activity activity, @NonNull LoginParams initData, @NonNull UserLoginCallback viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__out_auth_login), initData, viewInterface);

        titleText = (TextView) rootView.findViewById(R.id.netease_mpay__login_scancode_title);
        otherLoginView = rootView.findViewById(R.id.netease_mpay__login_with_other);
        checkboxContent = rootView.findViewById(R.id.netease_mpay__qrcode_login_checkbox_content);
    }

    @Override
    public void show() {
        paused = false;
        super.show();
    }

    @Override
    public void resume() {
        render();
    }

    @Override
    public void render() {
        titleText.setText(initData.title);
        viewInterface.bindView(rootView);
        // Other login
        if (initData != null && !initData.hideOther) {
            otherLoginView.setVisibility(View.VISIBLE);
            otherLoginView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onOtherLoginClick();
                }
            }.withDelegate());
        } else {
            otherLoginView.setVisibility(View.GONE);
        }
        // With the checkbox block visible, the title takes the spacing_15 and spacing_6 dimensions
        // as its top and bottom margins.
        if (checkboxContent.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            lp.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__spacing_15);
            lp.bottomMargin = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__spacing_6);
            titleText.setLayoutParams(lp);
        }
        // Build data
        ArrayList<AccountInfo> items = new ArrayList<>();
        // Accounts are copied only when hasAccounts accepts the data; with none, the block below
        // is skipped and neither the row nor the login button gets a listener here.
        if (initData != null && AbstractLoginPage.hasAccounts(initData.data)) {
            items.addAll(initData.data.items);
        }

        if (items.size() > 0) {
            // The starting account is initData.account or else the first saved one; its tag shows
            // when its accountId matches the preferred name.
            AccountInfo selectedItem = initData.account;
            if (selectedItem == null) {
                selectedItem = items.get(0);
            }
            String preferredName = initData.data != null ? initData.data.getPreferredName() : "";

            View userItemRoot = rootView.findViewById(R.id.netease_mpay__login_user_item);

            //初始化userItem数据
            userItemView = new UserItemView(userItemRoot, selectedItem, TextUtils.equals(selectedItem.accountId, preferredName), true);
            //如果有账号列表,添加点击事件
            if (!initData.hideOther && items.size() > 1) {
                // Reached only with hideOther false and two or more accounts; with one saved
                // account the row shows no arrow and gets no tap handler.
                userItemView.showTagViews();
                userItemRoot.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        if (popupList != null) {
                            setPopupVisible(!popupList.isShowing());
                        }
                    }
                }.withDelegate());
            }

            rootView.findViewById(R.id.netease_mpay__login).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    // Read at tap time, so an account picked from the popup is the one submitted.
                    viewInterface.onAccountSelected(userItemView.getAccount());
                }
            }.withDelegate());

            // 动态初始化items
            final ArrayList<UserEntry> entries = new ArrayList<>();
            // Each account gets an entry marked when it is the preferred one; e.g. accounts A, B,
            // C with preferred name B give false, true, false.
            for (AccountInfo account : items) {
                entries.add(new UserEntry(account, TextUtils.equals(preferredName, account.accountId)));
            }
            popupList = new PopupListPanel<UserEntry>(entries, R.layout.netease_mpay__popup_user_list, R.id.netease_mpay__user_list,
                    R.layout.netease_mpay__login_user_list_item, R.dimen.netease_mpay__list_item_01_tall_height, R.dimen.netease_mpay__line_05_height,
                    3, -1, userItemRoot,
                    R.dimen.netease_mpay__space_1, R.dimen.netease_mpay__space_0, R.id.netease_mpay__user_list_shadow) {
                @Override
                public void onDismissed() {
                    // After the popup closes the main row is refreshed from its current account,
                    // picking up any rebind made from the list.
                    setPopupVisible(false);
                    if (userItemView != null) {
                        userItemView.refresh();
                    }
                }

                @Override
                public void onBindItem(final View itemView, final UserEntry entry, int index) {
                    if (entry == null) {
                        return;
                    }
                    View userItemView = itemView.findViewById(R.id.netease_mpay__login_user_item);
                    View addItemView = itemView.findViewById(R.id.netease_mpay__login_user_item_add);
                    // The list row for the account currently in the main row gets showTag, which
                    // picks its tagged name layout.
                    AccountInfo lastSelectedAccount = UserLoginView.getUserItemView(UserLoginView.this).getAccount();
                    new UserItemView(userItemView, entry.account, entry.selected, lastSelectedAccount != null && TextUtils.equals(lastSelectedAccount.accountId, entry.account.accountId));
                    addItemView.setVisibility(View.GONE);
                    userItemView.setVisibility(View.VISIBLE);
                    itemView.setEnabled(true);
                    itemView.setClickable(true);
                    itemView.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onValidClick(View v) {
                            // Picking an entry rebinds the main row to that account and its
                            // preferred flag, then closes the popup.
                            getUserItemView(UserLoginView.this).bind(entry.account, entry.selected);
                            UserLoginView.this.setPopupVisible(false);
                        }
                    }.withDelegate());
                }
            };
        }
    }

    @Override
    public void hide() {
        // Closing the popup first keeps it from staying open over the hidden screen.
        if (popupList != null) {
            popupList.dismiss();
        }
        paused = true;
        super.hide();
    }

    /**
     * Acts only when the state would change, so a repeated call does nothing; before a render with
     * accounts there is no popup to act on.
     */
    private void setPopupVisible(boolean isVisible) {
        if (popupList == null) {
            return;
        }
        if (isVisible) {
            if (!popupList.isShowing()) {
                this.popupList.show(activity, new PopupListPanel.ShowCallback() {
                    @Override
                    public void onShown() {

                    }
                });
            }
        } else {
            if (popupList.isShowing()) {
                popupList.dismiss();
            }
        }
    }

    /**
     * Static accessors for the row binder and popup; both are null until a render with accounts
     * has run.
     */
    public static UserItemView getUserItemView(UserLoginView userLoginView) {
        return userLoginView.userItemView;
    }

    public static com.netease.mpay.view.widget.PopupListPanel getPopupList(UserLoginView userLoginView) {
        return userLoginView.popupList;
    }

    public static void setPopupShown(UserLoginView userLoginView, boolean isVisible) {
        userLoginView.setPopupVisible(isVisible);
    }

    /**
     * Host side: bindView gets the root on each render, loadAvatar fills an avatar for a login
     * type, and onAccountSelected gets the account when login is tapped.
     */
    public interface UserLoginCallback extends AccountPageListener {
        void bindView(@NonNull View parent);

        void loadAvatar(ImageView iv, int avatarType);

        void onAccountSelected(@NonNull AccountInfo account);

        void onOtherLoginClick();
    }
}
