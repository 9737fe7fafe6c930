package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.ReactionsCount

/**
 * No-op: the reply count passed in is ignored.
 */
internal object PostReplyCountCallback : (ReactionsCount) -> Unit {
    override fun invoke(count: ReactionsCount) {
    }
}
