package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import cc.shinichi.library.view.helper.FingerDragHelper;

import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class MiscUtils2 {
    public static boolean equalsNullable(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
    public static final long readLongLe(byte[] $this$readLong, int startIndex) {
        ParamChecks.checkArgNotNull($this$readLong, "$this$readLong");
        return (((long)$this$readLong[startIndex] & 255L) << 0) | (((long)$this$readLong[startIndex + 1] & 255L) << 8) | (((long)$this$readLong[startIndex + 2] & 255L) << 16) | (((long)$this$readLong[startIndex + 3] & 255L) << 24) | (((long)$this$readLong[startIndex + 4] & 255L) << 32) | (((long)$this$readLong[startIndex + 5] & 255L) << 40) | (((long)$this$readLong[startIndex + 6] & 255L) << 48) | (((long)$this$readLong[startIndex + 7] & 255L) << 56);
    }
    public static void setScrollYCompat(int i, FingerDragHelper fingerDragHelper) {
        if (ViewScaleAnimation.isLegacySdk) {
            WeakHashMap<View, ViewScaleAnimation> weakHashMap = ViewScaleAnimation.animationsByView;
            ViewScaleAnimation viewScaleAnimation = weakHashMap.get(fingerDragHelper);
            if (viewScaleAnimation == null || viewScaleAnimation != fingerDragHelper.getAnimation()) {
                viewScaleAnimation = new ViewScaleAnimation(fingerDragHelper);
                weakHashMap.put(fingerDragHelper, viewScaleAnimation);
            }
            View view = viewScaleAnimation.viewRef.get();
            if (view != null) {
                view.scrollTo(view.getScrollX(), i);
                return;
            }
            return;
        }
        fingerDragHelper.setScrollY(i);
    }
    public static int smearHash(int hash) {
        return Integer.rotateLeft(hash * -862048943, 15) * 461845907;
    }
    public static int hashNullable(@CheckForNull Object o) {
        return smearHash(o == null ? 0 : o.hashCode());
    }
    public static String lenientFormat(@CheckForNull String str, @CheckForNull Object... objArr) {
        Logger logger;
        String valueOf;
        String str2 = String.valueOf(str);
        int i = 0;
        while (true) {
            String str3 = null;
            if (i >= objArr.length) {
                break;
            }
            Object obj = objArr[i];
            try {
                if (obj != null) {
                    str3 = obj.toString();
                } else {
                    str3 = "null";
                }
            } catch (Exception e) {
                String name = obj.getClass().getName();
                String hexString = Integer.toHexString(System.identityHashCode(obj));
                StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                sb.append(name);
                sb.append('@');
                sb.append(hexString);
                String sb2 = sb.toString();
                logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                if (sb2.length() != 0) {
                    valueOf = "Exception during lenientFormat for ".concat(sb2);
                } else {
                    valueOf = new String("Exception during lenientFormat for ");
                }
                logger.log(level, valueOf, e);
                String name2 = e.getClass().getName();
                StringBuilder sb3 = new StringBuilder(name2.length() + 9 + String.valueOf(sb2).length());
                sb3.append("<");
                sb3.append(sb2);
                sb3.append(" threw ");
                sb3.append(name2);
                sb3.append(">");
                str3 = sb3.toString();
            }
            objArr[i] = str3;
            i++;
        }
        StringBuilder sb4 = new StringBuilder((objArr.length * 16) + str2.length());
        int i2 = 0;
        int i3 = 0;
        while (i2 < objArr.length) {
            int indexOf = str2.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb4.append(str2, i3, indexOf);
            sb4.append(objArr[i2]);
            i3 = indexOf + 2;
            i2++;
        }
        sb4.append(str2, i3, str2.length());
        if (i2 < objArr.length) {
            sb4.append(" [");
            sb4.append(objArr[i2]);
            for (int i4 = i2 + 1; i4 < objArr.length; i4++) {
                sb4.append(", ");
                sb4.append(objArr[i4]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }
    public static final int readIntLe(int startIndex, byte[] $this$readInt) {
        ParamChecks.checkArgNotNull($this$readInt, "$this$readInt");
        return (($this$readInt[startIndex] & 255) << 0) | (($this$readInt[startIndex + 3] & 255) << 24) | (($this$readInt[startIndex + 1] & 255) << 8) | (($this$readInt[startIndex + 2] & 255) << 16);
    }
    public static final void fillNulls(Object[] $this$fillNulls, int fromIndex, int toIndex) {
        ParamChecks.checkParamNotNull($this$fillNulls, "<this>");
        while (fromIndex < toIndex) {
            $this$fillNulls[fromIndex] = null;
            fromIndex++;
        }
    }
    public static final Object[] newNullableArray(int size) {
        if ((size >= 0 ? 1 : 0) != 0) {
            return new Object[size];
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
