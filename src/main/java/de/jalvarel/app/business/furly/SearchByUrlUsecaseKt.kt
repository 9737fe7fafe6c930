/*
 * Builds an EmbeddedUrl from a preview response. It returns null unless the title, domain and url
 * are all non-empty.
 */
package de.jalvarel.app.business.furly

import de.jalvarel.app.api.model.FurlyResponse
import de.jalvarel.app.business.model.EmbeddedUrl

internal fun FurlyResponse.toEmbeddedUrl() =
    if (title.isNullOrEmpty() || domain.isNullOrEmpty() || url.isNullOrEmpty()) null else EmbeddedUrl(
        url = url!!,
        title = title!!,
        description = description,
        domain = domain!!,
        imageUrl = imageUrl
    )
