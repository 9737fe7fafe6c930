/*
 * Holds closing details: admin lock flag, optional author name, update time.
 */
package de.jalvarel.app.ui.post.views

import java.util.Date

data class PostClosedViewData(
    val lockedByAdmin: Boolean,
    val authorName: String?,
    val updatedAt: Date
)
