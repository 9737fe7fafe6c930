package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.EmbeddedPlace

/**
 * No-op: the embedded place passed in is ignored.
 */
internal object PostReplyPlaceCallback7 : (EmbeddedPlace) -> Unit {
    override fun invoke(place: EmbeddedPlace) {
    }
}
