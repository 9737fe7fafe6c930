/*
 * View contract the link-login presenter calls to read the base URL, store credentials and
 * recreate, or switch screens.
 */
package de.jalvarel.app.ui.login.web

import de.jalvarel.app.ui.base.BaseView

interface LoginFromLinkView : BaseView {
    fun getBaseUrl(path: String): String?
    fun storeTokenAndRecreate(token: String)
    fun redirectToLaunch()
    fun setConstantsAndRecreate(baseUrl: String, token: String, email: String?)
    fun setProfileIdAndLaunchMain(profileId: String)
    fun showInvalidTokenError(email: String)
}
