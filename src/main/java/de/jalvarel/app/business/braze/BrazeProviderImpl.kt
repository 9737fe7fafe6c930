/*
 * Forwards each provider call to the Braze SDK through the held Context, looking up
 * Braze.getInstance on every call. Configuring, enabling and wiping go through static Braze
 * methods. User lookups are asynchronous callbacks, and currentUser wraps its callback in an
 * RxJava Single, so callers subscribe to either the id or BrazeGetUserError.
 */
package de.jalvarel.app.business.braze

import android.content.Context
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.configuration.BrazeConfig
import com.braze.events.IValueCallback
import com.braze.events.SimpleValueCallback
import com.braze.models.outgoing.BrazeProperties
import de.jalvarel.app.business.common.BrazeGetUserError
import io.reactivex.Single

internal class BrazeProviderImpl(
    private val context: Context
) : BrazeProvider {

    override fun wipeDate() {
        Braze.wipeData(context)
    }

    override fun configApiKey(apiKey: String) {
        val configApiKeySet = BrazeConfig.Builder().setApiKey(apiKey).build()
        Braze.configure(context, configApiKeySet)
    }

    override fun registerToken(token: String) {
        Braze.getInstance(context).registeredPushToken = token
    }

    override fun changeUser(userId: String) {
        Braze.getInstance(context).changeUser(userId)
    }

    override fun enableSdk() {
        Braze.enableSdk(context)
    }

    override fun logCustomEvent(eventName: String, brazePropertiesMap: Map<String, Any>) {
        Braze.getInstance(context).logCustomEvent(eventName, BrazeProperties(brazePropertiesMap))
    }

    override fun reportSessionActive(isActive: Boolean) {
        // Fire-and-forget: the session attribute is set only if the current user is delivered.
        // Only onSuccess is overridden, so nothing here reacts to a failed lookup.
        Braze.getInstance(context).getCurrentUser(object : SimpleValueCallback<BrazeUser>() {
            override fun onSuccess(value: BrazeUser) {
                value.setCustomUserAttribute(BrazeUserProperties.SESSION_ACTIVE, isActive)
            }
        })
    }

    /**
     * The lookup is deferred until the Single is subscribed and runs again on each subscription.
     * It completes through whichever callback fires: success with user.userId, or error with
     * BrazeGetUserError.
     */
    override fun currentUser(): Single<String> =
        Single.create { emitter ->
            Braze.getInstance(context).getCurrentUser(object : IValueCallback<BrazeUser> {
                override fun onSuccess(user: BrazeUser) {
                    emitter.onSuccess(user.userId)
                }

                override fun onError() {
                    emitter.onError(BrazeGetUserError)
                }
            })
        }

    private companion object {
        private object BrazeUserProperties {
            const val SESSION_ACTIVE = "session_active_android"
        }
    }
}
