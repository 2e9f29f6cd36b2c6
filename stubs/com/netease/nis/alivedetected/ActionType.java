// Stand-in for the liveness SDK's com.netease.nis.alivedetected.ActionType (external SDK, served by
// no registry): the actions YiDunAliveDetectActivity switches on.
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD,
    ACTION_BLINK_EYES,
    ACTION_OPEN_MOUTH,
    ACTION_TURN_HEAD_TO_LEFT,
    ACTION_TURN_HEAD_TO_RIGHT,
    ACTION_PASSED,
    ACTION_ERROR
}
