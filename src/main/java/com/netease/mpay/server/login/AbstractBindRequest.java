/*
 * Base for login requests that can link the login to an existing account. addRequestParams first
 * adds bind_user_id and bind_token when the inherited bindAccount is set, then calls the
 * subclass's addParams to append its own fields.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

abstract public class AbstractBindRequest extends BaseRequestParams {

    public AbstractBindRequest(int httpMethod, String actionPath) {
        super(httpMethod, actionPath);
    }

    public AbstractBindRequest(String actionPath, String secureKey) {
		super(actionPath, secureKey);
	}

    @Override
    public void addRequestParams(ArrayList<NameValuePair> params) {
        if (null != bindAccount) {
            params.add(new NameValuePairImpl("bind_user_id", bindAccount.userId));
            params.add(new NameValuePairImpl("bind_token", bindAccount.token));
        }
        // Runs after the bind check, so a subclass's pairs always follow any bind pair in the
        // list.
        addParams(params);
    }

    abstract public void addParams(ArrayList<NameValuePair> params);
}
