/*
 * Parcelable postal address whose fields default to empty strings, so it can be built partially.
 */
package de.jalvarel.app.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressData(
  val street: String = "",
  val houseNumber: String = "",
  val zipCode: String = "",
  val city: String = ""
) : Parcelable
