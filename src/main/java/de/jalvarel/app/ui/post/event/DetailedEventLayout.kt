package de.jalvarel.app.ui.post.event

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import de.jalvarel.app.ui.post.BasePostLayout

/**
 * This class lacks the (Context, AttributeSet) constructor that XML inflation needs, so the lint
 * check is suppressed.
 */
@SuppressLint("ViewConstructor")
class DetailedEventLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        DetailedEventLayoutComposable(presenter = presenter, firebase = firebase, picasso = picasso)
    }
}
