// Stand-in for the Battle.net auth SDK's activity-result router (com.blizzard.mobile.auth.CallbackManager).
// Holds the listener registered through MobileAuth.registerAuthFlowListener. No Battle.net screen is
// ever started for a result here, so onActivityResult claims none.
package com.blizzard.mobile.auth;

import android.content.Intent;

public class CallbackManager {
    AuthenticationFlowListener listener;

    private CallbackManager() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
