package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedValue

/**
 * Predicate usable as an (EmbeddedValue) -> Boolean that returns true only when the value is an
 * EmbeddedUrl instance.
 */
private object IsEmbeddedUrlForAdd : (EmbeddedValue) -> Boolean {
    override fun invoke(it: EmbeddedValue) = it is EmbeddedUrl
}
