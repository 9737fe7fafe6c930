// Stand-in for flashbar (com.andrognito.flashbar), which no registry serves here: a bar with an
// optional icon, a message and an optional action, shown over the activity's content until its
// duration ends, its action is tapped or it is dismissed.
package com.andrognito.flashbar

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class Flashbar private constructor(private val builder: Builder) {

    /**
     * Only BOTTOM exists in this stub, while the library's Gravity also offers TOP.
     */
    enum class Gravity(val value: Int) { BOTTOM(android.view.Gravity.BOTTOM) }

    interface OnActionTapListener {
        fun onActionTapped(bar: Flashbar)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var bar: LinearLayout? = null

    fun show() {
        val activity = builder.activity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        if (bar != null || content == null) return
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics).toInt()
        val view = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            builder.backgroundColorRes?.let { setBackgroundColor(activity.getColor(it)) }
        }
        if (builder.showIcon && builder.icon != null) {
            view.addView(ImageView(activity).apply {
                setImageResource(builder.icon!!)
                builder.iconColorFilterRes?.let { setColorFilter(activity.getColor(it)) }
                setPadding(0, 0, padding, 0)
            })
        }
        view.addView(TextView(activity).apply {
            text = builder.message
            setTextColor(builder.messageColorRes?.let { activity.getColor(it) } ?: Color.WHITE)
        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        builder.primaryActionText?.let { actionText ->
            view.addView(TextView(activity).apply {
                setText(actionText)
                builder.primaryActionTextColorRes?.let { setTextColor(activity.getColor(it)) }
                setPadding(padding, 0, 0, 0)
                setOnClickListener { builder.primaryActionTapListener?.onActionTapped(this@Flashbar) }
            })
        }
        // The bar is added here, and removed in dismiss, with no animation, while the library's
        // builder offers enter and exit animations.
        content.addView(
            view,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity.value
            )
        )
        bar = view
        builder.duration?.let { handler.postDelayed({ dismiss() }, it) }
    }

    fun dismiss() {
        handler.removeCallbacksAndMessages(null)
        bar?.let { (it.parent as? ViewGroup)?.removeView(it) }
        bar = null
    }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var backgroundColorRes: Int? = null
        internal var message: CharSequence? = null
        internal var messageColorRes: Int? = null
        internal var duration: Long? = null
        internal var icon: Int? = null
        internal var iconColorFilterRes: Int? = null
        internal var showIcon = false
        internal var primaryActionText: Int? = null
        internal var primaryActionTextColorRes: Int? = null
        internal var primaryActionTapListener: OnActionTapListener? = null

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun backgroundColorRes(@ColorRes color: Int) = apply { backgroundColorRes = color }
        fun message(message: String) = apply { this.message = message }
        fun message(@StringRes message: Int) = apply { this.message = activity.getString(message) }
        fun messageColorRes(@ColorRes color: Int) = apply { messageColorRes = color }

        /** Without a duration the bar stays until dismissed. */
        fun duration(millis: Long) = apply { duration = millis }
        fun icon(@DrawableRes icon: Int) = apply { this.icon = icon }
        fun iconColorFilterRes(@ColorRes color: Int) = apply { iconColorFilterRes = color }
        fun showIcon() = apply { showIcon = true }
        fun primaryActionText(@StringRes text: Int) = apply { primaryActionText = text }
        fun primaryActionTextColorRes(@ColorRes color: Int) = apply { primaryActionTextColorRes = color }
        fun primaryActionTapListener(listener: OnActionTapListener) = apply { primaryActionTapListener = listener }
        fun build() = Flashbar(this)
    }
}
