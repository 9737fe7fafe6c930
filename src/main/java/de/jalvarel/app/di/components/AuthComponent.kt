/*
 * Declares one inject method for each of seven screens: login, password or login-link request,
 * password reset, login from link and its failure screen, email confirmation and sign-up.
 */
package de.jalvarel.app.di.components

import de.jalvarel.app.ui.login.LoginActivity
import de.jalvarel.app.ui.login.RequestPasswordOrLoginLinkActivity
import de.jalvarel.app.ui.login.ResetPasswordComposeActivity
import de.jalvarel.app.ui.login.web.LoginFromLinkActivity
import de.jalvarel.app.ui.login.web.LoginFromLinkFailedActivity
import de.jalvarel.app.ui.onboarding.emailverification.EmailConfirmationActivity
import de.jalvarel.app.ui.onboarding.signup.SignUpActivity

interface AuthComponent {

    /**
     * Overloads are chosen by the argument's static type, so callers must pass the concrete
     * activity class for the matching injection to run.
     */
    fun inject(activity: LoginActivity)
    fun inject(activity: RequestPasswordOrLoginLinkActivity)
    fun inject(activity: ResetPasswordComposeActivity)
    fun inject(activity: LoginFromLinkActivity)
    fun inject(activity: LoginFromLinkFailedActivity)
    fun inject(activity: EmailConfirmationActivity)
    fun inject(activity: SignUpActivity)
}
