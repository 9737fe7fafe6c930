/*
 * Thin interface over the Braze SDK calls the app uses; get returns a fresh BrazeProviderImpl on
 * each call rather than a shared instance.
 */
package de.jalvarel.app.business.braze

import android.content.Context
import io.reactivex.Single

interface BrazeProvider {

    companion object {
        fun get(context: Context): BrazeProvider {
            return BrazeProviderImpl(context)
        }
    }

    fun wipeDate()

    fun configApiKey(apiKey: String)

    fun registerToken(token: String)

    fun changeUser(userId: String)

    fun enableSdk()

    fun logCustomEvent(eventName: String, brazePropertiesMap: Map<String, Any>)

    fun reportSessionActive(isActive: Boolean)

    fun currentUser(): Single<String>
}
