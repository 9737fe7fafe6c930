/*
 * Declares read-write storage for the last token and adId registrations.
 */
package de.jalvarel.app.business.notifications

interface DeviceRegistrationPrefs {
    var lastTokenRegistration: TokenRegistration
    var lastAdIdRegistration: AdIdRegistration
}
