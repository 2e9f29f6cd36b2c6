package com.netease.kol.api;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import strings.StringBuilderUtil;

public class APIResponse<T> {
    @Expose
    @SerializedName("data")
    @Nullable
    private T data;
    @Expose
    @SerializedName("state")
    private State state;

    @Nullable
    public T getData() {
        return data;
    }

    public State getState() {
        return state;
    }

    public void setData(@Nullable T data) {
        this.data = data;
    }

    public void setState(State state) {
        this.state = state;
    }

    public static final class State {

        @Expose
        @SerializedName("code")
        public long code;

        @Expose
        @SerializedName("msg")
        public String msg;

        @Override
        public final String toString() {
            return StringBuilderUtil.newBuilder("APIResponseState{code=").append(code).append(", msg='").append(msg).append('\'').append('}').toString();
        }
    }
}
