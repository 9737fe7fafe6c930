/*
 * Styles each embedded user's name inside a post body. It keeps only the EmbeddedUser entries,
 * finds each name in the text, and adds a bold colored span plus a span that opens that user's
 * profile.
 */
package de.jalvarel.app.ui.mentions

import android.content.Context
import android.text.SpannableString

import de.jalvarel.app.R
import de.jalvarel.app.business.model.EmbeddedUser
import de.jalvarel.app.business.model.EmbeddedValue
import de.jalvarel.app.ui.common.boldColorSpan
import de.jalvarel.app.ui.common.clickOpenUserProfileSpan

class EmbeddableUserRenderer(private val context: Context) {

    fun addEmbeddables(body: SpannableString, embeddedValues: List<EmbeddedValue>) {
        embeddedValues.filterIsInstance<EmbeddedUser>().forEach {
            embedName(body, it.userId, it.name)
        }
    }

    private fun embedName(body: SpannableString, userId: String, name: String) {
        // indexOf finds the first match, so both spans cover only that one occurrence of the name.
        val idx = body.indexOf(name)
        body.boldColorSpan(name, idx, context, R.color.surface_on_surface_variant)
        body.clickOpenUserProfileSpan(idx, name.length, userId)
    }
}
