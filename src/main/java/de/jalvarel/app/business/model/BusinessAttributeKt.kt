/*
 * Parses server attribute strings into BusinessAttribute values.
 */
package de.jalvarel.app.business.model

/**
 * Unrecognised strings are dropped, so the result can be shorter than the input; order and
 * duplicates of recognised strings are kept.
 */
fun List<String>.toBizAttributes() =
  mapNotNull { it.toBizAttribute() }

/**
 * Matching is exact and case-sensitive, e.g. "Delivery" yields null.
 */
private fun String.toBizAttribute() = when (this) {
  "delivery" -> BusinessAttribute.DELIVERY
  "takeaway" -> BusinessAttribute.TAKEAWAY
  "online_ordering" -> BusinessAttribute.ONLINE_ORDERING
  "telephone_ordering" -> BusinessAttribute.TELEPHONE_ORDERING
  "accepts_credit_card" -> BusinessAttribute.ACCEPTS_CARDS
  "online_shop" -> BusinessAttribute.ONLINE_SHOP
  "gift_certificate" -> BusinessAttribute.GIFT_CERTIFICATE
  "online_scheduling" -> BusinessAttribute.ONLINE_SCHEDULING
  "accepts_paypal_qr_code" -> BusinessAttribute.ACCEPTS_PAYPAL_QR_CODE
  else -> null
}
