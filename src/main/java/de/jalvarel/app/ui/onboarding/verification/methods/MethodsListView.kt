/*
 * Receives the loading state, the first name, and an integer status plus an enabled flag for each
 * verification channel.
 */
package de.jalvarel.app.ui.onboarding.verification.methods

import de.jalvarel.app.ui.base.BaseView

interface MethodsListView : BaseView {
    fun showLoading()

    fun hideLoading()

    fun showFirstName(name: String)

    fun displaySms(status: Int, enabled: Boolean)

    fun displayPostcard(status: Int, enabled: Boolean)

    fun displayGps(status: Int, enabled: Boolean)
}
