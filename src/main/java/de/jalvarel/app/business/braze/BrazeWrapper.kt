/*
 * Facade the app uses for Braze: user, token and event reporting plus the in-app receiver
 * contract. get hands out one lazily created, shared BrazeWrapperImpl.
 */
package de.jalvarel.app.business.braze

import android.content.Context
import de.jalvarel.app.business.model.ContentCategory

interface BrazeWrapper : BrazeInAppMsgReceiverManager {

    fun registerUserId(userId: String)

    fun registerToken(token: String)

    fun enableBrazeAndRegisterApiKey(brazeSite: BrazeSite) // TODO: Must be called before all other methods (except register... methods)

    fun reportLogin()

    fun reportLogout()

    fun reportContentCreation(category: ContentCategory?)

    fun reportCustomEvent(event: String, properties: Map<String, Any> = emptyMap())

    companion object {
        private var brazeWrapper: BrazeWrapper? = null

        // Only the first call's Context is used to build the instance; later calls return the
        // cached one whatever Context they pass.
        fun get(context: Context): BrazeWrapper {
            val localInstance = brazeWrapper
            return if (localInstance == null) {
                BrazeWrapperImpl(BrazeProvider.get(context), BrazeInAppMsgReceiverManagerImpl()).also {
                    brazeWrapper = it
                }
            } else {
                localInstance
            }
        }
    }
}
