/*
 * Holds per-property animation data keyed by property name: an array of PropertyValuesHolder and a
 * Timing with delay, duration, interpolator and repeat settings. A spec is built by inflating an
 * animator resource, named either by a TypedArray attribute or by a resource id, and splitting it
 * into ObjectAnimators in createFromAnimators. createAnimator later joins a key's cloned holders
 * and its timing into a new ObjectAnimator on an ExtendedFloatingActionButton. Equality and
 * hashing look only at the timings map.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.animation.AnimationUtils;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Property;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.AnimatorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.collection.SimpleArrayMap;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;

public final class MotionSpec {
    /**
     * Timing per property name. It is filled together with propertyValuesHolders in
     * createFromAnimators.
     */
    public final SimpleArrayMap<String, Timing> timings = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, PropertyValuesHolder[]> propertyValuesHolders =
            new SimpleArrayMap<>();

    @NonNull
    public static MotionSpec createFromAnimators(@NonNull ArrayList<Animator> animators) {
        MotionSpec result = new MotionSpec();
        for (int i = 0, count = animators.size(); i < count; i++) {
            final Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            final ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            result.putPropertyValuesHolders(
                    objectAnimator.getPropertyName(), objectAnimator.getValues());
            final String propertyName = objectAnimator.getPropertyName();
            final long startDelay = objectAnimator.getStartDelay();
            final long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Map the platform interpolators onto the shared instances.
            if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
                // An animator with no interpolator also gets the fast-out-slow-in instance.
                interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
            }
            final Timing timing = new Timing(startDelay, duration, interpolator);
            // Repeat count and mode are copied after construction because the Timing constructor
            // takes only delay, duration and interpolator.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            result.timings.put(propertyName, timing);
        }
        return result;
    }

    @SuppressWarnings("ResourceType")
    @Nullable
    public static MotionSpec createFromTypedArray(
            @NonNull Context context, @NonNull TypedArray array, @StyleableRes int resourceId) {
        // Null is returned both when the attribute is missing and when it holds resource id 0.
        if (!array.hasValue(resourceId)) {
            return null;
        }
        final int animatorId = array.getResourceId(resourceId, 0);
        if (animatorId != 0) {
            return createFromResource(context, animatorId);
        }
        return null;
    }


    @SuppressWarnings("deprecation")
    @Nullable
    public static MotionSpec createFromResource(@NonNull Context context, @AnimatorRes int id) {
        try {
            final Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                final ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }
        } catch (Exception exception) {
            // After logging, control falls through to the null return.
            LogUtil.warnWithThrowable("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), exception);
        }
        return null;
    }


    @NonNull
    public final ObjectAnimator createAnimator(
            @NonNull final String key,
            @NonNull ExtendedFloatingActionButton target, @NonNull final Property property) {
        // getPropertyValuesHolders hands back clones, so this animator never shares holders with
        // the spec or with earlier animators.
        final ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(target, getPropertyValuesHolders(key));
        // The key serves only for lookup; the animator is bound to the Property object passed in.
        animator.setProperty(property);
        // getTiming, like the holder lookup, throws IllegalArgumentException for an unknown key,
        // so the key must be present in both maps.
        getTiming(key).apply(animator);

        return animator;
    }


    public final void putPropertyValuesHolders(
            String propertyName, PropertyValuesHolder[] holders) {
        this.propertyValuesHolders.put(propertyName, holders);
    }

    /**
     * Only timings are compared: two specs with equal timings but different value holders count as
     * equal, consistent with hashCode.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        return timings.equals(that.timings);
    }

    @Override
    public final int hashCode() {
        return timings.hashCode();
    }

    @NonNull
    public final PropertyValuesHolder[] getPropertyValuesHolders(String propertyName) {
        // A key that is missing, or that was stored with a null array, throws
        // IllegalArgumentException.
        if (!hasPropertyValuesHolders(propertyName)) {
            throw new IllegalArgumentException();
        } else {
            final PropertyValuesHolder[] values = propertyValuesHolders.get(propertyName);
            // Each holder is cloned separately, so a caller that animates with the copies leaves
            // the stored holders untouched.
            final PropertyValuesHolder[] clones = new PropertyValuesHolder[values.length];
            for (int i = 0; i < values.length; i++) {
                clones[i] = values[i].clone();
            }
            return clones;
        }
    }


    public final boolean hasPropertyValuesHolders(String propertyName) {
        return propertyValuesHolders.get(propertyName) != null;
    }

    public final Timing getTiming(String propertyName) {
        // A missing key throws IllegalArgumentException instead of returning null.
        if (!(timings.get(propertyName) != null)) {
            throw new IllegalArgumentException();
        } else {
            return timings.get(propertyName);
        }
    }

    @NonNull
    @Override
    public final String toString() {
        // Shows the identity hash and the timings but not the value holders.
        return '\n'
                + getClass().getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }
}
