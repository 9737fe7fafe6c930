/*
 * Declares what a private conversation screen must offer: title and disclaimer setup, reporting,
 * deletion and mute callbacks, scrolling, two progress indicators and hiding the reply input.
 */
package de.jalvarel.app.ui.privateconversation.chatroom

import de.jalvarel.app.business.model.PlaceType
import de.jalvarel.app.business.model.PrivateMessageAuthor
import de.jalvarel.app.ui.base.BaseView

interface PrivateConversationView : BaseView {

    fun showOptionsMenu()

    /**
     * The same marketplace flag is also passed to setupDisclaimer.
     */
    fun displayTitle(privateMessageAuthor: PrivateMessageAuthor, isMarketPlaceChat: Boolean)

    fun reportBusiness(userId: String, placeType: PlaceType)

    fun reportNeighbour(userId: String)

    fun onConversationDeleted()

    fun onNeighbourMuted()

    fun scrollToBottom()

    fun showHorizontalProgressBar(show: Boolean)

    fun showFooterProgressBar(show: Boolean)

    fun hideReplyWriteView()

    fun setupDisclaimer(isMarketPlaceChat: Boolean)
}
