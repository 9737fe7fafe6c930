package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import de.jalvarel.app.ui.post.BasePostLayout

class HomeFeedEventLayout(
    context: Context
) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // True while this view is off-window; passed down so the composable can react to
        // detachment.
        val detached = remember { mutableStateOf(false) }

        // Each branch registers a one-shot listener for the opposite transition, so the flag
        // follows the next attach or detach.
        if (this.isAttachedToWindow) {
            detached.value = false
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing itself on the first callback keeps the listener one-shot.
                    this@HomeFeedEventLayout.removeOnAttachStateChangeListener(this)
                    detached.value = false
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        if (!this.isAttachedToWindow) {
            detached.value = true
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    this@HomeFeedEventLayout.removeOnAttachStateChangeListener(this)
                    detached.value = true
                }
            })
        }

        // Reads detached.value here so a change to the flag recomposes this call.
        HomeFeedEventLayoutComposable(
            presenter,
            detached.value
        )
    }
}
