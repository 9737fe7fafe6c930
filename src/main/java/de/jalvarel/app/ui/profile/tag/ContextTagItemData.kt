/*
 * Holds a context's tags chosen by the user and its suggested tags, both empty by default.
 */
package de.jalvarel.app.ui.profile.tag

data class ContextTagItemData(
    val userTags: List<String> = emptyList(),
    val recommendedTags: List<String> = emptyList()
)
