/*
 * Game entry that maps gameId, gameName and logo onto the BaseRowStateFilterBean getters and keeps
 * a local selection flag.
 */
package com.netease.kol.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class GameConfig extends BaseRowStateFilterBean{

    @SerializedName("gameId")
    public String gameId;
    @SerializedName("gameName")
    public String gameName;
    @SerializedName("logo")
    public String logo;
    @SerializedName("isFollowed")
    public int isFollowed;

    /**
     * The only field without a JSON name; getSelected and setSelected read and write it, and it
     * starts false.
     */
    private boolean isSelect;

    @NonNull
    @Override
    public String getStateId() {
        return gameId;
    }

    @NonNull
    @Override
    public String getStateName() {
        return gameName;
    }

    @NonNull
    @Override
    public String getStateIcon() {
        return logo;
    }

    @Nullable
    @Override
    public Integer getLocalStateIcon() {
        return null;
    }

    @Override
    public boolean getSelected() {
        return isSelect;
    }

    /**
     * Always true; setCanBeSelect below ignores its argument, so this value cannot change.
     */
    @Override
    public boolean getCanBeSelect() {
        return true;
    }

    @Override
    public boolean getNeedHighLight() {
        return false;
    }

    /**
     * No highlight: getNeedHighLight is false and the color is 0.
     */
    @Override
    public int highLightColor() {
        return 0;
    }

    @Override
    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public void setCanBeSelect(boolean canBeSelect) {

    }
}
