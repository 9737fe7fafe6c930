package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import de.jalvarel.app.ui.post.BasePostLayout

class BriefEventLayout(context: Context) : BasePostLayout(context) {
    /**
     * Suppressed because this override's receiver is fixed by BasePostLayout.
     */
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        BriefEventLayoutComposable(presenter)
    }
}
