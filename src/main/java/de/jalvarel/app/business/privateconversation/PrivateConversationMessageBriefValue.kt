/*
 * Condensed message summary that keeps flags instead of images and embeddables, used as a
 * conversation's last message.
 */
package de.jalvarel.app.business.privateconversation

import java.util.Date

data class PrivateConversationMessageBriefValue(
    val body: String,
    val isYours: Boolean,
    val isDeleted: Boolean,
    val hasImages: Boolean,
    val hasEmbeddables: Boolean,
    val updatedAt: Date?
)
