package com.netease.mpay;

import com.netease.mpay.task.base.TaskCallback;

// The SDK's public API as its callers here use it: the error codes a game receives and the
// real-name status values (its anonymous pieces MpayApi$N reach further members, not written here).
public class MpayApi {

    public static class ErrorCode {
        // A task error as the game sees it: 1 logged out, 2 retryable, 3 any other failure
        // (the same mapping the SDK's other callbacks apply).
        public static int convertErrCode(TaskCallback.ErrorInfo errorInfo) {
            if (errorInfo == TaskCallback.ErrorInfo.ERR_LOGOUT) {
                return 1;
            }
            if (errorInfo == TaskCallback.ErrorInfo.ERR_RETRY) {
                return 2;
            }
            return 3;
        }
    }

    public static class RealnameStatus {
        // The statuses SetRealnameCallback reports: 0 already verified, 2 verified now, 1 cancelled,
        // 999 unknown. A real name is set for 0 and 2.
        public static boolean isSet(int status) {
            return status == 0 || status == 2;
        }
    }
}
