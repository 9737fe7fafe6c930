/*
 * Immutable screen state in which every field starts valid, loading is off and submit is enabled.
 */
package de.jalvarel.app.ui.block.details

data class BlockChangeDetailsScreen(
    val isLoading: Boolean = false,
    val firstnameValid: Boolean = true,
    val lastnameValid: Boolean = true,
    val streetValid: Boolean = true,
    val houseNumberValid: Boolean = true,
    val zipCodeValid: Boolean = true,
    val cityValid: Boolean = true,
    val enableSubmit: Boolean = true,
)
