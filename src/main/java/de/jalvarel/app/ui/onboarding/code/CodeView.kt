/*
 * These are the callbacks CodePresenter uses for a successful verification and for the wrong-code
 * error.
 */
package de.jalvarel.app.ui.onboarding.code

import de.jalvarel.app.ui.base.BaseView

interface CodeView : BaseView {

    fun onVerificationSuccessful()
    fun showErrorWrongToken(error: Boolean)
}
