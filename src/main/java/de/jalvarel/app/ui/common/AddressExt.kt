/*
 * Formats AddressData into display strings through string resources, and converts an
 * android.location.Address into AddressData. streetAddress and zipCodeCity are the building
 * blocks; the multi-line, single-line, POI and hood variants join them with different separators.
 * Null Address fields become empty strings, so the formatters test for emptiness rather than null.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import android.location.Address
import de.jalvarel.app.R
import de.jalvarel.app.business.model.AddressData

fun AddressData.streetAddress(context: Context) =
    if (houseNumber.isEmpty()) {
        street
    } else {
        context.getString(R.string.street_format_number, street, houseNumber)
    }

fun AddressData.streetAddressWithCity(context: Context) =
    if (street.isNotEmpty() && city.isNotEmpty()) {
        context.getString(R.string.street_city_format_number, street, houseNumber, city)
    } else if (city.isNotEmpty()) {
        city
    } else {
        ""
    }

fun AddressData.zipCodeCity(context: Context) =
    if (zipCode.isNotEmpty()) {
        context.getString(R.string.address_zipcode_city, zipCode, city)
    } else {
        city
    }

fun AddressData.multiLineAddress(context: Context) =
    streetAddress(context) + "\n" + zipCodeCity(context)

fun AddressData.singleLineAddress(context: Context) =
    streetAddress(context) + ", " + zipCodeCity(context)

fun AddressData.embeddedPoi(context: Context, hood: String?) =
    hood?.let { streetAddress(context) + ", " + it } ?: streetAddress(context)

/**
 * For example, hood "Mitte" with street "Main St 5" gives "Mitte • Main St 5".
 */
fun AddressData.withHood(context: Context, hoodName: String): String {
    val street = streetAddress(context).trim()
    return when {
        hoodName.isNotEmpty() && street.isNotEmpty() -> "$hoodName \u2022 ${streetAddress(
            context
        )}"

        // An empty hood returns the untrimmed street text.
        hoodName.isEmpty() -> streetAddress(context)

        else -> if (street.isNotEmpty()) "" else hoodName
    }
}

fun Address.toAddressData() = AddressData(
    street = thoroughfare ?: "",
    houseNumber = subThoroughfare ?: "",
    zipCode = postalCode ?: "",
    city = locality ?: ""
)

/**
 * Only thoroughfare is checked, because toAddressData fills the other fields with defaults.
 */
fun Address.hasRequiredFields() = thoroughfare != null
