package de.jalvarel.app.ui.post

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@SuppressLint("ViewConstructor")
class MessageLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // Kept in Compose state so the attach listeners below can change it and trigger
        // recomposition.
        var detached by remember { mutableStateOf(false) }
        if (isAttachedToWindow) {
            detached = false
        } else {
            // One-shot listener: on the first attach it removes itself and clears the flag.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    detached = false
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }

        if (isAttachedToWindow) {
            // One-shot listener: on the first detach it removes itself and marks the view
            // detached, so the composable sees it leave the window.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    detached = true
                }

                override fun onViewAttachedToWindow(v: View) = Unit
            })
        } else {
            // Not in a window yet, so the view counts as detached until the attach listener above
            // fires.
            detached = true
        }

        MessageLayoutComposable(
            presenter,
            detached,
            picasso,
            firebase
        )
    }
}
