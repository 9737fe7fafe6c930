/*
 * Holds directory list items and whether loading is underway.
 */
package de.jalvarel.app.ui.poi.directory

data class BusinessDirectoryScreen(
    val list: List<BusinessDirectoryItem> = emptyList(),
    val isLoading: Boolean = false
)
