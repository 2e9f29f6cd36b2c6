/*
 * Opens a messaging activity through an smsto: intent prefilled with the body. If it cannot be
 * started, the method shows a failure text and returns false; otherwise it returns true.
 */
package com.netease.mpay.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;

public class SmsSender {
	public static boolean sendSms(Context context, String content, String destination) {
		Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + destination));
		sms.putExtra("sms_body", content);
		if (!UiUtils.startActivitySafely(context, sms, true)) {
			new Alerter(context).showWindowText(PluginHelper.getString(context, R.string.netease_mpay__send_sms_failed));
			return false;
		}
		return true;
	}

}
