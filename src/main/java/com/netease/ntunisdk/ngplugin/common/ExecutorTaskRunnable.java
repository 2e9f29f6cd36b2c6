/*
 * When run, wraps the stored processor and timestamp in a CameraResetRunnable and submits it to
 * the processor's oooOoo executor. The reset then runs there rather than on the thread calling
 * run.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ExecutorTaskRunnable implements Runnable {

    public final androidx.camera.camera2.internal.n processor;

    public final long timestamp;

    public ExecutorTaskRunnable(androidx.camera.camera2.internal.n processor, long timestamp) {
        this.processor = processor;
        this.timestamp = timestamp;
    }

    // 将任务转交给 processor 的执行器
    @Override
    public final void run() {
        androidx.camera.camera2.internal.n processorLocal = this.processor;
        long finalTime = this.timestamp;

        CameraResetRunnable resettingTask = new CameraResetRunnable(processorLocal, finalTime);

        processorLocal.oooOoo.execute(resettingTask);
    }
}
