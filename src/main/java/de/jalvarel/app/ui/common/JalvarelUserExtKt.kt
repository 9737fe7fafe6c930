/*
 * Formats a user's location, name and birthday for display.
 */
@file:JvmName("JalvarelUserExtKt")

package de.jalvarel.app.ui.common

import android.content.Context
import de.jalvarel.app.business.model.JalvarelUser
import de.jalvarel.app.business.model.PersonalDataValue
import de.jalvarel.app.ui.common.i18n.convertToDate
import de.jalvarel.app.ui.common.i18n.fullYearFormat
import de.jalvarel.app.ui.common.i18n.monthDayFormat

fun JalvarelUser.hoodPlusStreetAddress(showHouseStreet: Boolean): String {
    // The street is appended only when all three conditions hold, and otherwise just the hood
    // title is shown.
    return if (isInYourHood && showHouseStreet && addressData.street.isNotEmpty()) {
        "$hoodTitle • ${addressData.street}"
    } else {
        hoodTitle
    }
}

fun JalvarelUser.hoodOrStreetAddress(context: Context): String {
    return if (isInYourHood) {
        val streetAddress = addressData.streetAddress(context)

        // Fall back to the hood title when there is no street address
        if (streetAddress.isEmpty()) {
            hoodTitle
        } else {
            streetAddress
        }
    } else {
        hoodTitle
    }
}

/**
 * With shortening, only the last name's first character and a dot are shown.
 */
fun JalvarelUser.fullName(shortenLastName: Boolean = false) =
    if (shortenLastName)
        "$firstName ${lastName.take(1)}."
    else
        "$firstName $lastName"

fun PersonalDataValue.noBirthday(): Boolean =
    birthDay.isEmpty() || birthMonth.isEmpty()

fun PersonalDataValue.getDateOfBirth(showYearOfBirth: Boolean): String {
    return if (noBirthday()) {
        ""
    } else {
        val date = convertToDate(birthDay, birthMonth, birthYear)

        // The year appears only when it is present and the caller asks for it.
        if (birthYear.isNotEmpty() && showYearOfBirth) {
            fullYearFormat().format(date)
        } else {
            monthDayFormat().format(date)
        }
    }
}
