/*
 * Lets BanPresenter send the user back to the launch screen without depending on the activity.
 */
package de.jalvarel.app.ui.block

import de.jalvarel.app.ui.base.BaseView

interface BanView : BaseView {
    fun goToLaunchActivity()
}
