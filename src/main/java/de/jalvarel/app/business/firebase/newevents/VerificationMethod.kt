/*
 * Lists the four verification methods an event can name.
 */
package de.jalvarel.app.business.firebase.newevents

enum class VerificationMethod {
    SMS,
    CODE,
    POSTCARD,
    GEO
}
