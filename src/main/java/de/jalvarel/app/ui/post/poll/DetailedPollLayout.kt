package de.jalvarel.app.ui.post.poll

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import de.jalvarel.app.ui.post.BasePostLayout

/**
 * A view representing poll posts
 */

@SuppressLint("ViewConstructor")
class DetailedPollLayout(context: Context) : BasePostLayout(context) {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        // All rendering is handed to DetailedPollLayoutComposable with this layout's presenter.
        DetailedPollLayoutComposable(presenter = presenter)
    }

}
