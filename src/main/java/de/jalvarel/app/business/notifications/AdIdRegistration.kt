/*
 * Pairs an adId value with the userId it was stored for.
 */
package de.jalvarel.app.business.notifications

data class AdIdRegistration(val adId: String, val userId: String)
