/*
 * Converts the raw keys in a CallToActionValue into display text and an icon. Known button text
 * and subject keys map to localized strings, and any other value is shown as given, so free-form
 * text passes through. getIcon chooses an icon by the type key.
 */
package de.jalvarel.app.ui.common

import android.content.Context
import androidx.annotation.DrawableRes
import de.jalvarel.app.R
import de.jalvarel.app.business.model.CallToActionValue

/**
 * For example, "book" resolves to the poi_cta_book string, while a custom text such as "Reserve
 * now" is returned unchanged.
 */
fun CallToActionValue.getTranslatedButtonText(context: Context): String {
    return when (buttonText) {
        "buy_gift_certificate" -> context.getString(R.string.poi_cta_buy_gift_certificate)
        "visit_shop" -> context.getString(R.string.poi_cta_visit_shop)
        "book" -> context.getString(R.string.poi_cta_book)
        "call" -> context.getString(R.string.poi_cta_call)
        "order" -> context.getString(R.string.poi_cta_order)
        "schedule_visit" -> context.getString(R.string.poi_cta_schedule_visit)
        "visit_website" -> context.getString(R.string.poi_cta_visit_site)
        "contact" -> context.getString(R.string.poi_cta_contact)
        else -> buttonText
    }
}

fun CallToActionValue.getTranslatedSubject(context: Context): String {
    // When predefinedSubject is false, subject is treated as free text and is never looked up,
    // even if it matches a key.
    return if (predefinedSubject) {
        when (subject) {
            "order_takeaway" -> context.getString(R.string.poi_cta_we_offer_takeaway)
            "visit_shop" -> context.getString(R.string.poi_cta_visit_our_shop)
            "booking_appointments" -> context.getString(R.string.poi_cta_booking_appointments)
            "gift_certificates" -> context.getString(R.string.poi_cta_gift_certificates)
            "order_delivery" -> context.getString(R.string.poi_cta_we_offer_delivery)
            "accepting_reservations" -> context.getString(R.string.poi_cta_accepting_reservations)
            "wide_range_classes" -> context.getString(R.string.poi_cta_wide_range_classes)
            else -> subject
        }
    } else {
        subject
    }
}

/**
 * Unknown types fall back to the same mail icon used for "message".
 */
@DrawableRes
fun CallToActionValue.getIcon() = when (type) {
    "phone" -> R.drawable.ic_phone
    "message" -> R.drawable.ic_mail_outline_24dp
    "link" -> R.drawable.ic_open_in_browser
    else -> R.drawable.ic_mail_outline_24dp
}
