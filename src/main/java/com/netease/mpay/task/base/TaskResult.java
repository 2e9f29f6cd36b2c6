package com.netease.mpay.task.base;

// The outcome of a task run: success with its data, or a failure code and message (with what the
// failure carried, such as a ServerException.ErrorDetail).
public class TaskResult {

    public static class Result<T> {
        public boolean success;
        public int code;
        public String message;
        public T data;

        public Result<T> succeed(T data) {
            this.success = true;
            this.code = 0;
            this.data = data;
            return this;
        }

        @SuppressWarnings("unchecked")
        public Result<T> fail(int code, String message, Object data) {
            this.success = false;
            this.code = code;
            this.message = message;
            this.data = (T) data;
            return this;
        }
    }
}
