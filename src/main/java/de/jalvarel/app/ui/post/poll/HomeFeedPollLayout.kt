package de.jalvarel.app.ui.post.poll

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import de.jalvarel.app.ui.post.BasePostLayout

class HomeFeedPollLayout(
    context: Context
) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // Remembered so the flag survives recomposition; the attach and detach callbacks flip it,
        // which recomposes the poll with the view's current attachment.
        val isDetached = remember { mutableStateOf(false) }
        doOnAttach { isDetached.value = false }
        doOnDetach { isDetached.value = true }

        HomeFeedPollLayoutComposable(
            presenter = presenter,
            isDetached = isDetached.value
        )
    }
}
