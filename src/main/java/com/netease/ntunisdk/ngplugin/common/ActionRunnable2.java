/*
 * Runs one of four deferred actions, chosen by kind, with target and payload cast inside run to
 * the types that branch expects, so a caller must pair them correctly or a ClassCastException
 * follows. Kind 0 passes saved video results to a save callback, kind 1 hands a typeface to a font
 * callback, kind 2 applies a timeline to a playback controller, and every other value requests
 * partner authorization for a third-account activity.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Typeface;

import androidx.camera.core.VideoCapture;
import androidx.core.content.res.ResourcesCompat;

import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.viewmodel.ThirdAuthVM;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoCapture.c saveCallback = (VideoCapture.c) target;
                VideoCapture.OutputFileResults outputFileResults = (VideoCapture.OutputFileResults) payload;
                saveCallback.oooOoo.onVideoSaved(outputFileResults);
                return;
            case 1:
                ResourcesCompat.FontCallback.oooOoo((ResourcesCompat.FontCallback) target, (Typeface) payload);
                return;
            case 2:
                PlaybackController playbackController = (PlaybackController) target;
                Timeline timeline = (Timeline) payload;
                // With no metadata the payload timeline is kept; otherwise a fixed timeline built
                // with the sentinel duration replaces it, while the duration on the next line
                // still comes from the payload.
                playbackController.timeline = playbackController.metadata == null ? timeline : new Timeline.FixedTimeline(-9223372036854775807L);
                playbackController.duration = timeline.getDuration();
                boolean lengthKnown = playbackController.lengthKnown;
                int mode = 1;
                // Example: lengthKnown false and a payload duration equal to the sentinel give
                // durationUnknown true and mode 7; with lengthKnown true, mode stays 1 whatever
                // the duration.
                boolean durationUnknown = !lengthKnown && timeline.getDuration() == -9223372036854775807L;
                playbackController.durationUnknown = durationUnknown;
                if (!durationUnknown) {
                    mode = 1;
                } else {
                    mode = 7;
                }
                playbackController.mode = mode;
                ((PlaybackListener) playbackController.listener).onTimelineInfo(timeline.isSeekable(), playbackController.duration, playbackController.durationUnknown);
                // finishPrepare runs only while prepared is false, so later timelines only update
                // fields and notify the listener.
                if (!playbackController.prepared) {
                    playbackController.finishPrepare();
                    return;
                }
                return;
            default:
                ThirdAccountAuthActivity thirdAccountAuthActivity = (ThirdAccountAuthActivity) target;
                String partnerCode = (String) payload;
                int defaultInt = ThirdAccountAuthActivity.$stable;
                ParamChecks.checkParamNotNull(thirdAccountAuthActivity, "this$0");
                ParamChecks.checkParamNotNull(partnerCode, "$partnerCode");
                ThirdAuthVM.requestPartnerAuth(thirdAccountAuthActivity.getViewModel(), partnerCode, 2);
                return;
        }
    }
}
