/*
 * Callbacks that SoftBlockPresenter drives: leaving the screen, opening links, and showing block
 * details and the business link.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.ui.base.BaseView

interface SoftBlockView : BaseView {

    fun goToLaunchActivity()

    fun openUrl(url: String)

    fun showSoftBlockDetails(blockedUntil: String?, softBlockReason: CoreBlockReason)

    fun showGoToBizLink(show: Boolean)
}
