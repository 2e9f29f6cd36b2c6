/*
 * Click handler tied to one post item and its adapter; each click passes the item to the adapter's
 * onItemClick callback, and does nothing when none is set.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.netease.kolcommunity.bean.CommunityPostItemBean;

// 社区Item点击
public final class PostItemClickListener implements View.OnClickListener {
	public PostItemClickListener(PostAdapter adapter, CommunityPostItemBean itemBean) {
		this.adapter = adapter;
		this.itemBean = itemBean;
	}

	public final PostAdapter adapter;
	public final CommunityPostItemBean itemBean;

	@Override public final void onClick(View view) {
		ParamChecks.checkParamNotNull(adapter, "this$0");
		CommunityPostItemBean itemBean = this.itemBean;
		ParamChecks.checkParamNotNull(itemBean, "$itemBean");
		// The callback is fetched at click time, so one set on the adapter after construction
		// still applies.
		Function1 onItemClick = adapter.getOnItemClick();
		if (onItemClick != null) {
			onItemClick.invoke(itemBean);
		}
	}
}
