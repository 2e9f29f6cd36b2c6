/*
 * Defers Runnables until a FragmentActivity is resumed, tracking the resumed state through a
 * lifecycle observer registered in the constructor. While the activity is resumed, postOnResume
 * runs a task at once. Otherwise it queues the task, and the next ON_RESUME drains the queue in
 * the order the tasks were posted. ON_PAUSE clears the flag, so tasks posted after a pause wait
 * for the following resume.
 */
package com.netease.mpay.pay.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.netease.mpay.Logger2;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 在Activity Resume之后执行操作
 */
public class OnResumeExecutor {

    /**
     * Tasks posted while not resumed, in FIFO order; emptied on each resume.
     */
    private final Queue<Runnable> pendingTasks = new LinkedList<>();

    private boolean resumed = false;
    private final FragmentActivity activity;

    public OnResumeExecutor(@NonNull FragmentActivity activity) {
        this.activity = activity;

        this.activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    onResume();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    onPause();
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            }

            private void onResume() {
                Logger2.log("OnResumeObserver onResume");
                resumed = true;
                // Each task is removed before it runs, so a task that posts another while resumed
                // runs that one directly instead of re-queuing it.
                while (!pendingTasks.isEmpty()) {
                    Runnable execute = pendingTasks.poll();
                    execute(execute);
                }
            }

            private void onDestroy() {

            }

            private void onPause() {
                Logger2.log("OnResumeObserver onPause");
                resumed = false;
            }
        });
        // Seeds the flag from the current state, so an executor built on an already-resumed
        // activity runs posted tasks immediately instead of waiting for a resume that has already
        // happened.
        this.resumed = this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    /**
     * 如果已经完成resume, 立即调用onResume执行
     * 否则，在resume之后执行
     */
    public void postOnResume(@NonNull Runnable onResume) {
        Logger2.log("OnResumeObserver postOnResume...");
        if (resumed) {
            Logger2.log("OnResumeObserver postOnResume... direct execute");
            execute(onResume);
        } else {
            pendingTasks.add(onResume);
        }
    }

    private void execute(@Nullable Runnable onResume) {
        Logger2.log("OnResumeObserver execute... " + onResume);
        if (onResume != null) {
            onResume.run();
        }
    }
}
