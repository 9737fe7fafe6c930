package de.jalvarel.app.ui.votepoi

import de.jalvarel.app.business.model.EmbeddedPlace

/**
 * A card of the vote stack: a place to recommend or pass on, or the closing thank-you card.
 */
sealed class VotePoiValue {
    data class Data(val data: EmbeddedPlace) : VotePoiValue()

    data object ThankYou : VotePoiValue()
}
