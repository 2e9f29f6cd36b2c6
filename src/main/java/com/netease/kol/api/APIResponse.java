/*
 * Holds one decoded API reply for Gson: a generic payload under the JSON key "data" and a status
 * object under "state" that carries a numeric code and a message. Every field is marked @Expose,
 * so each one is read and written even when Gson is set to handle only exposed fields.
 */
package com.netease.kol.api;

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

    /**
     * The payload is nullable, so callers must check it before use, typically after looking at the
     * state code.
     */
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

    public static final class APIResponseState {

        @Expose
        @SerializedName("code")
        public long code;

        @Expose
        @SerializedName("msg")
        public String msg;

        public long getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        @Override
        public final String toString() {
            return new StringBuilder("APIResponseState{code=").append(code).append(", msg='").append(msg).append('\'').append('}').toString();
        }
    }
}
