/*
 * Groups a flat tag list into a map from context to the tags the user holds.
 */
@file:JvmName("ManageTagsViewModelKt")

package de.jalvarel.app.ui.profile.tag

import de.jalvarel.app.business.model.TagWithContext

fun List<TagWithContext>.toTagMap(): Map<String, List<String>> {
    val contexts = this.map { it.tagContext }.distinct()
    val result = mutableMapOf<String, MutableList<String>>()
    for (tagContext in contexts) {
        // A context whose tags all have match false still gets a key, mapped to an empty list.
        val tags = this.filter { it.tagContext == tagContext && it.match }.map { it.tag }
        result[tagContext] = tags.toMutableList()
    }
    return result
}
