package de.jalvarel.app.ui.contentcreator

import de.jalvarel.app.business.model.EmbeddedUrl
import de.jalvarel.app.business.model.EmbeddedValue

/**
 * Matches only EmbeddedUrl values and gives false for every other EmbeddedValue, usable wherever
 * such a function type is expected.
 */
private object IsEmbeddedUrlForClear : (EmbeddedValue) -> Boolean {
    override fun invoke(it: EmbeddedValue) = it is EmbeddedUrl
}
