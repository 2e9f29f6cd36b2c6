// Stand-in for the Yixin SDK's result entry activity (im.yixin.sdk.api.BaseYXEntryActivity).
// Results only ever come from the Yixin app, which is not present here, so an intent that reaches
// this activity carries no response: it closes without calling onReq or onResp.
package im.yixin.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseYXEntryActivity extends Activity {
    public abstract IYXAPI getIYXAPI();

    public abstract void onReq(BaseReq req);

    public abstract void onResp(BaseResp resp);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIYXAPI();
        finish();
    }
}
