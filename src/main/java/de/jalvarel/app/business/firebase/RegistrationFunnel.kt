/*
 * Names each registration funnel step for two separate reporters: fbName holds fb_mobile_ standard
 * event names and appsFlyerName holds AppsFlyer event keys.
 */
package de.jalvarel.app.business.firebase

enum class RegistrationFunnel(val fbName: String, val appsFlyerName: String) {
    STARTED_REGISTRATION("fb_mobile_add_to_wishlist", "initiated_registration"),
    FINISHED_NAME("fb_mobile_add_to_cart", ""),
    FINISHED_ADDRESS("fb_mobile_initiated_checkout", ""),
    COMPLETED_REGISTRATION("fb_mobile_complete_registration", "registration_success"),
    COMPLETED_VERIFICATION("", "verification_completed")
}
