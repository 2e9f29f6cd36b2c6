/*
 * Implements SubsamplingScaleImageViewDragClose.f without declaring any members.
 */
package com.netease.ntunisdk.ngplugin.common;

import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

public class DragCloseAdapter implements SubsamplingScaleImageViewDragClose.f {
}
