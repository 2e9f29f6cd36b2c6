package com.netease.kol.activity.task;

/** The empty lambda TaskDetailActivity hands to the share-image dialog's action. */
public final class TaskDetailActivity$initViews$3 {
    public static void runEmptyLambda() {
    }
}
