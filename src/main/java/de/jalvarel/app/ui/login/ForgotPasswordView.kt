/*
 * Contract for a forgot-password view: separate reset and login-link progress indicators, plus an
 * email confirmation.
 */
package de.jalvarel.app.ui.login

import de.jalvarel.app.ui.base.BaseView

interface ForgotPasswordView : BaseView {

    fun showResetPasswordProgress(isLoading: Boolean)

    fun showLoginLinkProgress(isLoading: Boolean)

    fun showConfirmation(email: String)
}
