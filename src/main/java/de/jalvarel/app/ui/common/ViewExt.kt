/*
 * Extension helpers for Android views. They switch visibility, add a theme-resolved ripple
 * foreground, list and tint children or drawables, and hide a Lottie view when its animation ends.
 * They also inflate layouts, replace margins, clip a view to a circle, forward horizontal scroll
 * deltas, and report how much of a RecyclerView row is on screen.
 */
package de.jalvarel.app.ui.common

import android.animation.Animator
import android.content.Context
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.airbnb.lottie.LottieAnimationView

import de.jalvarel.app.R

fun View.isVisible() = visibility == View.VISIBLE

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.rippleResId(): Int {
    val outValue = TypedValue()
    // With resolveRefs set to true, the resolver follows references, so resourceId names the final
    // drawable rather than another attribute.
    context.theme.resolveAttribute(R.attr.selectableItemBackground, outValue, true)
    return outValue.resourceId
}

fun View.setRippleEffect() {
    // Without clickable and focusable, the ripple's pressed and focused states would never be
    // shown.
    isClickable = true
    isFocusable = true
    foreground = ContextCompat.getDrawable(context, rippleResId())
}

fun ViewGroup.children(): List<View> {
    // Returns a snapshot taken at call time, so children added or removed later are not reflected.
    return (0 until childCount).map { getChildAt(it) }
}

fun TextView.setDrawableColor(color: Int) {
    compoundDrawables.filterNotNull().forEach {
        // SRC_IN keeps each drawable's alpha shape but paints it entirely in the given color, and
        // empty compound slots are skipped.
        it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Each call registers a new listener, and only the end event hides the view, so a cancelled
 * animation leaves it visible.
 */
fun LottieAnimationView.hideWhenAnimOver() = addAnimatorListener(object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        gone()
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
})

fun ViewGroup.inflate(@LayoutRes layoutResId: Int, attachToRoot: Boolean): View {
    return LayoutInflater.from(context)
            .inflate(layoutResId, this, attachToRoot)
}

fun View.setMargin(left: Int, top: Int, right: Int, bottom: Int) {
    // Any earlier layout params are replaced with MATCH_PARENT width and WRAP_CONTENT height, and
    // each side passes through fromDpToPx before being applied.
    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setMargins(left.fromDpToPx(context), top.fromDpToPx(context), right.fromDpToPx(context), bottom.fromDpToPx(context))
    }
}

fun Window.getSoftInputMode() = attributes.softInputMode

fun View.addOvalOutline(circleDiameter: Int) {
    val roundContour = object : ViewOutlineProvider() {
        override fun getOutline(v: View?, outline: Outline?) {
            if (v != null && outline != null) {
                // The oval is anchored at the top-left and sized by the diameter, not by the view,
                // so a diameter of 48 on a 60 px view clips to a 48 px circle in the corner.
                outline.setOval(0, 0, circleDiameter, circleDiameter)
            }
        }
    }
    outlineProvider = roundContour
    clipToOutline = true
}

fun horizontalScrollListener(action: (Int) -> Unit): RecyclerView.OnScrollListener {
    return object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only dx reaches the action, and dy is dropped.
            action(dx)
        }
    }
}

fun ViewBinding.context(): Context = this.root.context

fun RecyclerView.triggerOnView(position: Int, onView: (Double) -> Unit) {
    // This throws if the RecyclerView's layout manager is not a LinearLayoutManager.
    val layoutManager = layoutManager as LinearLayoutManager
    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
    val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
    if (position in firstVisiblePosition..lastVisiblePosition) {
        layoutManager.findViewByPosition(position)?.also { view ->
            val rect = Rect()
            if (view.getLocalVisibleRect(rect)) {
                // getLocalVisibleRect returns false when the row is fully clipped, so the callback
                // is skipped then. Otherwise it receives a percentage, for example 150 px visible
                // of 200 measured gives 75.0.
                onView(rect.height().toDouble() / view.measuredHeight * 100)
            }
        }
    }
}
