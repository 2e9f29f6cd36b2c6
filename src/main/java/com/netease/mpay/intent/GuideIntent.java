/*
 * Carries the state of a guide screen between activities: a ticket, a guide text and a list of
 * related email items, on top of everything a LoginIntent carries. The Intent constructor and
 * putExtras use the same three keys, so what one writes the other reads back.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.server.response.ItemGroup;

import java.util.ArrayList;

public class GuideIntent extends LoginIntent {

    public String ticket;
    public String guideText;
    public ArrayList<ItemGroup.Item> relatedEmails;

    public GuideIntent(Intent intent) {
        super(intent);
        ticket = IntentData.getString(intent, ExtraKey.TICKET);
        guideText = IntentData.getString(intent, ExtraKey.GUIDE_TEXT);
        // The unchecked cast only checks that the value is an ArrayList; the element type is not
        // checked here.
        relatedEmails = (ArrayList<ItemGroup.Item>) IntentData.getSerializable(intent, ExtraKey.RELATED_EMAIL_LIST);
    }

    @Override
    public void putExtras(@NonNull Bundle extras) {
        super.putExtras(extras);
        IntentData.putString(extras, ExtraKey.TICKET, ticket);
        IntentData.putString(extras, ExtraKey.GUIDE_TEXT, guideText);
        IntentData.putSerializable(extras, ExtraKey.RELATED_EMAIL_LIST, relatedEmails);
    }

    /**
     * Builds on an existing LoginIntent; the list reference is kept rather than copied, so later
     * changes to the list show up here.
     */
    public GuideIntent(LoginIntent loginIntent, String ticket, String guideText, ArrayList<ItemGroup.Item> relatedEmails) {
        super(loginIntent);
        this.ticket = ticket;
        this.guideText = guideText;
        this.relatedEmails = relatedEmails;
    }

}
