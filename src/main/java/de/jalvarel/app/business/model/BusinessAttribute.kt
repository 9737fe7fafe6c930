/*
 * Business attribute flags, each paired with its server key string, which the parsing function
 * matches literally.
 */
package de.jalvarel.app.business.model

enum class BusinessAttribute(private val key: String) {
  DELIVERY("delivery"),
  TAKEAWAY("takeaway"),
  ONLINE_ORDERING("online_ordering"),
  TELEPHONE_ORDERING("telephone_ordering"),
  ACCEPTS_CARDS("accepts_credit_card"),
  ONLINE_SHOP("online_shop"),
  GIFT_CERTIFICATE("gift_certificate"),
  ONLINE_SCHEDULING("online_scheduling"),
  ACCEPTS_PAYPAL_QR_CODE("accepts_paypal_qr_code")
}
