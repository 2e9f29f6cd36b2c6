/*
 * Runs the given Runnable in doInBackground of an AsyncTaskCompat and returns no result; a null
 * Runnable fails there.
 */
package com.netease.mpay.task;

import com.netease.mpay.task.base.AsyncTaskCompat;

public class RunnableTask extends AsyncTaskCompat<Void, Void, Void> {
    private Runnable task;

    public RunnableTask(Runnable task) {
        this.task = task;
    }

    @Override
    public Void doInBackground(Void... voids) {
        task.run();
        return null;
    }
}
