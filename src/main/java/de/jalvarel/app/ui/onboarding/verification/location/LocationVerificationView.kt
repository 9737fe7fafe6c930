/*
 * Callbacks the location presenter uses to drive loading state and report outcomes.
 */
package de.jalvarel.app.ui.onboarding.verification.location

import de.jalvarel.app.ui.base.BaseView

interface LocationVerificationView : BaseView {
    fun showLoading(isLoading: Boolean)
    fun unableToDetectLocation()
    fun locationVerified()
    fun locationNotVerified()
}
