/*
 * Lists a main phone account and its related accounts. renderContent binds the fixed main row with
 * type 7, the account text and the new-user tag, then sizes a list for initData.items and fills
 * each row from an item's count, name and value.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.netease.mpay.R;
import com.netease.mpay.server.response.ItemGroup;
import com.netease.mpay.view.widget.PopupListPanel;
import com.netease.mpay.widget.ListWidgets;

class RelatedMobilePage extends AccountListBasePage<AccountListBasePage.PageData, AccountListBasePage.PageCallback> {

    public RelatedMobilePage(Activity activity, PageData initData, PageCallback viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_mobile_single_related), initData, viewInterface);
    }

    @Override
    public void renderContent() {
        View mainView = rootView.findViewById(R.id.netease_mpay__login_mobile_item);
        // The main row has a null value, so tapping it reports onAccountSelected(null, 7).
        bindAccountView(mainView, 7, initData.account, initData.showNewTag, null, false);

        ListView listView = rootView.findViewById(R.id.netease_mpay__user_list2);

        ListWidgets.ListItemBinder.DefaultListItemBinder<ItemGroup.Item> binder = new ListWidgets.ListItemBinder.DefaultListItemBinder<ItemGroup.Item>() {
            @Override
            public void bind(View view, ItemGroup.Item item, int position) {
                // Related rows never show the new tag, and they use item.count as their type.
                bindAccountView(view, item.count, item.name, false, item.value, true);
            }
        };

        // No shadow view is passed here, only the list, with 2.75 as the last argument.
        PopupListPanel.applyHeightByDp(
                activity,
                null,
                listView,
                initData.items.size(),
                R.dimen.netease_mpay__list_item_03_height,
                R.dimen.netease_mpay__space_0,
                2.75D);

        new ListWidgets.ListAdapter2<>(activity, listView, initData.items, R.layout.netease_mpay__login_related_item, binder);
    }
}
