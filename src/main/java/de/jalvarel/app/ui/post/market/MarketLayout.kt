package de.jalvarel.app.ui.post.market

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable

import de.jalvarel.app.ui.post.BasePostLayout

/**
 * Only a Context constructor exists, so attribute-based XML inflation isn't available.
 */
@SuppressLint("ViewConstructor")
class MarketLayout(context: Context) : BasePostLayout(context) {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Content() {
        MarketLayoutComposable(presenter)
    }
}
