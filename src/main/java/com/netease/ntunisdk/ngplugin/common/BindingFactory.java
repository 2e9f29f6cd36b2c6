/*
 * Declares one factory method that takes a binding, an integer root id and a reference queue, and
 * returns a weak reference to a ViewDataBinding.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

/**
 * Creates a weak listener tied to a ViewDataBinding.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface BindingFactory {
    java.lang.ref.WeakReference<ViewDataBinding> createBinding(ViewDataBinding bindingComponent, int rootId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
