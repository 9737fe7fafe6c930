/*
 * Parcelable settings for the create screen; every field has a default, so no arguments are
 * needed.
 */
package de.jalvarel.app.ui.poi.create

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiCreateInputOptions(
    val standaloneCreationMode: Boolean = false,
    val previousTrackingAction: Int = 0,
    val placeCategory: String? = null
) : Parcelable
