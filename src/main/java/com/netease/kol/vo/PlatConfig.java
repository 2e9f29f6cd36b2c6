/*
 * A selectable platform entry that adapts a server row to the state interface of
 * BaseRowStateFilterBean. Its partner name, partner icon and numeric id become the state's name,
 * icon and id. Selection lives in a local flag that is not annotated for the server.
 */
package com.netease.kol.vo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class PlatConfig extends BaseRowStateFilterBean {

    @SerializedName("partnerName")
    public String partnerName;
    @SerializedName("partnerIcon")
    public String partnerIcon;
    @SerializedName("id")
    public int id;
    @SerializedName("isFollowed")
    public int isFollowed;
    /**
     * Local selection state, read by getSelected and changed only through setSelected.
     */
    private boolean isSelect;

    @NonNull
    @Override
    public String getStateName() {
        return partnerName;
    }

    @Nullable
    @Override
    public Integer getLocalStateIcon() {
        // Returns null, so this entry supplies no local icon; its only icon is partnerIcon from
        // getStateIcon.
        return null;
    }

    @NonNull
    @Override
    public String getStateIcon() {
        return partnerIcon;
    }

    @NonNull
    @Override
    public String getStateId() {
        // The int id is turned into text, so id 7 becomes "7".
        return String.valueOf(id);
    }

    @Override
    public boolean getCanBeSelect() {
        // Always true; setCanBeSelect stores nothing, so calling it never changes this result.
        return true;
    }

    @Override
    public boolean getSelected() {
        return isSelect;
    }

    @Override
    public void setSelected(boolean b) {
        isSelect = b;
    }

    @Override
    public int highLightColor() {
        // Highlighting is off here: getNeedHighLight returns false and this color is 0.
        return 0;
    }

    @Override
    public boolean getNeedHighLight() {
        return false;
    }

    @Override
    public void setCanBeSelect(boolean b) {

    }
}
