/*
 * Callbacks the claim presenter uses: open a URL, then close.
 */
package de.jalvarel.app.ui.poi

import de.jalvarel.app.ui.base.BaseView

interface ClaimBusinessInfoView : BaseView {
    fun openUrl(url: String)
    fun dismiss()
}
