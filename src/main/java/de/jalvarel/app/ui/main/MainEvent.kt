/*
 * Defines the closed set of one-off events for the main screen; because the interface is sealed, a
 * when over MainEvent can be exhaustive without an else branch.
 */
package de.jalvarel.app.ui.main

import de.jalvarel.app.business.model.EmailVerificationModalValue

sealed interface MainEvent {
    data object RequestPushNotificationPermission: MainEvent
    data class BookmarkAdded(val isMarketplace: Boolean) : MainEvent
    data object BookmarkRemoved : MainEvent
    data object NewMessages : MainEvent
    data object NotificationCountMismatch : MainEvent
    data class UserNotEmailVerified(val modalValue: EmailVerificationModalValue) : MainEvent
    data object UserStatusNotMain : MainEvent
}
