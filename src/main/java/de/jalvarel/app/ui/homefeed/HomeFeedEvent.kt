/*
 * Events the home feed can raise, covering navigation, modal dialogs, redraw, scrolling, new
 * messages and data-loaded signals. Only OpenUrl carries data. Because the interface is sealed, a
 * when over it can be exhaustive without an else branch.
 */
package de.jalvarel.app.ui.homefeed

sealed interface HomeFeedEvent {
    data object OpenUnverifiedAddressActivity : HomeFeedEvent
    data object OpenNotificationsSettings : HomeFeedEvent
    data object Redraw : HomeFeedEvent
    data object OpenLaunchActivity : HomeFeedEvent
    data object ScrollToTop : HomeFeedEvent
    data object NewMessagesAvailable : HomeFeedEvent
    data object ShowBlockedModal : HomeFeedEvent
    data object ShowSoftBlockedModal : HomeFeedEvent
    data object ShowBlockActionRequired : HomeFeedEvent
    data object ShowBlockReview : HomeFeedEvent
    data class OpenUrl(val url: String) : HomeFeedEvent
    data object ShowRatingDialog : HomeFeedEvent
    data object StartDataLoaded : HomeFeedEvent
}
