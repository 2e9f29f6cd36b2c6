/*
 * Builds a quick-login helper chosen by a numeric provider type, using settings copied from a
 * LoginConfig at construction and creating the helper lazily on the first getProvider call.
 */
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.ntunisdk.ngplugin.common.QuickLoginHelper;
import com.netease.ntunisdk.ngplugin.common.TypeOneLoginHelper;
import com.netease.ntunisdk.ngplugin.common.TypeThreeLoginHelper;
import com.netease.ntunisdk.ngplugin.common.TypeTwoLoginHelper;

public final class ProviderFactory {

	/**
	 * Stays null until getProvider matches type 1, 2 or 3; later calls then return this same
	 * instance.
	 */
	public QuickLoginHelper helper;
	public final Context context;
	public final boolean fallbackEnabled;
	public final String productName;
	public final String appId;
	public final String appKey;
	public final int providerType;

	/**
	 * The config values are copied here, so assigning new values to the LoginConfig fields
	 * afterwards does not change this factory.
	 */
	public ProviderFactory(Context applicationContext, LoginConfig loginConfig) {
		this.context = applicationContext;
		this.fallbackEnabled = loginConfig.fallbackEnabled;
		this.productName = loginConfig.productName;
		this.appId = loginConfig.appId;
		this.appKey = loginConfig.appKey;
		this.providerType = loginConfig.providerType;
	}

	// Creates the helper for the configured provider type once and caches it.
	public final QuickLoginHelper getProvider() {
		if (this.helper != null) {
			return this.helper;
		}
		String appId = this.appId;
		String appKey = this.appKey;
		Context context = this.context;
		int type = this.providerType;
		// For any type other than 1, 2 or 3 no helper is built, so every call falls through and
		// returns null.
		if (type == 2) {
			this.helper = new TypeTwoLoginHelper(context, appId, appKey);
		} else if (type == 1) {
			// Unlike the other two types, type 1 receives appKey before appId and is the only
			// helper given fallbackEnabled.
			this.helper = new TypeOneLoginHelper(context, appKey, appId, this.fallbackEnabled);
		} else if (type == 3) {
			this.helper = new TypeThreeLoginHelper(context, appId, appKey);
		}
		return this.helper;
	}

	/**
	 * The constructor reads this mutable holder only once.
	 */
	public static final class LoginConfig {
		public int providerType;
		public String productName;
		public boolean fallbackEnabled;
		public String appId;
		public String appKey;
	}
}
