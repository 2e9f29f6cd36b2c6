/*
 * Adapts a task that a work can be synced to into the row-state bean that the filter list expects,
 * mapping id and title to the row's id and name. Selection is kept in the local isSelect flag, and
 * whether a row may be picked comes from isCanSyncWork.
 */
package com.netease.kol.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class TaskSyncChoose extends BaseRowStateFilterBean {

    @SerializedName("id")
    public long id;

    @SerializedName("title")
    public String title;

    @SerializedName("partnerName")
    public String partnerName;

    @SerializedName("gameId")
    public String gameId;

    @SerializedName("gameName")
    public String gameName;

    @SerializedName("isCanSyncWork")
    public int isCanSyncWork; //是否可以同步稿件：0-否，1-是

    @SerializedName("collectCategory")
    public String collectCategory;

    @SerializedName("platform")
    public int platform; //平台类型

    private boolean isSelect;

    @NonNull
    @Override
    public String getStateId() {
        // Turns the numeric id into the string key; for example, 1024 becomes "1024".
        return String.valueOf(id);
    }

    @Nullable
    @Override
    public String getStateName() {
        return title;
    }

    @Nullable
    @Override
    public String getStateIcon() {
        return null;
    }

    @Nullable
    @Override
    public Integer getLocalStateIcon() {
        return null;
    }

    @Override
    public int highLightColor() {
        return 0;
    }

    @Override
    public boolean getNeedHighLight() {
        return false;
    }

    @Override
    public boolean getCanBeSelect() {
        // Only the exact value 1 enables selection; 0, an absent key or any other value disables
        // it. setCanBeSelect stores nothing, so this result depends on isCanSyncWork alone.
        return isCanSyncWork == 1;
    }

    @Override
    public void setCanBeSelect(boolean b) {

    }

    @Override
    public boolean getSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
