/*
 * Holds one TagWithContext; data-class equality and copy rest on that field alone.
 */
package de.jalvarel.app.business.paginated

import de.jalvarel.app.business.model.TagWithContext

data class TagsFilter(
    val tagWithContext: TagWithContext
)
