/*
 * Shows a list of accounts and lets the user either log in with one or switch to a manage mode
 * where rows can be deleted. render wires the other-login link and the manage and finish buttons,
 * copies the accounts from initData into a new list, and builds the adapter; resume just runs
 * render again. The manageMode flag is the shared state: setManageMode flips it, swaps the two
 * buttons, resizes the list and refreshes the adapter, whose binder reads the flag through
 * isManageMode for every row. Confirming a deletion in the dialog removes the row from the adapter
 * and reports the account to onAccountDeleted.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.UserRecordUtil;
import com.netease.mpay.view.widget.PopupListPanel;
import com.netease.mpay.widget.AntiSkidTouchListener;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.ListWidgets;
import com.netease.mpay.widget.UiUtils;
import com.netease.mpay.widget.shadow.ShadowLayout;
import com.netease.ntunisdk.ngplugin.common.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 已记住的用户列表页
 */
public class CaptchaLoginPage extends BaseLoginView<PasswordLoginPage.PasswordLoginData, PasswordLoginPage.PasswordLoginListener> {

    /**
     * These views are filled in by render and initUserList, and setManageMode relies on them. Mode
     * changes therefore only work after render has run with non-null initData.
     */
    private ListView userListView;
    private View manageButton;
    private View finishButton;
    private View otherLoginView;

    private List<AccountInfo> accountList;
    //是否为管理账号列表模式
    private boolean manageMode = false;

    /**
     * Null until initUserList runs; setManageMode checks for this before it resizes and refreshes
     * the list.
     */
    private ListWidgets.ListAdapter2<AccountInfo> adapter;

    private ShadowLayout userListShadow;

    public CaptchaLoginPage(Activity activity, PasswordLoginPage.PasswordLoginData initData, PasswordLoginPage.PasswordLoginListener viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_with_user2), initData, viewInterface);
    }

    @Override
    public void render() {
        // With no data the page returns before any view is looked up or any listener is set.
        if (initData == null) {
            return;
        }

        otherLoginView = rootView.findViewById(R.id.netease_mpay__login_with_other);

        // The other-login link is shown and clickable only when showOtherLogin is set; otherwise
        // it stays gone, and setManageMode leaves it that way.
        if (initData.showOtherLogin) {
            otherLoginView.setVisibility(View.VISIBLE);

            otherLoginView.setOnTouchListener(new AntiSkidTouchListener());
            otherLoginView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    viewInterface.onOtherChannelClick();
                }
            }.withDelegate());
        } else {
            otherLoginView.setVisibility(View.GONE);
        }

        manageButton = rootView.findViewById(R.id.netease_mpay__user_list_manage);

        // Manage and finish work as a pair: each one only calls setManageMode, which shows one of
        // them and hides the other.
        UiUtils.expandTouchAreaDefault(manageButton).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                setManageMode(true);
            }
        }.withDelegate());

        finishButton = rootView.findViewById(R.id.netease_mpay__user_list_finish);

        UiUtils.expandTouchAreaDefault(finishButton).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                setManageMode(false);
            }
        }.withDelegate());

        // A fresh list is built on every render, so the adapter gets its own list filled from
        // initData.accountData.items rather than that list itself. With no accounts the list stays
        // empty.
        accountList = new ArrayList<>();
        fillAccounts(accountList);

        initUserList();
    }

    /**
     * Re-running render rebuilds the list and the adapter from initData and wires every listener
     * again; manageMode is not reset here.
     */
    @Override
    public void resume() {
        render();
    }

    private void initUserList() {
        userListView = rootView.findViewById(R.id.netease_mpay__user_list2);
        userListShadow = rootView.findViewById(R.id.netease_mpay__user_list_shadow);
        // The shadow radius and the list height are set before the adapter exists, so the first
        // layout already uses the size for the current mode.
        userListShadow.setShadowRadius(activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__shadow_list_user_landscape_radius));
        updateListSize();

        adapter = new ListWidgets.ListAdapter2<>(activity,
                        userListView,
                        accountList,
                        R.layout.netease_mpay__login_user_item_content2,
                        new ListWidgets.ListItemBinder.DefaultListItemBinder<AccountInfo>() {
                            @Override
                            public void bind(View view, AccountInfo item, int position) {
                                // Null entries are left unbound. Every other call wraps the row
                                // view in a new UserItem and applies the current mode, so a mode
                                // switch only needs the adapter to be refreshed.
                                if (item == null) {
                                    return;
                                }

                                UserItem userItem = new UserItem(view, item);

                                userItem.bindMode(position, isManageMode());
                            }
                        })
                .build();
    }

    /**
     * Binds one AccountInfo into a row view and keeps that account, so the row's login and delete
     * handlers act on the account the row was built for.
     */
    public class UserItem {
        View itemView;
        ImageView avatar;
        TextView username;
        View mobileInfo;
        TextView mobileInfoText;
        View actionView;
        View loginIcon;
        View deleteIcon;
        ImageView deletionIcon;
        AccountInfo account;

        public UserItem(View itemView, AccountInfo account) {
            bindViews(itemView);
            bindAccount(account);
        }

        private void bindViews(View itemView) {
            this.itemView = itemView;
            avatar = itemView.findViewById(R.id.netease_mpay__login_user_avatar);
            username = itemView.findViewById(R.id.netease_mpay__login_username);
            mobileInfo = itemView.findViewById(R.id.netease_mpay__login_mobile_info);
            mobileInfoText = mobileInfo.findViewById(R.id.netease_mpay__login_mobile_info_text);
            actionView = itemView.findViewById(R.id.netease_mpay__user_action);
            loginIcon = itemView.findViewById(R.id.netease_mpay__icon_user_login);
            deleteIcon = itemView.findViewById(R.id.netease_mpay__icon_delete_user);
            deletionIcon = itemView.findViewById(R.id.netease_mpay__login_account_deletion);
        }

        private void bindAccount(AccountInfo item) {
            this.account = item;

            viewInterface.loadIcon(avatar, item.loginType);
            username.setText(item.name);

            // The masked mobile line is hidden when maskRelatedMobile is null or empty. When it is
            // shown, accounts that UserRecordUtil reports as associated get a fixed marker
            // appended.
            if (TextUtils.isEmpty(item.maskRelatedMobile)) {
                mobileInfo.setVisibility(View.GONE);
            } else {
                mobileInfo.setVisibility(View.VISIBLE);
                String text = item.maskRelatedMobile;
                if (UserRecordUtil.isAssociated(item)) {
                    text = ErrorLogger.concat(text, "（关联登录）");
                }
                mobileInfoText.setText(text);
            }

            deletionIcon.setVisibility(item.inAccountDeletion ? View.VISIBLE : View.GONE);
        }

        public void bindMode(final int position, boolean manageMode) {
            // In manage mode the row itself is made non-clickable and only the action area
            // responds, opening the delete confirmation. In normal mode the action area is made
            // non-clickable, and a tap on the row logs in with this account.
            if (manageMode) {
                loginIcon.setVisibility(View.GONE);
                deleteIcon.setVisibility(View.VISIBLE);

                UiUtils.setBackgroundWithResource(itemView, R.drawable.netease_mpay__img_userlist_cell);

                itemView.setClickable(false);

                actionView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        confirmDelete();
                    }
                }.withDelegate());
            } else {
                loginIcon.setVisibility(View.VISIBLE);
                deleteIcon.setVisibility(View.GONE);

                UiUtils.setBackgroundWithResource(itemView, R.drawable.netease_mpay__userlist_cell);

                actionView.setClickable(false);

                itemView.setOnTouchListener(new AntiSkidTouchListener());

                itemView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onValidClick(View v) {
                        viewInterface.onLogin(UserItem.this.account);
                    }
                }.withDelegate());
            }
        }

        private void confirmDelete() {
            // The confirm button deletes the row and the cancel button does nothing here; the
            // final true is passed straight to showDeleteConfirm.
            viewInterface.showDeleteConfirm(
                    PluginHelper.getString(activity, R.string.netease_mpay__warnning_delete_user),
                    PluginHelper.getString(activity, R.string.netease_mpay__confirm_delete),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row is removed from the adapter first, then onAccountDeleted is
                            // given the account captured when this row was bound.
                            adapter.removeItem(account);

                            viewInterface.onAccountDeleted(account);
                        }
                    },

                    PluginHelper.getString(activity, R.string.netease_mpay__cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    },
                    true);
        }
    }

    private boolean hasAccounts() {
        // True only when initData, its accountData and at least one item all exist, so an empty
        // items list counts as having no accounts.
        return initData != null && initData.accountData != null && initData.accountData.items.size() > 0;
    }

    private void fillAccounts(@NonNull List<AccountInfo> accountList) {
        if (hasAccounts()) {
            accountList.addAll(initData.accountData.items);
        }
    }

    private void updateListSize() {
        // Recomputes the list and shadow height from the current row count. The last argument is
        // 3.5 in manage mode and 2.5 otherwise, so flipping the mode changes the height even when
        // the count stays the same.
        PopupListPanel.applyHeightByDp(activity,
                userListShadow,
                userListView,
                accountList.size(),
                R.dimen.netease_mpay__login_user_item_content_height,
                R.dimen.netease_mpay__space_5,
                manageMode ? 3.5 : 2.5);
    }

    private void setManageMode(boolean manageMode) {
        // Setting the mode it already has returns at once, so repeated taps cause no extra layout
        // or refresh.
        if (manageMode == this.manageMode) {
            return;
        }

        this.manageMode = manageMode;

        manageButton.setVisibility(manageMode ? View.GONE : View.VISIBLE);
        finishButton.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        // The other-login link is hidden during manage mode and restored afterwards, but only when
        // it was enabled, so a disabled link never reappears.
        if (initData.showOtherLogin) {
            otherLoginView.setVisibility(manageMode ? View.GONE : View.VISIBLE);
        }

        // Before initUserList has built the adapter, only the buttons change. After that, the
        // height is updated and every visible row is rebound with the new mode.
        if (adapter != null) {
            updateListSize();
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isManageMode() {
        return manageMode;
    }
}
