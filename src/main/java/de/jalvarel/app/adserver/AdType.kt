package de.jalvarel.app.adserver

/**
 * Options for the ad serving platform. Selects which ad tag ID an [AdLocation] provides.
 */
enum class AdType {
    /**
     * Adding a constant forces a new branch in AdLocation.id.
     */
    GOOGLE,

    ADNUNTIUS
}
