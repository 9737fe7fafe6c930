/*
 * Lets the review presenter send the screen back to launch.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.ui.base.BaseView

interface BlockReviewView : BaseView {
    fun goToLaunchActivity()
}
