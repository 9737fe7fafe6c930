/*
 * Holds a product's name and whole-number price for ecommerce analytics events.
 */
package de.jalvarel.app.business.firebase.newevents

data class EcommerceItem(val name: String, val price: Int)
