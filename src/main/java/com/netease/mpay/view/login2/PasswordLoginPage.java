/*
 * Shows a login page for choosing among saved accounts: a current-account row, a login button, an
 * optional other-login entry, and a dropdown popup listing every saved account plus a trailing
 * add/delete row. render picks the preferred account, or the first saved one, for currentItem and
 * builds userList from the same accounts. Tapping the current row toggles the popup through
 * setListExpanded, which hides the page content while the popup is open. Picking a popup row
 * replaces currentItem's account, and the login button passes whatever currentItem holds to
 * onLogin. The popup also has a deletion mode where rows show delete icons, row taps are disabled,
 * and removals go through a confirm dialog from the listener.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.view.widget.DropdownPopupList;
import com.netease.mpay.view.widget.PopupListPanel;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Views come from the activity's own layout, and every user action is forwarded to the
 * PasswordLoginListener.
 */
public class PasswordLoginPage extends BaseLoginView<PasswordLoginPage.PasswordLoginData, PasswordLoginPage.PasswordLoginListener> {
    /**
     * A null preferredAccount makes render fall back to the first saved account, showOtherLogin
     * decides whether the other-login link is shown, and accountData's items fill both the current
     * row and the popup.
     */
    public static class PasswordLoginData {
        AccountInfo preferredAccount;
        AccountData accountData;
        boolean showOtherLogin;

        public PasswordLoginData(AccountInfo preferredAccount, AccountData accountData, boolean showOtherLogin) {
            this.preferredAccount = preferredAccount;
            this.accountData = accountData;
            this.showOtherLogin = showOtherLogin;
        }
    }

    public interface PasswordLoginListener extends AccountPageListener {
        void onOtherChannelClick();
        void loadIcon(ImageView view, int iconRes);
        void onAccountDeleted(AccountInfo info);
        void showDeleteConfirm(String title, String text, DialogInterface.OnClickListener onPositiveButton, String negativeTitle, DialogInterface.OnClickListener onNegativeButton, boolean cancelable);
        void onLogin(AccountInfo info);
    }

    /**
     * One popup entry. A null account marks the trailing add/delete row, and selected is true when
     * the account name equals the preferred name from accountData.
     */
    public static class UserItem {
        AccountInfo account = null;
        boolean selected = false;

        public UserItem(){}
        public UserItem(AccountInfo account,boolean selected) {
            this.account = account;
            this.selected = selected;
        }

        public boolean isAddItem() {
            return account == null;
        }
    }

    /**
     * Binds one account row's views, both for the page's current row (current true) and for each
     * popup row; being an inner class, it uses the page's activity and viewInterface.
     */
    public class UserItemHolder {
        ImageView avatar;
        View tagRegular;
        AccountInfo account;
        boolean selected;
        boolean current;

        TextView nameText;
        View loginTimeView;
        ImageView loginTimeLogo;
        TextView loginTimeText;
        View listUserIcon;
        View deleteUserIcon;
        ImageView deletionIcon;

        /**
         * bindViews must run first, because render reads the views that bindViews looks up.
         */
        public UserItemHolder(View view, AccountInfo account, boolean selected, boolean current) {
            bindViews(view, selected, current);
            update(account, selected);
        }

        public void showListIcon() {
            this.listUserIcon.setVisibility(View.VISIBLE);
            this.deleteUserIcon.setVisibility(View.GONE);
        }

        /**
         * The regular tag shows only when selected is true, the login-time line is hidden when
         * getLastLoginTime gives an empty or null string, and the avatar is loaded by the listener
         * from the account's loginType.
         */
        public void render() {
            this.tagRegular.setVisibility(this.selected ? View.VISIBLE : View.GONE);
            this.nameText.setText(account.displayName);
            this.loginTimeLogo.setImageDrawable(PluginHelper.getDrawable(R.drawable.netease_mpay__img_icon_logintime));
            String loginTimeStr = account.getLastLoginTime(activity);
            if (TextUtils.isEmpty(loginTimeStr)) {
                this.loginTimeView.setVisibility(View.GONE);
            } else {
                this.loginTimeText.setText(PluginHelper.getFormattedString(activity, R.string.netease_mpay__last_login_time, loginTimeStr));
                this.loginTimeView.setVisibility(View.VISIBLE);
            }
            PasswordLoginPage.this.viewInterface.loadIcon(avatar, account.loginType);

            deletionIcon.setVisibility(account.inAccountDeletion ? View.VISIBLE : View.GONE);
        }

        public AccountInfo getAccount() {
            return this.account;
        }

        /**
         * position is the row's index in the popup, captured for the confirm callback; outside
         * deletion mode the row shows neither the list icon nor the delete icon.
         */
        public void showDeleteIcon(int position, boolean deletionMode) {
            this.listUserIcon.setVisibility(View.GONE);
            if (deletionMode) {
                DebouncedClickListener deleteUserDebounce = new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View view) {
                        viewInterface.showDeleteConfirm(PluginHelper.getString(activity, R.string.netease_mpay__warnning_delete_user),
                                PluginHelper.getString(activity, R.string.netease_mpay__confirm_delete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // userList is cleared once a deletion empties the list, so
                                        // a confirm arriving after that point does nothing.
                                        if (userList == null) {
                                            return;
                                        }
                                        // The entry is fetched by the position captured at bind
                                        // time; a null result or the add row ends the callback
                                        // without notifying the listener.
                                        UserItem userItem = userList.getItem(activity, position);
                                        if (userItem != null && userItem.account != null) {
                                            // When the deleted row belonged to the current
                                            // account, the page's current row is moved to the
                                            // list's first entry, keeping that entry's selected
                                            // flag.
                                            if (current) {
                                                UserItem firstItem = userList.getItem(0);
                                                if (firstItem != null && firstItem.account != null) {
                                                    currentItem.update(firstItem.account, firstItem.selected);
                                                }
                                            }
                                            // If the list count has reached zero, the popup is
                                            // closed and both userList and currentItem are
                                            // cleared, so later null checks on userList stop
                                            // further popup work.
                                            if (userList.getCount() <= 0) {
                                                userList.dismiss();
                                                userList = null;
                                                currentItem = null;
                                            }
                                            // The listener is told about the deletion only after
                                            // the page's own rows and popup have been adjusted.
                                            viewInterface.onAccountDeleted(userItem.account);
                                        }
                                    }
                                },
                                PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                },
                                true
                        );
                    }
                }.withDelegate();
                this.deleteUserIcon.setVisibility(View.VISIBLE);
                this.deleteUserIcon.setOnClickListener(deleteUserDebounce);
            } else {
                this.deleteUserIcon.setVisibility(View.GONE);
            }
        }

        /**
         * The tagged name view is used when the row is selected or current, and the plain one
         * otherwise; the unused variant is hidden. For example, a popup row with selected false
         * and current false writes into the plain username view and hides the tagged one.
         */
        private void bindViews(View view, boolean selected, boolean current) {
            this.selected = selected;
            this.current = current;
            this.tagRegular = view.findViewById(R.id.netease_mpay__tag_regular_user);

            View content = view.findViewById(R.id.netease_mpay__login_user_item_content);
            this.avatar = content.findViewById(R.id.netease_mpay__login_user_avatar);
            this.nameText = (TextView) content.findViewById(selected || current ? R.id.netease_mpay__login_username_with_tag : R.id.netease_mpay__login_username);
            content.findViewById(selected || current ? R.id.netease_mpay__login_username : R.id.netease_mpay__login_username_with_tag).setVisibility(View.GONE);
            this.nameText.setVisibility(View.VISIBLE);

            this.loginTimeView = content.findViewById(R.id.netease_mpay__login_time);
            this.loginTimeLogo = loginTimeView.findViewById(R.id.netease_mpay__login_time_logo);
            this.loginTimeText = loginTimeView.findViewById(R.id.netease_mpay__login_time_text);

            this.listUserIcon = content.findViewById(R.id.netease_mpay__icon_list_user);
            this.deleteUserIcon = content.findViewById(R.id.netease_mpay__icon_delete_user);

            this.deletionIcon = content.findViewById(R.id.netease_mpay__login_account_deletion);
        }

        /**
         * Only account and selected change here; the current flag and the name view chosen in
         * bindViews stay as they were at construction.
         */
        public void update(AccountInfo account,boolean selected) {
            this.account = account;
            this.selected = selected;
            render();
        }
    }

    /**
     * The row whose account the login button uses; it is rebuilt on every render that finds
     * accounts and cleared when the last account is deleted.
     */
    private UserItemHolder currentItem;
    /**
     * Null until render finds accounts, and again after the last account is removed.
     */
    private DropdownPopupList<UserItem> userList;

    /**
     * True between hide and show; while it is true, updateContentVisibility leaves the content
     * view alone.
     */
    private boolean hidden = false;

    public PasswordLoginPage(Activity activity, PasswordLoginData initData, PasswordLoginListener viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_with_user), initData, viewInterface);
    }

    /**
     * True only when initData, accountData and a non-empty item list all exist.
     */
    private boolean hasAccounts() {
        return initData != null && initData.accountData != null && initData.accountData.items.size() > 0;
    }

    @Override
    public void show() {
        hidden = false;
        super.show();
    }

    @Override
    public void resume() {
        // Re-renders the whole page, rebuilding currentItem and userList from initData.
        render();
    }

    @Override
    public void hide() {
        // Closes the popup first so it does not stay on screen over a hidden page.
        if (userList != null) {
            userList.dismiss();
        }
        hidden = true;
        super.hide();
    }

    /**
     * Content is hidden while the popup is open and shown again when it closes; this is skipped
     * while the page is hidden so the content is not made visible behind another page.
     */
    private void updateContentVisibility(boolean show) {
        if (!hidden) {
            View content = rootView.findViewById(R.id.netease_mpay__login_with_user_content);
            content.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void render() {
        View view = rootView.findViewById(R.id.netease_mpay__login_with_other);
        if (initData != null && initData.showOtherLogin) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new DebouncedClickListener(){
                @Override
                public void onValidClick(View view) {
                    viewInterface.onOtherChannelClick();
                }
            }.withDelegate());
        }else {
            view.setVisibility(View.GONE);
        }

        // When there are no accounts, nothing below runs, so the current row, the login button and
        // the popup are left unbound.
        ArrayList<AccountInfo> items = new ArrayList<AccountInfo>();
        collectAccounts(items);

        if (items.size() > 0) {
            AccountInfo account = initData.preferredAccount;
            if (account == null) {
                account = items.get(0);
            }

            // A row counts as selected when its account name equals this preferred name.
            String defaultName = initData.accountData != null ? initData.accountData.getPreferredName() : "";

            View userItem = rootView.findViewById(R.id.netease_mpay__login_user_item);
            // current is true here, so this row always uses the tagged name view.
            currentItem = new UserItemHolder(userItem, account, TextUtils.equals(account.accountName, defaultName), true);
            currentItem.showListIcon();

            DebouncedClickListener listDebounce = new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    // Opens the popup when it is closed and closes it when it is open.
                    if (userList != null) {
                        setListExpanded(!userList.isShowing());
                    }
                }
            };
            userItem.setOnClickListener(listDebounce.withDelegate());

            rootView.findViewById(R.id.netease_mpay__login).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    // The account is read when the button is clicked, so a row picked in the popup
                    // beforehand is the one that logs in.
                    viewInterface.onLogin(currentItem.getAccount());
                }
            }.withDelegate());

            // The popup is anchored to the current row's view.
            buildUserList(items, defaultName, userItem);
        }
    }

    private void collectAccounts(@NonNull List<AccountInfo> list) {
        if (hasAccounts()) {
            list.addAll(initData.accountData.items);
        }
    }

    /**
     * Creates one UserItem per account, then appends an empty UserItem as the add/delete row. For
     * accounts A and B with preferred name B, this gives A (not selected), B (selected), then the
     * add row.
     */
    private void buildUserList(List<AccountInfo> items,String defaultName,View view) {
        ArrayList<UserItem> userItems = new ArrayList<UserItem>();
        for (AccountInfo account : items) {
            UserItem item = new UserItem(account, TextUtils.equals(defaultName, account.accountName));
            userItems.add(item);
        }
        userItems.add(new UserItem());

        userList = new DropdownPopupList<UserItem>(userItems, R.layout.netease_mpay__popup_user_list,
                R.id.netease_mpay__user_list, R.layout.netease_mpay__login_user_list_item,
                R.dimen.netease_mpay__list_item_01_tall_height, R.dimen.netease_mpay__line_05_height, 3, -1,
                new DropdownPopupList.ExtraItemState(R.dimen.netease_mpay__list_item_01_dwarf_height),
                new DropdownPopupList.SpacingConfig(R.id.netease_mpay__footer_view, R.dimen.netease_mpay__list_item_01_dwarf_height,
                        R.id.netease_mpay__footer_view_divider, R.dimen.netease_mpay__line_05_height),
                view, R.dimen.netease_mpay__space_1, R.dimen.netease_mpay__space_0, R.id.netease_mpay__user_list_shadow
                ) {
                    // False in normal mode, where the add row is present; true in deletion mode,
                    // where rows show delete icons.
                    boolean expanded = false;

                    // Entering deletion mode removes the trailing add row, and leaving it appends
                    // a fresh one; outside-touch dismissal is turned off while in deletion mode,
                    // so the popup stays open during deletions.
                    private void applyExpanded(boolean expanded) {
                        if (userList != null) {
                            if (expanded) {
                                userList.removeExtraItem(activity, expanded);
                            } else {
                                userList.addItem(activity, new UserItem(), expanded);
                            }
                            userList.setDismissOnTouchOutside(!expanded);
                        }
                        this.expanded = expanded;
                    }

                    @Override
                    public void onDismissed() {
                        applyExpanded(false);
                        setListExpanded(false);
                        if (currentItem != null) {
                            currentItem.render();
                        }
                    }

                    @Override
                    public void bindPanel(View view) {
                        view.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onValidClick(View v) {
                                applyExpanded(false);
                            }
                        }.withDelegate());
                    }

                    @Override
                    public void onBindItem(View root, UserItem item, int position) {
                        if (item == null) {
                            return;
                        }
                        View itemUi = root.findViewById(R.id.netease_mpay__login_user_item);
                        View addUi = root.findViewById(R.id.netease_mpay__login_user_item_add);
                        // The add row is drawn only in normal mode. Each action is wired to its
                        // container, icon and text so a tap on any of them works. Add closes the
                        // popup and starts the other-channel flow, delete switches to deletion
                        // mode, and taps on the row itself are turned off.
                        if (item.isAddItem() && !expanded) {
                            itemUi.setVisibility(View.GONE);
                            addUi.setVisibility(View.VISIBLE);
                            DebouncedClickListener add = new DebouncedClickListener() {
                                @Override
                                public void onValidClick(View v) {
                                    setListExpanded(false);
                                    viewInterface.onOtherChannelClick();
                                }
                            }.withDelegate();
                            DebouncedClickListener delete = new DebouncedClickListener() {
                                @Override
                                public void onValidClick(View v) {
                                    applyExpanded(true);
                                }
                            }.withDelegate();
                            addUi.findViewById(R.id.netease_mpay__add_user).setOnClickListener(add);
                            addUi.findViewById(R.id.netease_mpay__add_user_icon).setOnClickListener(add);
                            addUi.findViewById(R.id.netease_mpay__add_user_text).setOnClickListener(add);
                            addUi.findViewById(R.id.netease_mpay__delete_user).setOnClickListener(delete);
                            addUi.findViewById(R.id.netease_mpay__delete_user_icon).setOnClickListener(delete);
                            addUi.findViewById(R.id.netease_mpay__delete_user_text).setOnClickListener(delete);
                            root.setClickable(false);
                            root.setOnClickListener(null);
                        } else {
                            // A popup row is marked current when its account name matches the
                            // current row's account; that flag picks the tagged name view and lets
                            // a confirmed delete move the current row to the first entry.
                            AccountInfo currentAccount = currentItem.getAccount();
                            UserItemHolder currentLogin = new UserItemHolder(itemUi, item.account, item.selected,
                                    currentAccount != null && TextUtils.equals(currentAccount.accountName, item.account.accountName));
                            currentLogin.showDeleteIcon(position, expanded);
                            addUi.setVisibility(View.GONE);
                            itemUi.setVisibility(View.VISIBLE);
                            // In normal mode, tapping a row makes it the current account and
                            // closes the popup; in deletion mode, row taps are turned off so only
                            // the delete icon responds.
                            if (!expanded) {
                                root.setEnabled(true);
                                root.setClickable(true);
                                root.setOnClickListener(new DebouncedClickListener() {
                                    @Override
                                    public void onValidClick(View view) {
                                        currentItem.update(item.account, item.selected);
                                        setListExpanded(false);
                                    }
                                }.withDelegate());
                            } else {
                                root.setEnabled(false);
                                root.setClickable(false);
                                root.setOnClickListener(null);
                            }
                        }
                    }
        };
    }

    /**
     * When opening, content is hidden only in the onShown callback, which is why the method
     * returns early. If the popup is already showing, control falls through and content is hidden
     * at once. Closing dismisses a visible popup and then shows the content.
     */
    private void setListExpanded(boolean expanded) {
        if (userList == null) {
            return;
        }
        boolean contentVisible = !expanded;
        if (expanded) {
            if (!userList.isShowing()) {
                userList.show(this.activity, new PopupListPanel.ShowCallback() {
                    @Override
                    public void onShown() {
                        updateContentVisibility(false);
                    }
                });
                return;
            }
        } else {
            if (userList.isShowing()) {
                userList.dismiss();
            }
        }
        updateContentVisibility(contentVisible);
    }
}
