/*
 * Pairs the replyIsUsers flag with an immutable list of EmbeddedValue entries.
 */
package de.jalvarel.app.ui.reply

import de.jalvarel.app.business.model.EmbeddedValue

import kotlinx.collections.immutable.ImmutableList

data class PostReplyOptionsData(
    val replyIsUsers: Boolean,
    val embeds: ImmutableList<EmbeddedValue>,
)
