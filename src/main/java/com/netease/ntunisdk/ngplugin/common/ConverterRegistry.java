/*
 * Keeps a list of source-to-target conversion entries and answers which target classes can be
 * reached from a given class.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConverterRegistry {

    /**
     * Holds Entry objects, which findTargets scans in insertion order.
     */
    public final ArrayList entries = new ArrayList();

    public static final class Entry<Z, R> {

        public final Class<Z> sourceClass;

        public final Class<R> targetClass;

        public final ErrorSink<Z, R> transcoder;

        public Entry(@NonNull Class<Z> sourceClass, @NonNull Class<R> targetClass, @NonNull ErrorSink<Z, R> errorSink) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = errorSink;
        }
    }

    /**
     * If cls is already assignable to cls2, returns only cls2. Otherwise it collects, in list
     * order and without duplicates, the target class of each entry whose source accepts cls and
     * whose target is assignable to cls2. For example, asking for Object from String returns just
     * [Object].
     */
    @NonNull
    public final synchronized ArrayList findTargets(@NonNull Class cls, @NonNull Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                if (entry.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.targetClass) && !arrayList.contains(entry.targetClass)) {
                    arrayList.add(entry.targetClass);
                }
            }
        }
        return arrayList;
    }
}
