/*
 * Extension helpers for Android views. Resource lookups go through the view's own resources or
 * context. Visibility, enabled and selected flags are toggled, ViewGroup children are iterated,
 * compound drawables are built and the soft keyboard is shown or hidden. setTextClear wires three
 * listeners on an EditText: touch, text watcher and focus. All three write the end compound
 * drawable slot, and the touch handler reads that slot back to decide whether a clear icon is
 * present.
 */
package com.netease.kol.ext

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * The theme is passed through so themed attributes in the drawable can resolve. The !! turns a
 * null result into a NullPointerException instead of a nullable return.
 */
fun View.getDrawable(@DrawableRes resId: Int, theme: Resources.Theme? = null): Drawable {
    return ResourcesCompat.getDrawable(resources, resId, theme)!!
}

@ColorInt
fun View.getColor(@ColorRes colorResId: Int): Int {
    return ContextCompat.getColor(context, colorResId)
}

@Px
fun View.getDimen(@DimenRes resId: Int): Int {
    // getDimensionPixelSize rounds and keeps a nonzero value at least 1px, so 10.6px gives 11. The
    // offset variant below truncates it to 10, and getDimenF returns 10.6 unchanged.
    return resources.getDimensionPixelSize(resId)
}

@Px
fun View.getDimenOffset(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelOffset(resId)
}

@Px
fun View.getDimenF(@DimenRes resId: Int): Float {
    return resources.getDimension(resId)
}

fun View.getString(@StringRes resId: Int): String = resources.getString(resId)

fun View.getString(@StringRes resId: Int, vararg format: Any): String {
    return resources.getString(resId, *format)
}

inline fun View.show() {
    // Visibility is written only when it differs from the current value.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

inline fun View.hide() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

inline fun View.gone() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

/**
 * Setting false makes the view INVISIBLE rather than GONE, so it keeps its layout space. Reading
 * gives false for both INVISIBLE and GONE.
 */
inline var View.isShow: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        if (value) show() else hide()
    }

inline fun View.enable() {
    isEnabled = true
}

inline fun View.disable() {
    isEnabled = false
}

inline fun View.selectedToggle() {
    isSelected = !isSelected
}

inline fun CheckBox.checkedToggle() {
    isChecked = !isChecked
}

inline fun View.onClick(crossinline action: (v: View) -> Unit) {
    setOnClickListener { v -> action(v) }
}

val View.visible: Boolean
    get() {
        return visibility == View.VISIBLE
    }

val View.alive: Boolean
    get() {
        // True only when the view is attached to a window and its context is itself an Activity
        // that is not finishing. Any other context type yields false.
        return windowToken != null && (context as? Activity)?.let {
            !it.isFinishing
        } ?: false
    }

fun View.toast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_SHORT,
) = Toast.makeText(context, message, duration).show()


//ViewGroup

inline fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    // With the default attachToRoot = false, this group only supplies layout params and the
    // inflated view is returned unattached. With true, the returned view is this group.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

inline val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(context)

inline operator fun ViewGroup.get(pos: Int): View = getChildAt(pos)

inline fun ViewGroup.forEach(action: (child: View) -> Unit) {
    // The range is computed once from childCount before the loop, so children added or removed by
    // the action are not reflected in the bounds.
    for (i in 0 until childCount) {
        action(getChildAt(i))
    }
}

inline fun ViewGroup.forEachIndexed(action: (index: Int, child: View) -> Unit) {
    for (i in 0 until childCount) {
        action(i, getChildAt(i))
    }
}


inline fun <T> ViewGroup.map(transform: (child: View) -> T): List<T> {
    // The list is presized to the child count, and results keep child index order.
    val arr = ArrayList<T>(childCount)
    for (i in 0 until childCount) {
        arr.add(transform(getChildAt(i)))
    }
    return arr
}

inline fun <T> ViewGroup.mapNotNull(transform: (child: View) -> T?): List<T> {
    val arr = ArrayList<T>(childCount)
    for (i in 0 until childCount) {
        transform(getChildAt(i))?.let {
            arr.add(it)
        }
    }
    return arr
}

inline fun ViewGroup.filter(predicate: (child: View) -> Boolean): List<View> {
    val arr = ArrayList<View>(childCount)
    for (i in 0 until childCount) {
        val child: View = getChildAt(i)
        if (predicate(child)) arr.add(child)
    }
    return arr
}

//Image

/**
 * 调整imageView尺寸
 */
fun ImageView.resize(targetWidth: Int, targetHeight: Int) {
    val sp = layoutParams

    sp.width = targetWidth
    sp.height = targetHeight

    // Reassigning the params, rather than only mutating the object, pushes the new size to the
    // view.
    layoutParams = sp
}

//TextView

fun TextView.updateCompoundDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null,
    width: Int? = null,
    height: Int? = null,
) {
    // Bounds are set only when both sizes are given. Otherwise each drawable keeps its existing
    // bounds, which setCompoundDrawables uses as they are.
    if (width != null && height != null) {
        start?.setBounds(0, 0, width, height)
        top?.setBounds(0, 0, width, height)
        end?.setBounds(0, 0, width, height)
        bottom?.setBounds(0, 0, width, height)
    }
    setCompoundDrawables(start, top, end, bottom)
}

fun TextView.updateCompoundDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0,
    width: Int? = null,
    height: Int? = null,
) {
    // A resource id of 0 means that side is left empty, so passing defaults clears all four slots.
    updateCompoundDrawables(
        if (start == 0) null else getDrawable(start),
        if (top == 0) null else getDrawable(top),
        if (end == 0) null else getDrawable(end),
        if (bottom == 0) null else getDrawable(bottom),
        width,
        height
    )
}

fun TextView.bold() {
    // Faux bold: glyph outlines are stroked as well as filled, with width from dp2pxF(0.3f).
    // normal() keeps the same style but uses zero stroke width.
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = resources.dp2pxF(0.3f)
}

fun TextView.normal() {
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = 0f
}

/**
 * 隐藏键盘
 * @param flags 0（显式隐藏）或InputMethodManager.HIDE_IMPLICIT_ONLY（直接隐藏，不是用户明确选择而不再显示该键盘）
 */
fun View.hideKeyboard(flags: Int = 0) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, flags)
}

/**
 * 显示键盘
 */
fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(
            this,
            InputMethodManager.SHOW_IMPLICIT
        )
}

inline fun View.killAnimator() {
    // The listener is removed first, so cancelling does not deliver cancel or end callbacks to a
    // previously set listener.
    animate().setListener(null).cancel()
}

fun EditText.setTextClear(
    @DrawableRes clearDrawable: Int,
    textChangeListener: ((s: Editable) -> Unit)? = null
) {
    // The padding separates the text from the clear icon.
    compoundDrawablePadding = resources.dp2px(8)
    // 抬起手指的位置落在右侧清除图标上时，清空文本
    setOnTouchListener { v, event ->
        val mClearDrawable = compoundDrawables[2] ?: return@setOnTouchListener false

        // The touch counts only on ACTION_UP whose x passes the icon's left edge. For example,
        // width 600, paddingEnd 20 and icon width 48 clear when x > 532. Slot index 2 is the
        // right-hand drawable.
        if (event.action == MotionEvent.ACTION_UP) {
            if (event.x > v.width - v.paddingEnd - mClearDrawable.intrinsicWidth) {
                // Clearing the text also fires afterTextChanged below, which calls
                // textChangeListener with the empty text.
                setText("")
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        // Returning false lets the EditText still handle the touch normally, for example for focus
        // and cursor placement.
        false
    }

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The icon follows text emptiness on every edit, whether or not the field has focus.
            if (s.toString().isNotEmpty()) {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, clearDrawable, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            textChangeListener?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    // This assigns the view's single focus listener, replacing any one set earlier. Gaining focus
    // with empty text leaves the drawables untouched.
    onFocusChangeListener =
        View.OnFocusChangeListener { v, hasFocus ->
            if (text.toString().isNotEmpty() && hasFocus) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    clearDrawable,
                    0
                )
            } else if (!hasFocus) {
                // Losing focus hides the keyboard from this view's window and removes the clear
                // icon even when text remains.
                hideKeyboard()
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
        }
}
