/*
 * Sequences Braze setup so the API key is configured before the user id and push token are sent,
 * holding both until then. Each public register call stores its value and then calls a private
 * method that sends it only once isApiKeySet is true; registerApiKey replays both. isTokenSet
 * prevents resending the same token, and event reports are dropped until a key is set. In-app
 * receiver handling is delegated to the injected manager.
 */
package de.jalvarel.app.business.braze

import android.util.Log
import com.braze.ui.inappmessage.InAppMessageOperation
import de.jalvarel.app.business.model.ContentCategory
import io.reactivex.disposables.Disposable

class BrazeWrapperImpl(
    private val brazeProvider: BrazeProvider,
    private val brazeInAppMsgReceiverManager: BrazeInAppMsgReceiverManager
) : BrazeWrapper, BrazeInAppMsgReceiverManager by brazeInAppMsgReceiverManager {

    private var isApiKeySet = false
    private var isTokenSet = false

    private var userId: String? = null
    private var apiKey: String? = null
    private var token: String? = null

    private var disposable: Disposable? = null

    override fun enableBrazeAndRegisterApiKey(brazeSite: BrazeSite) {
        val brazeApiKey = brazeSite.brazeApiKey
        brazeProvider.enableSdk()

        // Same site as before: the SDK stays enabled and nothing is reconfigured.
        if (apiKey == brazeApiKey) return

        // Switching sites after a key was set resets isTokenSet, clears userId, cancels a pending
        // user lookup and wipes SDK data. The next registerApiKey therefore resends the kept token
        // but no user id.
        if (isApiKeySet) {
            isTokenSet = false
            userId = null
            disposable?.dispose()
            brazeProvider.wipeDate()
        }

        isApiKeySet = false
        apiKey = brazeApiKey
        registerApiKey()
    }

    private fun registerApiKey() {
        if (!apiKey.isNullOrEmpty() && !isApiKeySet) {
            isApiKeySet = true
            Log.d(TAG, "configureApiKey: ${BrazeSite.getEnvName(apiKey!!)}")

            brazeProvider.configApiKey(apiKey!!)
            logState()

            registerUserId()
            registerToken()
        }
    }

    override fun registerToken(token: String) {
        if (this.token == token) return

        this.token = token
        isTokenSet = false
        registerToken()
    }

    private fun registerToken() {
        // Needs a configured key, a non-empty token and no earlier send. registerToken(String)
        // resets isTokenSet only when the token actually changes.
        if (isApiKeySet && !isTokenSet && !token.isNullOrEmpty()) {
            isTokenSet = true
            Log.d(TAG, "reportToken")
            brazeProvider.registerToken(token!!)
            logState()
        }
    }

    override fun registerUserId(userId: String) {
        this.userId = userId
        registerUserId()
    }

    private fun registerUserId() {
        if (!isApiKeySet || userId.isNullOrEmpty()) return

        disposable?.dispose()
        // Compares the SDK's current user with the stored id and changes the user when they
        // differ. If the SDK had no id, it also reports a login: an SDK id of null with stored
        // "42" gives changeUser("42") and then reportLogin. Lookup errors are only printed.
        disposable = brazeProvider
            .currentUser()
            .subscribe({ newUserId ->
                when {
                    newUserId != userId -> {
                        Log.d(TAG, "changeUser: $userId")
                        brazeProvider.changeUser(userId!!)
                        logState()

                        if (newUserId.isNullOrEmpty()) reportLogin()
                    }

                    else -> {
                        Log.d(TAG, "correct user already set: $userId")
                        logState()
                    }
                }
            }, Throwable::printStackTrace)
    }

    override fun reportLogin() {
        if (isApiKeySet) brazeProvider.reportSessionActive(true)
    }

    override fun reportContentCreation(category: ContentCategory?) {
        if (isApiKeySet) {
            @Suppress("USELESS_ELVIS")
            val categoryName = (category?.brazeText) ?: ""

            brazeProvider.logCustomEvent(
                "content_type_selected",
                mapOf("location" to InAppMessageScreen.CONTENT_CREATOR.toString(), "content_type" to categoryName)
            )
        }
    }

    override fun reportCustomEvent(event: String, properties: Map<String, Any>) {
        if (isApiKeySet) brazeProvider.logCustomEvent(event, properties)
    }

    override fun reportLogout() {
        if (isApiKeySet) brazeProvider.reportSessionActive(false)
    }

    private fun logState() {
        Log.d(TAG, "isApiKeySet: $isApiKeySet, userId: $userId, isTokenSet: $isTokenSet")
    }

    companion object {
        private const val TAG = "BrazeWrapper"
    }
}
