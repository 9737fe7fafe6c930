/*
 * Plain holder pairing a category id with its sort order and title.
 */
package de.jalvarel.app.business.model

data class LocalisedPostCategoryValue(
    val id: Int,
    val order: Int,
    val title: String
)
