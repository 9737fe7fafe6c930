/*
 * Maps each soft block reason to the string resource the screen shows.
 */
package de.jalvarel.app.ui.block

import androidx.annotation.StringRes

import de.jalvarel.app.R

enum class CoreBlockReason(@StringRes val res: Int) {
    COMMERCIAL(R.string.core_block_reason_commercial),
    GENERIC(R.string.core_block_reason_generic)

}
