/*
 * Handles Firebase Cloud Messaging callbacks. Messages recognised as Braze pushes go to the Braze
 * SDK; all others are handled here. Fields are injected in onCreate through the App component, so
 * none can be used before that. Device tokens are published to a BehaviorSubject, both the one
 * known at startup and refreshed ones, so subscribers always get the latest; refreshed tokens are
 * also registered with Braze. Data messages are parsed and shown, then forwarded on
 * NotificationBus if it has observers; notification-only messages get a default display.
 */
package de.jalvarel.app.notifications

import android.util.Log
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.jalvarel.app.App
import de.jalvarel.app.business.braze.BrazeWrapper
import de.jalvarel.app.business.FirebaseInteractor
import de.jalvarel.app.business.notifications.NotificationBus
import de.jalvarel.app.business.notifications.NotificationHelper
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class NotificationService : FirebaseMessagingService() {
    @Inject lateinit var parser: NotificationParser
    @Inject lateinit var helper: NotificationHelper
    @Inject lateinit var bus: NotificationBus
    @Inject lateinit var firebase: FirebaseInteractor
    @Inject lateinit var deviceTokenState: BehaviorSubject<String>

    override fun onCreate() {
        super.onCreate()
        (application as App).appComponent.inject(this)

        // Publishes the token FirebaseInteractor already knows, if it has one, because onNewToken
        // only runs when the token changes.
        firebase.getDeviceToken()?.let { deviceTokenState.onNext(it) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("FirebaseTokenService", "Refreshed Token")
        deviceTokenState.onNext(token)
        BrazeWrapper.get(applicationContext).registerToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            // When Braze is disabled, Braze pushes are dropped and do not fall through to the
            // app's own display path.
            if (!Braze.isDisabled) {
                BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
            }
        } else {
            val data = remoteMessage.data

            when {
                // A data payload takes precedence: a message carrying both data and a notification
                // part goes only through the parser.
                data.isNotEmpty() -> {
                    try {
                        val notification = parser.parse(data, applicationContext)
                        firebase.log(notification.toString())
                        helper.show(notification)
                        // Without observers the value is not sent on the bus; it is still shown by
                        // the helper.
                        if (bus.hasObservers()) {
                            bus.sendNotification(notification)
                        }
                    } catch (e: MalformedNotificationException) {
                        firebase.report(e)
                    }
                }
                remoteMessage.notification != null -> helper.showDefault(remoteMessage.notification!!)
                else -> {
                }
            }
        }
    }

    companion object
}
