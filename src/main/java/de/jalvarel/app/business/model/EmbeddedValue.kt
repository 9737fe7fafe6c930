/*
 * Sealed Parcelable base; each subclass passes its own integer typeId.
 */
package de.jalvarel.app.business.model

import android.os.Parcelable

sealed class EmbeddedValue(
        val typeId: Int
) : Parcelable
