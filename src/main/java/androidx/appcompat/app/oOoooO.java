/*
 * Tears down the delegate's transient UI when the content frame leaves its window, and does
 * nothing on attach. The listener keeps only the AppCompatDelegateImpl given to its constructor
 * and reads and clears that delegate's fields directly, so it has no state of its own.
 */
package androidx.appcompat.app;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class oOoooO implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl oOoooO;

    public oOoooO(AppCompatDelegateImpl delegate) {
        this.oOoooO = delegate;
    }

    @Override
    public final void onAttachedFromWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl delegate = this.oOoooO;
        DecorContentParent decorContentParent = delegate.g;
        if (decorContentParent != null) {
            decorContentParent.dismissPopups();
        }
        // The decor view drops m from its queued callbacks before l is dismissed. If dismiss
        // throws IllegalArgumentException, it is caught and ignored, so l is still set to null and
        // the later steps still run.
        if (delegate.l != null) {
            delegate.a.getDecorView().removeCallbacks(delegate.m);
            if (delegate.l.isShowing()) {
                try {
                    delegate.l.dismiss();
                } catch (IllegalArgumentException unused) {
                }
            }
            delegate.l = null;
        }
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = delegate.n;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancel();
        }
        MenuBuilder menuBuilder = delegate.i(0).menu;
        if (menuBuilder != null) {
            menuBuilder.close();
        }
    }
}
