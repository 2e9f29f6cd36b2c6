/*
 * Wraps one server reply for Gson: a typed payload under "data" and a status object under "state"
 * that holds a numeric code and a message. Both are read and written only through accessors.
 * Callers choose T, so the same envelope can be used for every endpoint.
 */
package com.netease.kolcommon.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIResponse<T> {
    @Expose
    @SerializedName("data")
    @Nullable
    private T data;

    @Expose
    @SerializedName("state")
    private APIResponseState state;

    @Nullable
    public T getData() {
        return data;
    }

    public APIResponseState getState() {
        return state;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    public void setState(APIResponseState state) {
        this.state = state;
    }

    public static class APIResponseState {
        @Expose
        @SerializedName("code")
        private long code;

        @Expose
        @SerializedName("msg")
        private String msg;

        public long getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(long code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Builds text such as APIResponseState{code=0, msg='ok'} for logs.
         */
        @Override
        public String toString() {
            return "APIResponseState{" +
                    "code=" + code +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
