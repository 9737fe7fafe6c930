/*
 * Callbacks the presenter uses to open links, toggle the confirm button and leave after deletion.
 */
package de.jalvarel.app.ui.account.delete

import de.jalvarel.app.ui.base.BaseView

interface DeleteAccountReasonView : BaseView {
    fun openUrl(url: String)
    fun enableConfirmButton(enable: Boolean)
    fun goToLaunchActivity()
}
