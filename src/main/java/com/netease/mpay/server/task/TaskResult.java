/*
 * Holds one outcome of a server task: success with a message (ServerLoginTask puts the login token
 * there), a retry with a hint to show the user, or closed by the user. Objects come only from
 * Builder, since the constructor is private. Only the field that matches the outcome is set, so
 * the other stays null.
 */
package com.netease.mpay.server.task;

public class TaskResult {
    private static final int SUCCESS = 0;
    private static final int RETRY = 1;
    private static final int CLOSED = 2;
    private int status;
    private String message;
    private String hint;

    public boolean isClosed() {
        return CLOSED == status;
    }

    public String getMessage() {
        return message;
    }

    public String getHint() {
        return hint;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public boolean needsRetry() {
        return RETRY == status;
    }

    private TaskResult(int status) {
        this.status = status;
    }

    public static class Builder {
        public Builder() {
        }

        public TaskResult buildClosed() {
            return new TaskResult(CLOSED);
        }

        public TaskResult buildSuccess(String message) {
            TaskResult result = new TaskResult(SUCCESS);
            result.message = message;
            return result;
        }

        /**
         * A null or empty hint makes StatusCheckTask answer FALSE without showing a dialog.
         */
        public TaskResult buildRetry(String hint) {
            TaskResult result = new TaskResult(RETRY);
            result.hint = hint;
            return result;
        }
    }
}
