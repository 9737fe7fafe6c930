/*
 * Holds one row's integer title and its two visibility flags.
 */
package de.jalvarel.app.ui.privacy

data class PrivacyItemModel(val title: Int, val seenInHood: Boolean, val seenInHoodHood: Boolean)
