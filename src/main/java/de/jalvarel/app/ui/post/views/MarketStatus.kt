/*
 * Market listing states, each holding the string resource id of its text.
 */
package de.jalvarel.app.ui.post.views

import androidx.annotation.StringRes
import de.jalvarel.app.R

enum class MarketStatus(
    @StringRes
    val text: Int
) {
    SOLD(R.string.sold),
    GONE(R.string.gone),
    RESERVED(R.string.reserved)
}
