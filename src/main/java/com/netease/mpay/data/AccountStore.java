package com.netease.mpay.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.mpay.config.AccountData;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.ConfigFactory;
import com.netease.mpay.storage.LoginPrefs;
import com.netease.mpay.storage.SharedPrefsStore;
import com.netease.mpay.widget.CodecUtil;

import java.util.ArrayList;

// The accounts a game keeps on the device (an AccountData in its login preferences), newest
// first, with the one now signed in marked active.
public class AccountStore extends LoginPrefs {
    private static final String KEY_ACCOUNTS = "accounts";
    private static final String KEY_USER_TYPE = "user_type:"; // + a user type: the key of its account

    public AccountStore(Context context, String gameId) {
        super(context, gameId);
    }

    // Takes over the accounts still kept in the legacy preferences file, if any.
    public void refresh(Context context) {
        initLoginPrefs(context, key);
    }

    public AccountData getAccountData() {
        ConfigFactory<AccountData> factory = new ConfigFactory<AccountData>() {
            @Override
            public AccountData createEmpty(LoadParams params) {
                return new AccountData();
            }
        };
        return factory.loadFromPreference(context, key, getStringPref(KEY_ACCOUNTS), new ConfigFactory.LoadParams(context, key), false);
    }

    // The account stored under this key: the one saved for this user type, else the one with this
    // user id, uid, account id, id, name or phone number.
    public AccountInfo getAccount(String key) {
        if (TextUtils.isEmpty(key))
            return null;
        AccountData data = getAccountData();
        String saved = data.extras.get(KEY_USER_TYPE + key);
        if (saved != null)
            key = saved;
        for (AccountInfo account : data.items) {
            if (key.equals(account.userId) || key.equals(account.uid) || key.equals(account.accountId)
                    || key.equals(account.id) || key.equals(account.name) || key.equals(account.phoneNumber))
                return account;
        }
        return null;
    }

    // The stored accounts, narrowed to one login channel when a filter is given.
    public AccountData load(String filter) {
        AccountData data = getAccountData();
        if (!TextUtils.isEmpty(filter)) {
            for (java.util.Iterator<AccountInfo> it = data.items.iterator(); it.hasNext(); ) {
                if (!filter.equals(it.next().loginChannel))
                    it.remove();
            }
        }
        return data;
    }

    // The account now signed in, or null.
    public AccountInfo getCurrent() {
        for (AccountInfo account : getAccountData().items) {
            if (account.active)
                return account;
        }
        return null;
    }

    // The stored accounts of one login type (2: guest).
    public ArrayList<AccountInfo> findByType(int loginType) {
        ArrayList<AccountInfo> found = new ArrayList<>();
        for (AccountInfo account : getAccountData().items) {
            if (account.loginType == loginType)
                found.add(account);
        }
        return found;
    }

    // Stores the account for the user type (in place of the one with the same uid), first in the
    // list; as the signed-in one (the one getAccount(userType) gives) when current is set.
    public void save(AccountInfo account, String userType, boolean current) {
        AccountData data = getAccountData();
        if (current && userType != null && keyOf(account) != null)
            data.extras.put(KEY_USER_TYPE + userType, keyOf(account));
        ArrayList<AccountInfo> kept = new ArrayList<AccountInfo>();
        kept.add(account);
        for (AccountInfo other : data.items) {
            if (same(other, account))
                continue;
            if (current)
                other.active = false;
            kept.add(other);
        }
        if (current) {
            account.active = true;
            account.loggedIn = true;
            account.lastLoginTime = System.currentTimeMillis();
        }
        data.items = kept;
        write(data);
    }

    public void save(AccountInfo account) {
        save(account, null, account.active);
    }

    // Stores these accounts as the whole list, in their order.
    public void saveAccounts(ArrayList<AccountInfo> accounts) {
        AccountData data = getAccountData();
        data.items = new ArrayList<AccountInfo>(accounts);
        write(data);
    }

    // Forgets the account stored under this key (in this channel, when one is given); gives the
    // accounts it forgot.
    public ArrayList<AccountInfo> remove(String key, String channel) {
        AccountData data = getAccountData();
        ArrayList<AccountInfo> kept = new ArrayList<AccountInfo>();
        ArrayList<AccountInfo> removed = new ArrayList<AccountInfo>();
        for (AccountInfo account : data.items) {
            boolean match = key != null && (key.equals(account.phoneNumber) || key.equals(account.uid) || key.equals(account.accountId));
            if (match && (channel == null || channel.equals(account.channelCode))) {
                removed.add(account);
                continue;
            }
            kept.add(account);
        }
        data.items = kept;
        write(data);
        return removed;
    }

    // Keeps at most limit accounts (the given one always among them, the others in their order);
    // a limit of 0 or less keeps them all.
    public void trimTo(AccountInfo account, int limit) {
        if (limit <= 0)
            return;
        AccountData data = getAccountData();
        ArrayList<AccountInfo> kept = new ArrayList<AccountInfo>();
        kept.add(account);
        for (AccountInfo other : data.items) {
            if (kept.size() >= limit)
                break;
            if (!same(other, account))
                kept.add(other);
        }
        data.items = kept;
        write(data);
    }

    // The session token of the account is no longer valid.
    public void invalidateToken(String uid, String token) {
        AccountData data = getAccountData();
        for (AccountInfo account : data.items) {
            if (TextUtils.equals(uid, account.uid) && TextUtils.equals(token, account.token))
                account.token = null;
        }
        write(data);
    }

    // The account is signed out: no longer active, and its token dropped.
    public void logout(String accountId, String userId) {
        AccountData data = getAccountData();
        for (AccountInfo account : data.items) {
            if (TextUtils.equals(accountId, account.accountId) || TextUtils.equals(accountId, account.id)) {
                account.active = false;
                account.token = null;
            }
        }
        write(data);
    }

    // The account stored for the user type takes this name.
    public void updateAccountName(String name, String userType) {
        AccountInfo account = getAccount(userType);
        if (account != null) {
            account.name = name;
            save(account, userType, account.active);
        }
    }

    // The account (by account id) is the user type's signed-in one again.
    public void markLoggedIn(String accountId, String userType) {
        AccountInfo account = getAccount(accountId);
        if (account != null)
            save(account, userType, true);
    }

    private static String keyOf(AccountInfo account) {
        return account.uid != null ? account.uid : account.accountId;
    }

    private static boolean same(AccountInfo a, AccountInfo b) {
        if (a.uid != null && b.uid != null)
            return a.uid.equals(b.uid);
        return a.accountId != null && a.accountId.equals(b.accountId);
    }

    private void write(final AccountData data) {
        editPrefs(new SharedPrefsStore.EditAction() {
            @Override
            public void apply(SharedPreferences.Editor editor) {
                editor.putString(KEY_ACCOUNTS, CodecUtil.encodeToString(cipherBytes(data.toBytes())));
            }
        });
    }
}
