/*
 * A closed set of directory groupings: three are keyed by hood name and one by business category.
 */
package de.jalvarel.app.business.model

sealed interface DirectoryGroupType {
    data class Newest(val hoodName: String) : DirectoryGroupType

    data class Favorites(val hoodName: String) : DirectoryGroupType

    data class Premium(val hoodName: String) : DirectoryGroupType

    data class Category(val businessCategory: BusinessCategory) : DirectoryGroupType
}
