/*
 * Reads one Lottie transform from the JSON stream into an AnimatedTransform. parseLayer passes
 * each known key's value to a keyframe parser and skips unknown keys. It then drops any component
 * that is static at its neutral value, setting it to null: anchor and position at (0, 0), rotation
 * and skew values at 0, scale at ratio 1 by 1. Opacity, "so" and "eo" are kept as parsed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public final class LayerParser {
  /**
   * Each name's index is its case number in parseLayer's switch, so reordering names changes which
   * parser handles a key; "r" is index 4, the rotation case.
   */
  public static final JsonReader.Options layerKeys = JsonReader.Options.of(
    "a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa"
  );
  public static final JsonReader.Options keyframeKeys = JsonReader.Options.of(
    "k"
  );

  public static AnimatedTransform parseLayer(
    com.airbnb.lottie.parser.moshi.oOoooO reader,
    LottieComposition comp) throws IOException {

    // The transform may be its own object or keys read inline; only in the object case are the
    // braces consumed, here and again after the loop.
    boolean wrapInObj = reader.g() == JsonReader.Token.BEGIN_OBJECT;

    if (wrapInObj) {
      reader.beginObject();
    }

    AnimatedScale scl = null;
    AnimatedFloat rot = null;
    AnimatedPoint anchor = null;

    AnimatedFloat skewAng, skewDir, sxFrm, mxFrm;

    skewAng = skewDir = sxFrm = mxFrm = null;

    AnimatedPosition positionXY = null;
    AnimatedInteger opac = null;

    while (reader.b()) {
      switch (reader.j(layerKeys)) {
        case 0:
          // Under "a" the anchor keyframes sit in a nested object under "k"; any other key inside
          // it is skipped.
          reader.beginObject();
          while (reader.b()) {
            switch (reader.j(keyframeKeys)) {
              case 0:
                anchor = KeyframeParsers.parseKeyframes(reader, comp);
                break;
              default:
                reader.o();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          positionXY = KeyframeParsers.parseTransform(reader, comp);
          break;
        case 2:
          scl = new AnimatedScale(KeyframesParser.parseKeyframes(reader, comp, 1.0F, ScalePairParser.INSTANCE, false));
          break;
        case 3:
          comp.addWarning("Lottie doesn't support 3D layers.");
          // falls through: "rz" is read as the rotation
        case 4:
          rot = AppHandlerHolder.parseFloat(reader, comp, false);
          final List keyframes = rot.keyframes;
          // Rotation always leaves this case with a first keyframe that has a start value: an
          // empty list gets one, and a first keyframe without a start value is replaced by a new
          // one built from zeros and the composition's end frame.
          if (keyframes.isEmpty()) {
            keyframes.add(new Keyframe(comp, 0f, 0f, null, 0f, comp.endFrame));
          } else if (((Keyframe) keyframes.get(0)).startValue == null) {
            keyframes.set(0, new Keyframe(comp, 0f, 0f, null, 0f, comp.endFrame));
          }
          break;
        case 5:
          opac = AppHandlerHolder.parseInteger(reader, comp);
          break;
        case 6:
          sxFrm = AppHandlerHolder.parseFloat(reader, comp, false);
          break;
        case 7:
          mxFrm = AppHandlerHolder.parseFloat(reader, comp, false);
          break;
        case 8:
          skewAng = AppHandlerHolder.parseFloat(reader, comp, false);
          break;
        case 9:
          skewDir = AppHandlerHolder.parseFloat(reader, comp, false);
          break;
        default:
          reader.o();
          reader.skipValue();

      }
    }

    if (wrapInObj) {
      reader.endObject();
    }

    boolean hasDefaultAnchor = anchor == null
      || (anchor.isStatic()
      && anchor.keyframes.get(0).startValue.equals(0f, 0f));

    if (hasDefaultAnchor) {
      anchor = null;
    }

    // A SplitAnimatedPosition is kept even when static at the origin; any other position is
    // dropped when absent or static at (0, 0).
    boolean hasDefaultPosition = positionXY == null
      || (!(positionXY instanceof SplitAnimatedPosition) && positionXY.isStatic()
      && ((PointF) ((Keyframe) positionXY.getKeyframes().get(0)).startValue).equals(0f, 0f));

    final AnimatedPosition validPos = hasDefaultPosition ? null : positionXY;

    if (rot != null && rot.isStatic()
      && rot.keyframes.get(0).startValue == 0f) {
      rot = null;
    }

    // Scale is dropped only when static with both ratios 1; a static 2 by 1 scale is kept.
    AnimatedScale validScale = scl != null && scl.isStatic()
      && (scl.keyframes.get(0).startValue.widthRatio == 1f && scl.keyframes.get(0).startValue.heightRatio == 1f) ? null : scl;

    if (skewAng != null && skewAng.isStatic()
      && skewAng.keyframes.get(0).startValue == 0f) {
      skewAng = null;
    }

    if (skewDir != null && skewDir.isStatic()
      && skewDir.keyframes.get(0).startValue == 0f) {
      skewDir = null;
    }

    return new AnimatedTransform(anchor, validPos, validScale, rot, opac, sxFrm, mxFrm, skewAng, skewDir);
  }
}
